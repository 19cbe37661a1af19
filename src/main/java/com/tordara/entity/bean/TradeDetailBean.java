/*
 * Holds twelve String values, all prefixed trade_, behind plain getters and setters that store and
 * return them unchanged. Nothing is parsed, so amounts, yields and limits stay as text, and each
 * field is null until set. Six of them (trade_amount, trade_subFile, trade_yield, trade_limitDay,
 * trade_limitType and trade_area) share names with AssetsPriceListBean, while the fund, org,
 * interest, redeem and manage fields appear only here.
 */
package com.tordara.entity.bean;

import java.io.Serializable;

/**
 * 描述: 交易详情bean
 */
public class TradeDetailBean implements Serializable {

    /**
     * The prefix carries into the accessor names, so trade_amount is read with getTrade_amount and
     * written with setTrade_amount. These names are written out by hand, so renaming a field does
     * not rename them.
     */
    private String trade_amount;
    private String trade_fundAbbreviation;
    private String trade_sendOrg;
    private String trade_fundCode;
    private String trade_interest;
    private String trade_limitDay;
    private String trade_limitType;
    private String trade_redeem;
    private String trade_area;
    private String trade_manageType;
    private String trade_subFile;
    /**
     * Java computes the serialVersionUID from the class shape because none is declared, so adding
     * or removing a field here changes it.
     */
    private String trade_yield;

    public String getTrade_subFile() {
        return trade_subFile;
    }

    public void setTrade_subFile(String trade_subFile) {
        this.trade_subFile = trade_subFile;
    }

    public String getTrade_amount() {
        return trade_amount;
    }

    public void setTrade_amount(String trade_amount) {
        this.trade_amount = trade_amount;
    }

    public String getTrade_yield() {
        return trade_yield;
    }

    public void setTrade_yield(String trade_yield) {
        this.trade_yield = trade_yield;
    }

    public String getTrade_sendOrg() {
        return trade_sendOrg;
    }

    public void setTrade_sendOrg(String trade_sendOrg) {
        this.trade_sendOrg = trade_sendOrg;
    }

    public String getTrade_limitDay() {
        return trade_limitDay;
    }

    public void setTrade_limitDay(String trade_limitDay) {
        this.trade_limitDay = trade_limitDay;
    }

    public String getTrade_limitType() {
        return trade_limitType;
    }

    public void setTrade_limitType(String trade_limitType) {
        this.trade_limitType = trade_limitType;
    }

    public String getTrade_fundAbbreviation() {
        return trade_fundAbbreviation;
    }

    public void setTrade_fundAbbreviation(String trade_fundAbbreviation) {
        this.trade_fundAbbreviation = trade_fundAbbreviation;
    }

    public String getTrade_fundCode() {
        return trade_fundCode;
    }

    public void setTrade_fundCode(String trade_fundCode) {
        this.trade_fundCode = trade_fundCode;
    }

    public String getTrade_interest() {
        return trade_interest;
    }

    public void setTrade_interest(String trade_interest) {
        this.trade_interest = trade_interest;
    }

    public String getTrade_redeem() {
        return trade_redeem;
    }

    public void setTrade_redeem(String trade_redeem) {
        this.trade_redeem = trade_redeem;
    }

    public String getTrade_area() {
        return trade_area;
    }

    public void setTrade_area(String trade_area) {
        this.trade_area = trade_area;
    }

    public String getTrade_manageType() {
        return trade_manageType;
    }

    public void setTrade_manageType(String trade_manageType) {
        this.trade_manageType = trade_manageType;
    }


}
