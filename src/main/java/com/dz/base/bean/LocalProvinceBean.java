/*
 * Plain holder of a province's code and three forms of its name, each null until set.
 */
package com.dz.base.bean;

/**
 * One province of the local area list; code is a number in text form.
 */
public class LocalProvinceBean {

    /**
     * Kept as a String, so codes compare as text: "01" and "1" are different values.
     */
    private String code;
    private String name;
    private String fullname;
    private String simplename;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getSimplename() {
        return simplename;
    }

    public void setSimplename(String simplename) {
        this.simplename = simplename;
    }
}
