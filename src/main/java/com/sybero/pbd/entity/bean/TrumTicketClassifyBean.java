/*
 * A ticket category's code, name and image URL. The fields are read-only, so their values come
 * only from outside the class and are null when absent.
 */
package com.sybero.pbd.entity.bean;

/**
 * 小喇叭票务分类
 */
public class TrumTicketClassifyBean {
    private String catalogCode;
    private String catalogName;
    private String imgUrl;

    public String getCatalogCode() {
        return catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
