/*
 * Holds one exchange figure per term type as strings with plain accessors, so rates and volume are
 * never parsed or validated here.
 */
package com.sybero.pbd.ui.main.market.entity;

/**
 * time	披露时间
 * termType	期限类型
 * weightAverageRate	加权平均收益率
 * turnOver	成交量
 * preWeightAverageRate	上日加权平均收益
 */
public class QuoteExchangeBean {
    /**
     * Set and read on its own; nothing in the class links it to the other fields.
     */
    private String time;

    private String termType;
    /**
     * Both the current and the previous-day rate are text, so any change between them has to be
     * computed by the caller after parsing.
     */
    private String weightAverageRate;
    private String turnOver;
    private String preWeightAverageRate;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTermType() {
        return termType;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public String getWeightAverageRate() {
        return weightAverageRate;
    }

    public void setWeightAverageRate(String weightAverageRate) {
        this.weightAverageRate = weightAverageRate;
    }

    public String getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(String turnOver) {
        this.turnOver = turnOver;
    }

    public String getPreWeightAverageRate() {
        return preWeightAverageRate;
    }

    public void setPreWeightAverageRate(String preWeightAverageRate) {
        this.preWeightAverageRate = preWeightAverageRate;
    }
}
