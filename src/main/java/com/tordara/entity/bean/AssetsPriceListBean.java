/*
 * Holds one int type and ten String values behind plain accessors with no validation. Most String
 * fields carry a trade_ prefix, while productTypeDetail, sevenIncome and tenThousandIncome do not,
 * which matches the names in AssetsHomeTopBean. The field names, underscores included, set the
 * accessor names, e.g. trade_area gives getTrade_area.
 */
package com.tordara.entity.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so changing the fields changes the identity Java computes for the
 * serialized class.
 */
public class AssetsPriceListBean implements Serializable {

    /**
     * This is a primitive int, so it reads 0 until setType is called, unlike the String fields,
     * which read null.
     */
    private int type;

    /**
     * trade_amount, trade_subFile, trade_yield, trade_limitDay, trade_limitType and trade_area
     * also appear under the same names in TradeDetailBean.
     */
    private String trade_amount;
    private String productTypeDetail;
    private String trade_subFile;
    private String trade_tradeAmount;
    private String trade_yield;
    private String trade_limitDay;
    private String trade_limitType;
    private String trade_area;

    private String sevenIncome;
    private String tenThousandIncome;


    public String getTrade_amount() {
        return trade_amount;
    }

    public void setTrade_amount(String trade_amount) {
        this.trade_amount = trade_amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProductTypeDetail() {
        return productTypeDetail;
    }

    public void setProductTypeDetail(String productTypeDetail) {
        this.productTypeDetail = productTypeDetail;
    }

    public String getSevenIncome() {
        return sevenIncome;
    }

    public void setSevenIncome(String sevenIncome) {
        this.sevenIncome = sevenIncome;
    }

    public String getTenThousandIncome() {
        return tenThousandIncome;
    }

    public void setTenThousandIncome(String tenThousandIncome) {
        this.tenThousandIncome = tenThousandIncome;
    }

    public String getTrade_subFile() {
        return trade_subFile;
    }

    public void setTrade_subFile(String trade_subFile) {
        this.trade_subFile = trade_subFile;
    }

    public String getTrade_tradeAmount() {
        return trade_tradeAmount;
    }

    public void setTrade_tradeAmount(String trade_tradeAmount) {
        this.trade_tradeAmount = trade_tradeAmount;
    }

    public String getTrade_yield() {
        return trade_yield;
    }

    public void setTrade_yield(String trade_yield) {
        this.trade_yield = trade_yield;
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

    public String getTrade_area() {
        return trade_area;
    }

    public void setTrade_area(String trade_area) {
        this.trade_area = trade_area;
    }

}
