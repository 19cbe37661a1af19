/*
 * Holds one set of bill rate figures as a plain get/set model: id, date, type and class fields
 * plus a list of DataBean rows. Every value, rates and growth percentages included, is kept as a
 * String, so any numeric use must parse it. No field has a default, so callers must allow for
 * null.
 */
package com.sybero.pbd.ui.business.bill.home;

import java.util.List;

public class HomeBillRateModel {

    private String id;
    private String excutionDate;
    private String billType;
    private String billClass;
    /**
     * Stays null until setData is called; getData hands back this same list reference.
     */
    private List<DataBean> data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExcutionDate() {
        return excutionDate;
    }

    public void setExcutionDate(String excutionDate) {
        this.excutionDate = excutionDate;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillClass() {
        return billClass;
    }

    public void setBillClass(String billClass) {
        this.billClass = billClass;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of figures: a rateName and three separate rate and growth pairs named top, low and
     * jq. Nothing checks that a pair is complete, so either value of a pair may be null on its
     * own.
     */
    public static class DataBean {

        private String topLevelRate;
        private String topGrowPercent;
        private String rateName;
        private String lowLevelRate;
        private String lowGrowPercent;
        private String jqLevelRate;
        private String jqGrowPercent;

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }

        public String getTopLevelRate() {
            return topLevelRate;
        }

        public void setTopLevelRate(String topLevelRate) {
            this.topLevelRate = topLevelRate;
        }

        public String getTopGrowPercent() {
            return topGrowPercent;
        }

        public void setTopGrowPercent(String topGrowPercent) {
            this.topGrowPercent = topGrowPercent;
        }

        public String getLowLevelRate() {
            return lowLevelRate;
        }

        public void setLowLevelRate(String lowLevelRate) {
            this.lowLevelRate = lowLevelRate;
        }

        public String getLowGrowPercent() {
            return lowGrowPercent;
        }

        public void setLowGrowPercent(String lowGrowPercent) {
            this.lowGrowPercent = lowGrowPercent;
        }

        public String getJqLevelRate() {
            return jqLevelRate;
        }

        public void setJqLevelRate(String jqLevelRate) {
            this.jqLevelRate = jqLevelRate;
        }

        public String getJqGrowPercent() {
            return jqGrowPercent;
        }

        public void setJqGrowPercent(String jqGrowPercent) {
            this.jqGrowPercent = jqGrowPercent;
        }
    }
}
