/*
 * Carries five values fixed by the constructor and exposes only getters, so outside this package a
 * changed value needs a new instance.
 */
package com.dz.sybero_bond.bean;

/**
 * The bond picked on the search screen, posted on EventBus under what.
 */
public class BondNameBean {
    String name;
    String code;
    String key;
    /**
     * isRight is kept as text, not a boolean, so readers compare strings and must handle null.
     */
    String isRight;
    int what;

    /**
     * Stores each argument unchanged, nulls included; nothing is checked or copied.
     */
    public BondNameBean(String name, String code, String key, String isRight, int what) {
        this.name = name;
        this.code = code;
        this.key = key;
        this.isRight = isRight;
        this.what = what;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getIsRight() {
        return isRight;
    }

    public int getWhat() {
        return what;
    }
}
