package com.sybero.pbd.widget.model;

import java.util.List;

/**
 * List of financial institutions read by Gson from the institution search answer.
 */
public class FncBankModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One institution: its id and name.
     */
    public static class DataBean {
        private String id;
        private String orgName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
