/*
 * Holds an applicant's referrer, customer and applicant names, landline numbers and
 * province/city/address data as plain mutable strings. Each getter returns its field unchanged and
 * each setter overwrites it. No method validates, formats or derives a value, so every field stays
 * null until its own setter runs.
 */
package com.sybero.pbd.entity;

//申请人信息
public class PersonUserInfo {
    /**
     * The referrer code and name are set separately, and nothing checks that they belong to the
     * same person.
     */
    private String recommandCode;	 //推荐人id
    private String recommandName;	 //推荐人名称
    private String customerName;
    /**
     * applyFixPhone and applyFixPhone1 to applyFixPhone3 are four independent fields, so setting
     * one never fills or clears the others.
     */
    private String applyFixPhone;   //固定电话座机
    private String applyUserName;
    private String applyFixPhone1;	//固定电话座机
    private String applyFixPhone2;	//固定电话座机
    private String applyFixPhone3;	//固定电话座机

    /**
     * No method keeps a code and its name in step, so callers that change provinceCode or cityCode
     * must also set the matching name.
     */
    private String provinceCode;    // 省或直辖市编码
    /**
     * provinceName, cityCode and cityName are protected while provinceCode is private, so
     * subclasses and same-package code can touch those three directly but must read provinceCode
     * through its getter.
     */
    protected String provinceName;   // 省或直辖市名称

    protected String cityCode;   // 市或区县代码
    protected String cityName;   // 市或区县名称

    private String detailAddress;   // 详细地址

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyFixPhone() {
        return applyFixPhone;
    }

    public void setApplyFixPhone(String applyFixPhone) {
        this.applyFixPhone = applyFixPhone;
    }

    public String getRecommandName() {
        return recommandName;
    }

    public void setRecommandName(String recommandName) {
        this.recommandName = recommandName;
    }

    public String getRecommandCode() {
        return recommandCode;
    }

    public void setRecommandCode(String recommandCode) {
        this.recommandCode = recommandCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Returns null if setApplyFixPhone1 was never called, even when applyFixPhone holds a number.
     */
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
}
