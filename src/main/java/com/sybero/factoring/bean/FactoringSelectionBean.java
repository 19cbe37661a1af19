/*
 * Gson-mapped holder pairing a type string with a list of detail entries. Each entry carries an
 * id, term, rate, amounts and two organisation names, all kept as text.
 */
package com.sybero.factoring.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FactoringSelectionBean {
    private String type;
    /**
     * May be null when the source JSON has no detail array. Callers iterating it should check for
     * that first.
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
     * Static nested class so Gson can create it without an enclosing FactoringSelectionBean
     * instance.
     */
    public static class SelectionDetailBean {

        private String id;
        private String limitDay;
        private String limitDayType;
        private String rate;
        private String amount;
        /**
         * Maps the all-lowercase JSON key onto the camel-case field. Without the annotation,
         * Gson's default mapping would look for a key spelled exactly like the field name, and
         * this value would stay null.
         */
        @SerializedName("leftamount")
        private String leftAmount;
        private String amountType;
        private String payerOrgName;
        private String applyOrgName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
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

        public String getPayerOrgName() {
            return payerOrgName;
        }

        public void setPayerOrgName(String payerOrgName) {
            this.payerOrgName = payerOrgName;
        }

        public String getApplyOrgName() {
            return applyOrgName;
        }

        public void setApplyOrgName(String applyOrgName) {
            this.applyOrgName = applyOrgName;
        }
    }
}
