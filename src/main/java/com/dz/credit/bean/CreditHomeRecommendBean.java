/*
 * Plain data holder that pairs an outer type string with a list of SelectionDetailBean rows. Each
 * row holds only string fields that are read and written through getters and setters, and nothing
 * here converts, validates or links the fields.
 */
package com.dz.credit.bean;

import java.util.List;

/**
 * 首页推荐授信: a type label with its detail rows.
 */
public class CreditHomeRecommendBean {
    private String type;
    /**
     * Null until setDetail is called; getDetail returns this same list reference, so changes made
     * through it show up in this bean.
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
     * Static, so rows can be created without an outer CreditHomeRecommendBean instance.
     */
    public static class SelectionDetailBean {

        /**
         * Separate from the outer type field: each row carries its own type string, and nothing
         * here checks that the two agree.
         */
        private String type;
        private String orgName;
        private String provinceName;
        private String grade;
        private String guarantee;
        /**
         * Amounts and assets are kept as text, so any arithmetic needs the caller to parse them
         * and to handle empty or non-numeric values.
         */
        private String totalAssets;
        private String amount;
        /**
         * Kept beside amount as its own string; nothing in this class ties the two values
         * together.
         */
        private String amountType;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmountType() {
            return amountType;
        }

        public void setAmountType(String amountType) {
            this.amountType = amountType;
        }
    }
}
