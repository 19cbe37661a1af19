/*
 * A customized-course category held as a plain code and name pair with getters and setters; both
 * values start as null.
 */
package com.sybero.pbd.entity.classroom;

/**
 * 定制课分类
 */
public class ClassCloseClassifyClassBean {
    private String catalogCode;
    private String catalogName;

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
