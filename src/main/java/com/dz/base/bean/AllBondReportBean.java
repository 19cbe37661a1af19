/*
 * Wrapper that holds a single BondReportBean in data, which is null until set.
 */
package com.dz.base.bean;

public class AllBondReportBean {
    BondReportBean data;

    public BondReportBean getData() {
        return data;
    }

    public void setData(BondReportBean data) {
        this.data = data;
    }
}
