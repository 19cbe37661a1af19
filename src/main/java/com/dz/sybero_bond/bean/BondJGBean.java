/*
 * Plain holder of four nullable strings with a getter and setter for each; every field starts null
 * until it is set.
 */
package com.dz.sybero_bond.bean;

/**
 * One institution (id, orgName, type2) or company (companyName) found by a name search.
 */
public class BondJGBean {
    /**
     * The fields are package-private, so classes in this package can set them directly, bypassing
     * the setters.
     */
    String id;
    String orgName;
    String type2;
    String companyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
