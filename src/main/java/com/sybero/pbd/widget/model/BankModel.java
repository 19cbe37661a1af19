package com.sybero.pbd.widget.model;

import java.util.List;

/**
 * List of banks read by Gson from the bank search answer; data is null when the answer has none.
 */
public class BankModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One bank row: its id, name, type and the id of the real bank it belongs to.
     */
    public static class DataBean {
        private String bankId;
        private String bankName;
        private String bankType;
        private String bankRealId;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getBankRealId() {
            return bankRealId;
        }

        public void setBankRealId(String bankRealId) {
            this.bankRealId = bankRealId;
        }
    }
}
