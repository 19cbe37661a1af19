package com.sybero.pbd_common.entity;

/**
 * A plain EventBus message identified by its code; subclasses add their own data.
 */
public class CommonEvent {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
