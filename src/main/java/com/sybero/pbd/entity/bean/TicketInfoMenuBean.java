/*
 * A news column's code, name and child columns. Nothing here assigns the fields, so they stay null
 * unless filled from outside, and subCatalogList may be null when no children are given.
 */
package com.sybero.pbd.entity.bean;

import java.util.List;

/**
 * 资讯栏目及其子栏目
 */
public class TicketInfoMenuBean {
    private String catalogCode;
    private String catalogName;
    private List<TicketInfoSubMenuBean> subCatalogList;

    public String getCatalogCode() {
        return catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public List<TicketInfoSubMenuBean> getSubCatalogList() {
        return subCatalogList;
    }
}
