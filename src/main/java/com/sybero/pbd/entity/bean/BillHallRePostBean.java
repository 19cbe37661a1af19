/*
 * Collects the fields of a hall re-post quote through setters and turns them into a single JSON
 * string with getJson. The class has no getters: getJson reads the private fields through Gson's
 * reflection, so each field name becomes a JSON key exactly as written, including dealAmount_m and
 * rate_s. Every value is a String, so numbers, dates and flags go out as text in whatever form the
 * caller set.
 */
package com.sybero.pbd.entity.bean;

import com.google.gson.Gson;

/**
 * 大厅转贴报价：打开申购页时以 JSON 传过去
 */
public class BillHallRePostBean {
    /**
     * All fields start as null, and any field not set before getJson is left out of the output,
     * because a default Gson instance skips null fields.
     */
    private String batchId;
    private String declareBankId;
    private String declareType;
    private String acceptType;
    private String billMedia;
    private String billType;
    private String billDays;
    private String dealAreaName;
    private String dealAmount;
    /**
     * Kept separate from dealAmount. Renaming this field or rate_s changes the key in the produced
     * JSON, because Gson uses the field names directly.
     */
    private String dealAmount_m;
    private String dealDate;
    private String dealDateFrom;
    private String dealDateTo;
    private String rate_s;
    private String isFree3;
    private String giveMoney;
    private String attention;
    private String dealAreaId;
    private String opponentReq;
    private String acceptLevel;
    private String maturityDate;
    private String maturityDateFrom;
    private String maturityDateTo;
    private String draweeBank;
    private String tradeMode;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setDeclareBankId(String declareBankId) {
        this.declareBankId = declareBankId;
    }

    public void setDeclareType(String declareType) {
        this.declareType = declareType;
    }

    public void setAcceptType(String acceptType) {
        this.acceptType = acceptType;
    }

    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillDays(String billDays) {
        this.billDays = billDays;
    }

    public void setDealAreaName(String dealAreaName) {
        this.dealAreaName = dealAreaName;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealAmount_m(String dealAmount_m) {
        this.dealAmount_m = dealAmount_m;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public void setDealDateFrom(String dealDateFrom) {
        this.dealDateFrom = dealDateFrom;
    }

    public void setDealDateTo(String dealDateTo) {
        this.dealDateTo = dealDateTo;
    }

    public void setRate_s(String rate_s) {
        this.rate_s = rate_s;
    }

    public void setIsFree3(String isFree3) {
        this.isFree3 = isFree3;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setDealAreaId(String dealAreaId) {
        this.dealAreaId = dealAreaId;
    }

    public void setOpponentReq(String opponentReq) {
        this.opponentReq = opponentReq;
    }

    public void setAcceptLevel(String acceptLevel) {
        this.acceptLevel = acceptLevel;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMaturityDateFrom(String maturityDateFrom) {
        this.maturityDateFrom = maturityDateFrom;
    }

    public void setMaturityDateTo(String maturityDateTo) {
        this.maturityDateTo = maturityDateTo;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public void setTradeMode(String tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * Builds a new Gson on each call and serializes the field values as they are at that moment,
     * so a setter called afterwards only shows up in later calls. For example, after only
     * setBatchId("7") the result is {"batchId":"7"}.
     */
    public String getJson() {
        return new Gson().toJson(this);
    }
}
