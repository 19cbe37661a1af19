/*
 * Holds ten String values for one order behind plain getters and setters that store and return
 * them unchanged. Its fields match SDetailBean, except that direction takes the place of s_flag,
 * so data moved between the two needs that field handled on its own. Every field is null until
 * set.
 */
package com.tordara.entity.bean;

import java.io.Serializable;

/**
 * 详情中订单
 */
public class AssetsTradeHallOrderDetailBean implements Serializable {

    /**
     * This field exists here but not in SDetailBean or SDetailChooseBean.
     */
    private String direction;
    private String grade;
    private String inquiryInterval;
    private String limitDay;
    private String orderNumber;
    private String scale;
    private String subFile;
    private String limitEnd;
    /**
     * s_quoteId and s_id keep their underscores, which gives accessors named getS_quoteId and
     * getS_id.
     */
    private String s_quoteId;
    private String s_id;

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

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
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

    public String getS_quoteId() {
        return s_quoteId;
    }

    public void setS_quoteId(String s_quoteId) {
        this.s_quoteId = s_quoteId;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }
}
