/*
 * Holds one point of the bill-market daily chart: a time label and three rates. The rates are
 * ints, so any fractional value has to be scaled before it can be stored here.
 */
package com.sybero.pbd.entity;

/**
 * 票据市场日汇总图的一天：日期和三条利率线
 */
public class BillMarketChartEntity {
    private String time;
    /**
     * rate1, rate2 and rate3 are separate series, and each setter changes only its own line.
     */
    private int rate1;
    private int rate2;
    private int rate3;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRate1() {
        return rate1;
    }

    public void setRate1(int rate1) {
        this.rate1 = rate1;
    }

    public int getRate2() {
        return rate2;
    }

    public void setRate2(int rate2) {
        this.rate2 = rate2;
    }

    public int getRate3() {
        return rate3;
    }

    public void setRate3(int rate3) {
        this.rate3 = rate3;
    }
}
