/*
 * Holds one bill-rate entry: bill class and type, an execution date, top, middle and low growth
 * percents, top, middle and low level rates, and three column headings. Every value is a String
 * kept exactly as set. There is no parsing, validation or derived value, so formatting numbers and
 * handling null or non-numeric text is left to whoever reads these fields.
 */
package com.sybero.pbd.entity.bean;

public class HomeBillRateItemBean {
    /**
     * Stored as text, so these codes are held as strings such as "0" or "1" rather than as ints.
     */
    private String billClass;//类别 0:非标票据  1:标准票据
    private String billType;
    private String excutionDate;
    /**
     * Percents are kept as strings, so a value like "1.25" stays unformatted and may also be null
     * or empty if the source left it out.
     */
    private String topGrowPercent;
    private String middleGrowPercent;
    private String lowGrowPercent;
    /**
     * Like the growth percents, the three rates are independent strings; nothing here checks that
     * top, middle and low are ordered.
     */
    private String topLevelRate;
    private String middleLevelRate;
    private String lowLevelRate;
    /**
     * Three heading strings; like every other field they stay null until their setters run.
     */
    private String firstColomnName;
    private String secondColomnName;
    private String thirdColomnName;

    public String getBillClass() {
        return billClass;
    }

    public void setBillClass(String billClass) {
        this.billClass = billClass;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getTopGrowPercent() {
        return topGrowPercent;
    }

    public void setTopGrowPercent(String topGrowPercent) {
        this.topGrowPercent = topGrowPercent;
    }

    public String getMiddleGrowPercent() {
        return middleGrowPercent;
    }

    public void setMiddleGrowPercent(String middleGrowPercent) {
        this.middleGrowPercent = middleGrowPercent;
    }

    public String getLowGrowPercent() {
        return lowGrowPercent;
    }

    public void setLowGrowPercent(String lowGrowPercent) {
        this.lowGrowPercent = lowGrowPercent;
    }

    public String getTopLevelRate() {
        return topLevelRate;
    }

    public void setTopLevelRate(String topLevelRate) {
        this.topLevelRate = topLevelRate;
    }

    public String getMiddleLevelRate() {
        return middleLevelRate;
    }

    public void setMiddleLevelRate(String middleLevelRate) {
        this.middleLevelRate = middleLevelRate;
    }

    public String getLowLevelRate() {
        return lowLevelRate;
    }

    public void setLowLevelRate(String lowLevelRate) {
        this.lowLevelRate = lowLevelRate;
    }

    public String getExcutionDate() {
        return excutionDate;
    }

    public void setExcutionDate(String excutionDate) {
        this.excutionDate = excutionDate;
    }

    public String getFirstColomnName() {
        return firstColomnName;
    }

    public void setFirstColomnName(String firstColomnName) {
        this.firstColomnName = firstColomnName;
    }

    public String getSecondColomnName() {
        return secondColomnName;
    }

    public void setSecondColomnName(String secondColomnName) {
        this.secondColomnName = secondColomnName;
    }

    public String getThirdColomnName() {
        return thirdColomnName;
    }

    public void setThirdColomnName(String thirdColomnName) {
        this.thirdColomnName = thirdColomnName;
    }
}
