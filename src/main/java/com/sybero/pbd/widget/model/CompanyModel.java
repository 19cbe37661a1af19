package com.sybero.pbd.widget.model;

import java.util.List;

/**
 * List of companies read by Gson from the company search answer.
 */
public class CompanyModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One company: its code and name, the user it belongs to and its bank id.
     */
    public static class DataBean {
        private String companyCode;
        private String companyName;
        private String belongUser;
        private String bankRealId;

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBelongUser() {
            return belongUser;
        }

        public void setBelongUser(String belongUser) {
            this.belongUser = belongUser;
        }

        public String getBankRealId() {
            return bankRealId;
        }

        public void setBankRealId(String bankRealId) {
            this.bankRealId = bankRealId;
        }
    }
}
