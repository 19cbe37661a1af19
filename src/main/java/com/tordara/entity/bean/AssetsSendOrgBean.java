package com.tordara.entity.bean;

/**
 * One entry of the issuing-place list.
 */
public class AssetsSendOrgBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
