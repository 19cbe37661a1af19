/*
 * Plain holder for rate and amount statistics: a maximum, minimum, average and last value of the
 * rate and of the amount, each in an A and a T variant, plus counts and totals under apply and
 * turnover names. Every value is a String, and the class never parses, checks or derives anything,
 * so a number's format is whatever the setter was given. Each getter returns its field unchanged,
 * or null if its setter was never called.
 */
package com.sybero.factoring.bean;

public class FactoringRateBean {
    /**
     * The eight rate fields are stored text, so comparing or averaging them needs parsing by the
     * caller first; no setter here keeps max above min or the average between them.
     */
    private String maxARate;
    private String maxTRate;
    private String lastARate;
    private String lastTRate;
    private String minARate;
    private String minTRate;
    private String avgARate;
    private String avgTRate;

    /**
     * The eight amount fields follow the same max, min, avg and last pattern as the rates. No
     * setter checks that they agree with the rates or with each other.
     */
    private String maxAAmount;
    private String maxTAmount;
    private String minAAmount;
    private String minTAmount;
    private String avgAAmount;
    private String avgTAmount;
    private String lastAAmount;
    private String lastTAmount;

    /**
     * Count and total fields stand apart from the statistics above; nothing here ties applyNum to
     * applyAmount or checks that turnover stays within apply.
     */
    private String applyNum;
    private String turnoverNum;
    private String applyAmount;
    private String turnoverAmount;

    public String getMaxARate() {
        return maxARate;
    }

    public void setMaxARate(String maxARate) {
        this.maxARate = maxARate;
    }

    public String getMaxTRate() {
        return maxTRate;
    }

    public void setMaxTRate(String maxTRate) {
        this.maxTRate = maxTRate;
    }

    public String getLastARate() {
        return lastARate;
    }

    public void setLastARate(String lastARate) {
        this.lastARate = lastARate;
    }

    public String getLastTRate() {
        return lastTRate;
    }

    public void setLastTRate(String lastTRate) {
        this.lastTRate = lastTRate;
    }

    public String getLastAAmount() {
        return lastAAmount;
    }

    public void setLastAAmount(String lastAAmount) {
        this.lastAAmount = lastAAmount;
    }

    public String getLastTAmount() {
        return lastTAmount;
    }

    public void setLastTAmount(String lastTAmount) {
        this.lastTAmount = lastTAmount;
    }

    public String getMinARate() {
        return minARate;
    }

    public void setMinARate(String minARate) {
        this.minARate = minARate;
    }

    public String getMinTRate() {
        return minTRate;
    }

    public void setMinTRate(String minTRate) {
        this.minTRate = minTRate;
    }

    public String getAvgARate() {
        return avgARate;
    }

    public void setAvgARate(String avgARate) {
        this.avgARate = avgARate;
    }

    public String getAvgTRate() {
        return avgTRate;
    }

    public void setAvgTRate(String avgTRate) {
        this.avgTRate = avgTRate;
    }

    public String getMaxAAmount() {
        return maxAAmount;
    }

    public void setMaxAAmount(String maxAAmount) {
        this.maxAAmount = maxAAmount;
    }

    public String getMaxTAmount() {
        return maxTAmount;
    }

    public void setMaxTAmount(String maxTAmount) {
        this.maxTAmount = maxTAmount;
    }

    public String getMinAAmount() {
        return minAAmount;
    }

    public void setMinAAmount(String minAAmount) {
        this.minAAmount = minAAmount;
    }

    public String getMinTAmount() {
        return minTAmount;
    }

    public void setMinTAmount(String minTAmount) {
        this.minTAmount = minTAmount;
    }

    public String getAvgAAmount() {
        return avgAAmount;
    }

    public void setAvgAAmount(String avgAAmount) {
        this.avgAAmount = avgAAmount;
    }

    public String getAvgTAmount() {
        return avgTAmount;
    }

    public void setAvgTAmount(String avgTAmount) {
        this.avgTAmount = avgTAmount;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getTurnoverNum() {
        return turnoverNum;
    }

    public void setTurnoverNum(String turnoverNum) {
        this.turnoverNum = turnoverNum;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getTurnoverAmount() {
        return turnoverAmount;
    }

    public void setTurnoverAmount(String turnoverAmount) {
        this.turnoverAmount = turnoverAmount;
    }
}
