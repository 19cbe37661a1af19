/*
 * Holds one voucher's data as plain mutable properties: an int type plus string fields for voucher
 * type, application type, full amount, discount amount, begin and end times, and a description.
 * Each getter returns the field as stored and each setter overwrites it with no checking, so a
 * field never set reads as 0 for type or null for the strings.
 */
package com.sybero.pbd.entity.mywelfare;

public class WelfareXFQuanBean {

    private int type;
    private String voucherType;
    private String applicationType;
    /**
     * Both amounts are kept as strings, so any numeric parsing or comparison happens wherever they
     * are read.
     */
    private String fullAmount;
    private String discountAmount;
    private String beginTime;
    private String endTime;
    private String voucherDesc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVoucherDesc() {
        return voucherDesc;
    }

    public void setVoucherDesc(String voucherDesc) {
        this.voucherDesc = voucherDesc;
    }
}
