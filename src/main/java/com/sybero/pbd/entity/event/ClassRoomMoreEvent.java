package com.sybero.pbd.entity.event;

/**
 * Opens the "more" list of a classroom catalogue, e.g. 经典导读, 企业, 银行.
 */
public class ClassRoomMoreEvent {
    private String catalogName;

    public ClassRoomMoreEvent(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
