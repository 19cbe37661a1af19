package com.sybero.factoring.event;

import com.sybero.pbd_common.entity.CommonEvent;

import java.util.List;

/**
 * Asks the business menu to open a declaration: one entry of data opens that declare screen,
 * several open a chooser.
 */
public class DeclareEvent extends CommonEvent {

    private int declareCode;

    private List<String> data;

    public int getDeclareCode() {
        return declareCode;
    }

    public void setDeclareCode(int declareCode) {
        this.declareCode = declareCode;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
