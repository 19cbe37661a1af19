package com.dz.sybero_bond.bean;

import java.util.List;

/**
 * One rate type of the home index table with its rates, grouped on the client from BondRateBean
 * rows that share typeName.
 */
public class BondRateTypeBean {
    String typeName;
    List<BondRateBean> rateList;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<BondRateBean> getRateList() {
        return rateList;
    }

    public void setRateList(List<BondRateBean> rateList) {
        this.rateList = rateList;
    }

    /**
     * One index row as the server sends it: its type, its name and its rate.
     */
    public static class BondRateBean {
        String typeName;
        String name;
        String rate;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
