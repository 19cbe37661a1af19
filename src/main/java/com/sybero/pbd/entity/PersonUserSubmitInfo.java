/*
 * Collects the fields of a personal verification submission: applicant and customer names, three
 * fixed-phone fields, a recommender's name and code, and a detailed address. Every field has a
 * setter so a form can fill it piece by piece. Every field except detailAddress also has a getter.
 */
package com.sybero.pbd.entity;

/**
 * 个人认证提交的信息
 */
public class PersonUserSubmitInfo {
    private String applyUserName;
    private String customerName;
    /**
     * The three fixed-phone values are separate strings; nothing here joins or checks them.
     */
    private String applyFixPhone1;
    private String applyFixPhone2;
    private String applyFixPhone3;
    private String recommendPerson;
    private String recommendCode;
    /**
     * detailAddress has only a setter, so nothing in this class reads it back.
     */
    private String detailAddress;

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getApplyFixPhone1() {
        return applyFixPhone1;
    }

    public void setApplyFixPhone1(String applyFixPhone1) {
        this.applyFixPhone1 = applyFixPhone1;
    }

    public String getApplyFixPhone2() {
        return applyFixPhone2;
    }

    public void setApplyFixPhone2(String applyFixPhone2) {
        this.applyFixPhone2 = applyFixPhone2;
    }

    public String getApplyFixPhone3() {
        return applyFixPhone3;
    }

    public void setApplyFixPhone3(String applyFixPhone3) {
        this.applyFixPhone3 = applyFixPhone3;
    }

    public String getRecommendPerson() {
        return recommendPerson;
    }

    public void setRecommendPerson(String recommendPerson) {
        this.recommendPerson = recommendPerson;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    /**
     * Sets the one field that has no getter.
     */
    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
