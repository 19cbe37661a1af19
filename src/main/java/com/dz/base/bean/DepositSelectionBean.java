/*
 * Holds a titled group of deposit quote rows in the shape the server reply takes; nothing here
 * parses, checks or sorts the values.
 */
package com.dz.base.bean;

import java.util.List;

/**
 * One group of the deposit selection list: the group title (type) and its rows.
 */
public class DepositSelectionBean {

    /**
     * Group title as sent; no fixed set of values is checked.
     */
    private String type;
    /**
     * Null until set and returned as held, not copied. Callers must guard against null, and any
     * change to the list shows through this bean.
     */
    private List<SelectionDetailBean> detail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SelectionDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<SelectionDetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One quote row; amounts, rates and days are text as the server sends them.
     */
    public static class SelectionDetailBean {
        /**
         * All ten fields stay null until their setters run, and the getters return them unchanged.
         */
        private String businessType;
        private String direction;
        private String orgDepositBankType;
        private String areaName;
        /**
         * amount and leftAmount are separate strings; nothing here keeps one below the other or
         * checks that either is numeric.
         */
        private String amount;
        private String leftAmount;
        private String amountType;
        /**
         * Kept as text with no number format or unit fixed here. Code that computes with it must
         * parse it and handle text that does not parse.
         */
        private String rate;
        /**
         * limitDay and limitDayType are set separately; nothing checks that they come together.
         */
        private String limitDay;
        private String limitDayType;

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getOrgDepositBankType() {
            return orgDepositBankType;
        }

        public void setOrgDepositBankType(String orgDepositBankType) {
            this.orgDepositBankType = orgDepositBankType;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLeftAmount() {
            return leftAmount;
        }

        public void setLeftAmount(String leftAmount) {
            this.leftAmount = leftAmount;
        }

        public String getAmountType() {
            return amountType;
        }

        public void setAmountType(String amountType) {
            this.amountType = amountType;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getLimitDay() {
            return limitDay;
        }

        public void setLimitDay(String limitDay) {
            this.limitDay = limitDay;
        }

        public String getLimitDayType() {
            return limitDayType;
        }

        public void setLimitDayType(String limitDayType) {
            this.limitDayType = limitDayType;
        }
    }
}
