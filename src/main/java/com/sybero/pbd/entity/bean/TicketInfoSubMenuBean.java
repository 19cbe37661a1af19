/*
 * A child column's code and name. With only getters, both fields stay null unless filled from
 * outside the class.
 */
package com.sybero.pbd.entity.bean;

/**
 * 资讯子栏目
 */
public class TicketInfoSubMenuBean {
    private String catalogCode;
    private String catalogName;

    public String getCatalogCode() {
        return catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }
}
