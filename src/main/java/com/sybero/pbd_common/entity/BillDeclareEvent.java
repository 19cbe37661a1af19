package com.sybero.pbd_common.entity;

import java.util.List;

/**
 * Asks the bill module to start a declaration. declareCode 11 carries in data the declaration
 * kinds the user may choose from.
 */
public class BillDeclareEvent {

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
