/*
 * A category code and name, readable only; nothing in the class assigns them.
 */
package com.sybero.pbd.entity.bean;

/**
 * 小喇叭资讯分类
 */
public class TrumInfoClassifyBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
