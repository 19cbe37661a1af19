/*
 * Describes one pushed wealth-management quote. It holds identifiers, direction, quote and trade
 * dates, status, the quoting organisation and contact, product and issue type, rate, amount,
 * level, limitDay, interest type and a memo. Every value except expand is a string, so numeric
 * fields such as rate, amount and limitDay must be parsed before any arithmetic. No field has a
 * setter.
 */
package com.sybero.pbd.entity;

/**
 * 理财推送的一条报价
 */
public class FncPushModel {
    private String id;
    private String applyNo;
    private String direction;
    private String quoteTime;
    private String tradeDate;
    private String status;
    private String applyOrgShortName;
    private String contactName;
    private String mobile;
    private String operatorDeptName;
    private String issueType;
    private String productType;
    /**
     * rate and amount are strings, so their formatting, such as decimal places, is whatever the
     * source supplied.
     */
    private String rate;
    private String amount;
    private String level;
    private String limitDay;
    private String interestType;
    private String businessType;
    private String memo;
    /**
     * expand defaults to false and has no setter in this class.
     */
    private boolean expand;

    public String getId() {
        return id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getDirection() {
        return direction;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getStatus() {
        return status;
    }

    public String getApplyOrgShortName() {
        return applyOrgShortName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperatorDeptName() {
        return operatorDeptName;
    }

    public String getIssueType() {
        return issueType;
    }

    public String getProductType() {
        return productType;
    }

    public String getRate() {
        return rate;
    }

    public String getAmount() {
        return amount;
    }

    public String getLevel() {
        return level;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public String getInterestType() {
        return interestType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getMemo() {
        return memo;
    }

    public boolean isExpand() {
        return expand;
    }
}
