/*
 * Holds ten String values for one order behind plain getters and setters that store and return
 * them as given. SDetailChooseBean carries the same ten fields plus two flags, and
 * AssetsTradeHallOrderDetailBean has the same fields except s_flag.
 */
package com.tordara.entity.bean;

import java.io.Serializable;

/**
 * Cloneable lets Object.clone copy the fields. The copy is shallow, but since every field is an
 * immutable String, the copy and the source share no state that can change.
 */
public class SDetailBean implements Serializable, Cloneable {

    private String grade;
    private String inquiryInterval;
    private String limitDay;
    private String orderNumber;
    private String scale;
    private String subFile;
    private String limitEnd;
    private String s_flag;//  状态
    /**
     * s_quoteId and s_id keep their underscore names, so their accessors are getS_quoteId and
     * getS_id.
     */
    private String s_quoteId;
    private String s_id;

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
