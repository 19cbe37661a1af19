package com.sybero.pbd_common.entity.bean;

/**
 * One course category of the cached classroom menu: its display name and its code.
 */
public class CommonJumpClassListBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
