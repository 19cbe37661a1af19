/*
 * Generic envelope for API responses: an int code, a success flag and a payload of type T, with no
 * setters.
 */
package com.sybero.pbd.entity;

/**
 * 接口的统一返回：code、success 和 data
 */
public class BaseRepo<T> {
    private int code;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
