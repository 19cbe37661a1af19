/*
 * Gathers one hall quote so it can be handed over as a single string. Callers fill it through
 * setters, and getJson then serializes the whole object with Gson. Most fields can be written but
 * not read here: only billMedia, type and opponent have getters, and type and opponent have no
 * setters, so they stay null unless filled some other way. Field names become the JSON keys, so
 * renaming any field changes the output.
 */
package com.sybero.pbd.entity.bean;

import com.google.gson.Gson;

/**
 * 大厅直贴报价：打开申购页时以 JSON 传过去
 */
public class BillHallPostBean {
    /**
     * Amount and rate each come in two forms, amount with amountM and rate with rateM, set
     * independently; nothing here keeps the pairs in step.
     */
    private String allName;
    private String amount;
    private String amountM;
    private String batchId;
    private String billMedia;
    private String billType;
    private String dayFrom;
    private String dayTo;
    private String draweeBankType;
    private String maturityDateFrom;
    private String maturityDateTo;
    private String rate;
    private String rateM;
    private String discountAreaId;
    private String discountAreaName;
    private String discountDate;
    private String remark;
    private String updatetime;
    private String draweeBank;
    private String level;
    /**
     * Gson uses the field name as written, so this key appears in the JSON as surplus_amount.
     */
    private String surplus_amount;
    private String oppNew;
    private String type;
    private String opponent;

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountM(String amountM) {
        this.amountM = amountM;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * billMedia is the only field with both a getter and a setter.
     */
    public String getBillMedia() {
        return billMedia;
    }

    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setDayFrom(String dayFrom) {
        this.dayFrom = dayFrom;
    }

    public void setDayTo(String dayTo) {
        this.dayTo = dayTo;
    }

    public void setDraweeBankType(String draweeBankType) {
        this.draweeBankType = draweeBankType;
    }

    public void setMaturityDateFrom(String maturityDateFrom) {
        this.maturityDateFrom = maturityDateFrom;
    }

    public void setMaturityDateTo(String maturityDateTo) {
        this.maturityDateTo = maturityDateTo;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateM(String rateM) {
        this.rateM = rateM;
    }

    public void setDiscountAreaId(String discountAreaId) {
        this.discountAreaId = discountAreaId;
    }

    public void setDiscountAreaName(String discountAreaName) {
        this.discountAreaName = discountAreaName;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSurplus_amount(String surplus_amount) {
        this.surplus_amount = surplus_amount;
    }

    public void setOppNew(String oppNew) {
        this.oppNew = oppNew;
    }

    public String getType() {
        return type;
    }

    public String getOpponent() {
        return opponent;
    }

    public String getJson() {
        // Builds a new default Gson on each call. Default Gson leaves out null fields, so unset
        // fields are missing from the string rather than written as null. For example, a bean with
        // only amount "100" and rate "2.5" set yields {"amount":"100","rate":"2.5"}.
        return new Gson().toJson(this);
    }
}
