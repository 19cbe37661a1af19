/*
 * Carries eight String values, each read and written through a plain getter and setter with no
 * checks or conversion. Every field stays null until it is set, and numbers such as yield stay as
 * text.
 */
package com.tordara.entity.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class shape,
 * and adding, removing or renaming a field changes it.
 */
public class AssetsHomeTopBean implements Serializable {

    private String productType;
    private String productTypeDetail;
    private String subFile;

    private String yield;

    private String limitDay;
    private String limitType;

    /**
     * sevenIncome and tenThousandIncome also appear under the same names in AssetsPriceListBean.
     */
    private String sevenIncome;
    private String tenThousandIncome;
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeDetail() {
        return productTypeDetail;
    }

    public void setProductTypeDetail(String productTypeDetail) {
        this.productTypeDetail = productTypeDetail;
    }

    public String getSubFile() {
        return subFile;
    }

    public void setSubFile(String subFile) {
        this.subFile = subFile;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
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
}
