/*
 * Holds creditOrgId, creditOrgName and type2 as Strings with plain accessors; all three are null
 * until set, and the id is stored as text rather than a number.
 */
package com.dz.base.bean;

public class CreditOrgInfoBean {
    private String creditOrgId;
    private String creditOrgName;
    private String type2;

    public String getCreditOrgId() {
        return creditOrgId;
    }

    public void setCreditOrgId(String creditOrgId) {
        this.creditOrgId = creditOrgId;
    }

    public String getCreditOrgName() {
        return creditOrgName;
    }

    public void setCreditOrgName(String creditOrgName) {
        this.creditOrgName = creditOrgName;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }
}
