package com.sybero.pbd.entity.bean;

/**
 * 报价推送的一条申报，states：1 已接受，2 已忽略
 */
public class BillFirmStatesPushBean {
    private String batchId;
    private String billType;
    private String billMedia;
    private String amount;
    private String days;
    private String rateM;
    private String discounterName;
    private String discountAreaName;
    private String issueStatus;
    private String draweeBank;
    private String draweeBankM;
    private String draweeBankTypeNameM;
    private String discountDateM;
    private String submitTimeM;
    private String witnessFlag;
    private String companyId;
    private int states;

    public String getBatchId() {
        return batchId;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillMedia() {
        return billMedia;
    }

    public String getAmount() {
        return amount;
    }

    public String getDays() {
        return days;
    }

    public String getRateM() {
        return rateM;
    }

    public String getDiscounterName() {
        return discounterName;
    }

    public String getDiscountAreaName() {
        return discountAreaName;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public String getDraweeBankM() {
        return draweeBankM;
    }

    public String getDraweeBankTypeNameM() {
        return draweeBankTypeNameM;
    }

    public String getDiscountDateM() {
        return discountDateM;
    }

    public String getSubmitTimeM() {
        return submitTimeM;
    }

    public String getWitnessFlag() {
        return witnessFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }
}
