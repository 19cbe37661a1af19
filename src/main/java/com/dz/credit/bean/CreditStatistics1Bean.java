/*
 * Holds summary figures for credit intents and trades as ten String fields with plain accessors.
 * Nothing here calculates these values, so the caller that fills the bean decides how each total,
 * minimum, maximum and average is produced and formatted.
 */
package com.dz.credit.bean;

public class CreditStatistics1Bean {
    /**
     * Fields ending in ALimit belong to the intent side and those ending in TLimit to the trade
     * side, as the comments beside them say. Each field is set on its own, so min, max, average
     * and total are never checked against each other; for example, a minimum above the maximum is
     * kept as given.
     */
    private String lastALimit; //意向总额
    private String applyLimit; //申请额度
    private String minALimit; //最小意向
    private String maxALimit; //最大意向
    private String avgALimit; //平均意向

    private String lastTLimit; //交易总额
    private String minTLimit; //最小交易
    private String maxTLimit; //最大交易
    private String avgTLimit; //平均交易

    private String turnoverLimit;


    public String getMaxALimit() {
        return maxALimit;
    }

    public void setMaxALimit(String maxALimit) {
        this.maxALimit = maxALimit;
    }

    public String getMinALimit() {
        return minALimit;
    }

    public void setMinALimit(String minALimit) {
        this.minALimit = minALimit;
    }

    public String getAvgALimit() {
        return avgALimit;
    }

    public void setAvgALimit(String avgALimit) {
        this.avgALimit = avgALimit;
    }

    public String getLastALimit() {
        return lastALimit;
    }

    public void setLastALimit(String lastALimit) {
        this.lastALimit = lastALimit;
    }

    public String getMaxTLimit() {
        return maxTLimit;
    }

    public void setMaxTLimit(String maxTLimit) {
        this.maxTLimit = maxTLimit;
    }

    public String getMinTLimit() {
        return minTLimit;
    }

    public void setMinTLimit(String minTLimit) {
        this.minTLimit = minTLimit;
    }

    public String getAvgTLimit() {
        return avgTLimit;
    }

    public void setAvgTLimit(String avgTLimit) {
        this.avgTLimit = avgTLimit;
    }

    public String getLastTLimit() {
        return lastTLimit;
    }

    public void setLastTLimit(String lastTLimit) {
        this.lastTLimit = lastTLimit;
    }

    public String getApplyLimit() {
        return applyLimit;
    }

    public void setApplyLimit(String applyLimit) {
        this.applyLimit = applyLimit;
    }

    public String getTurnoverLimit() {
        return turnoverLimit;
    }

    public void setTurnoverLimit(String turnoverLimit) {
        this.turnoverLimit = turnoverLimit;
    }
}
