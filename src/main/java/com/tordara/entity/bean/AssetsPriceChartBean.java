package com.tordara.entity.bean;

/**
 * One point of the price graph as the server lists it: the deal date, the amount and the rate.
 */
public class AssetsPriceChartBean {
    private String amount;
    private String rate;
    private String turnoverDate;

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

    public String getTurnoverDate() {
        return turnoverDate;
    }

    public void setTurnoverDate(String turnoverDate) {
        this.turnoverDate = turnoverDate;
    }
}
