/*
 * Holds atype with a set of a and b values (number, amount, percent), all as Strings, plus a
 * project list of further BondReportBean, so instances can nest to any depth.
 */
package com.dz.base.bean;

import java.util.ArrayList;

public class BondReportBean {
    String atype;
    String aNumber;
    String aAmount;
    /**
     * Like the a values, the b values are plain text, so any sums or comparisons need parsing by
     * the caller.
     */
    String bNumber;
    String bAmount;
    String apercent;
    String bpercent;
    /**
     * Each child has the same type and may carry its own project list; the list is null until
     * setProject runs.
     */
    ArrayList<BondReportBean> project;

    public String getAtype() {
        return atype;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    /**
     * The getter keeps the field's lowercase a, so it is getaNumber rather than getANumber; code
     * that finds properties by getter name must use this spelling.
     */
    public String getaNumber() {
        return aNumber;
    }

    public void setaNumber(String aNumber) {
        this.aNumber = aNumber;
    }

    public String getaAmount() {
        return aAmount;
    }

    public void setaAmount(String aAmount) {
        this.aAmount = aAmount;
    }

    public String getbNumber() {
        return bNumber;
    }

    public void setbNumber(String bNumber) {
        this.bNumber = bNumber;
    }

    public String getbAmount() {
        return bAmount;
    }

    public void setbAmount(String bAmount) {
        this.bAmount = bAmount;
    }

    public String getApercent() {
        return apercent;
    }

    public void setApercent(String apercent) {
        this.apercent = apercent;
    }

    public String getBpercent() {
        return bpercent;
    }

    public void setBpercent(String bpercent) {
        this.bpercent = bpercent;
    }

    /**
     * Returns the list itself, so changes the caller makes to it show up in this bean.
     */
    public ArrayList<BondReportBean> getProject() {
        return project;
    }

    public void setProject(ArrayList<BondReportBean> project) {
        this.project = project;
    }
}
