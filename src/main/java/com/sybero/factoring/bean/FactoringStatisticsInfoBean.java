/*
 * Plain holder for one factoring statistics row: the type together with its application count,
 * amount and rate, each kept as a string exactly as set.
 */
package com.sybero.factoring.bean;

/**
 * 我的保理统计: one row per factoring type.
 */
public class FactoringStatisticsInfoBean {

    /**
     * Every value stays text, so the caller must parse or format the count, amount and rate.
     */
    private String factorType;
    private String applyNumber;
    private String amount;
    private String rate;

    public String getFactorType() {
        return factorType;
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
