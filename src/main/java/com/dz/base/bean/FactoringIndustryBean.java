/*
 * Wraps the industry list of the reply in its data field.
 */
package com.dz.base.bean;

import java.util.List;

/**
 * The industry list reply, kept as a sticky EventBus event by LoadIndustryHelper.
 */
public class FactoringIndustryBean {

    /**
     * Null until set and returned as held, not copied; readers must check it before iterating.
     */
    private List<FactoringProfessionBean> data;

    public List<FactoringProfessionBean> getData() {
        return data;
    }

    public void setData(List<FactoringProfessionBean> data) {
        this.data = data;
    }

    /**
     * One industry: an id with its display name, both as text.
     */
    public static class FactoringProfessionBean {
        private String professionId;
        private String professionName;

        public String getProfessionId() {
            return professionId;
        }

        public void setProfessionId(String professionId) {
            this.professionId = professionId;
        }

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }
    }
}
