/*
 * Holds the ten String order fields of SDetailBean plus two boolean flags, canEditor and isChoose.
 * Unlike the other beans, it does not implement Serializable. All accessors store and return
 * values unchanged, so Strings are null and flags are false until set.
 */
package com.tordara.entity.bean;

public class SDetailChooseBean {

    private String orderNumber;
    private String limitDay;
    private String limitEnd;
    private String s_flag;
    private String s_quoteId;
    private String s_id;
    private String scale;
    private String subFile;
    private String grade;
    private String inquiryInterval;
    /**
     * Both flags are primitive booleans, so they read false on a new instance and can never be
     * null.
     */
    private boolean canEditor;
    /**
     * The field is named isChoose, but its accessors are isChoose and setChoose, so as a JavaBeans
     * property it is called choose, not isChoose.
     */
    private boolean isChoose;

    public boolean isCanEditor() {
        return canEditor;
    }

    public void setCanEditor(boolean canEditor) {
        this.canEditor = canEditor;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The assignment needs no "this." because the parameter is named choose and does not shadow
     * the field isChoose.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_flag() {
        return s_flag;
    }

    public void setS_flag(String s_flag) {
        this.s_flag = s_flag;
    }

    public String getS_quoteId() {
        return s_quoteId;
    }

    public void setS_quoteId(String s_quoteId) {
        this.s_quoteId = s_quoteId;
    }

    public String getSubFile() {
        return subFile;
    }

    public void setSubFile(String subFile) {
        this.subFile = subFile;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getInquiryInterval() {
        return inquiryInterval;
    }

    public void setInquiryInterval(String inquiryInterval) {
        this.inquiryInterval = inquiryInterval;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public String getLimitEnd() {
        return limitEnd;
    }

    public void setLimitEnd(String limitEnd) {
        this.limitEnd = limitEnd;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
