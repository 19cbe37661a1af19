package com.tordara.entity.bean;

/**
 * One institution found by a name search.
 */
public class AssetsJGBean {
    String orgName;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
