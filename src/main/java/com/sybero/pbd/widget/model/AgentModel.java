package com.sybero.pbd.widget.model;

import java.util.List;

/**
 * List of agent companies read by Gson from the agent search answer.
 */
public class AgentModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One agent company: its code and name, and the id of the bank it acts for.
     */
    public static class DataBean {
        private String companyCode;
        private String companyName;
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

        public String getBankRealId() {
            return bankRealId;
        }

        public void setBankRealId(String bankRealId) {
            this.bankRealId = bankRealId;
        }
    }
}
