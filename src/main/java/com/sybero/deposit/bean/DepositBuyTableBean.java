/*
 * Holds one row of deposit-buy table data: an org group, an apply number, and total amount, rate
 * and BP values. All of them are strings, read and written through plain getters and setters.
 */
package com.sybero.deposit.bean;

public class DepositBuyTableBean {

    private String orgGroup;

    private String applyNum;

    /**
     * Totals and rates are kept as text, so a caller must parse them before any arithmetic and
     * handle null itself.
     */
    private String allAmount;

    private String allRate;

    private String allBP;

    public String getOrgGroup() {
        return orgGroup;
    }

    public void setOrgGroup(String orgGroup) {
        this.orgGroup = orgGroup;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getAllRate() {
        return allRate;
    }

    public void setAllRate(String allRate) {
        this.allRate = allRate;
    }

    public String getAllBP() {
        return allBP;
    }

    public void setAllBP(String allBP) {
        this.allBP = allBP;
    }
}
