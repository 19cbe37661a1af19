/*
 * Plain holder for one price-board row: bankName and minRate have getters and setters, while every
 * other field can only be set through this class and is not read by it.
 */
package com.sybero.pbd.ui.business.bill.bclink;

/**
 * One row of the 秒贴 price board. The market reply fills bankName and minRate; the older quote
 * reply fills the remaining fields.
 */
public class SpeedLinkPriceBean {
    private int F2;
    /**金额区间类型*/
    private int amountRangeType;
    /**银行类别*/
    private String bankLevelType;
    private String startDate;
    private String endDate;
    private String prBankName;
    private String rate;
    /**
     * Together with minRate, the only values this class exposes for reading.
     */
    private String bankName;
    /**最低利率*/
    private String minRate;

    public void setF2(int f2) {
        F2 = f2;
    }

    public void setAmountRangeType(int amountRangeType) {
        this.amountRangeType = amountRangeType;
    }

    public void setBankLevelType(String bankLevelType) {
        this.bankLevelType = bankLevelType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPrBankName(String prBankName) {
        this.prBankName = prBankName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMinRate() {
        return minRate;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }
}
