package com.dz.sybero_bond.bean;

import java.util.ArrayList;

/**
 * Response of the benchmark rate request. data is null when the server sends none.
 */
public class AllBondRateBean {
    ArrayList<BondRateBean> data;

    public ArrayList<BondRateBean> getData() {
        return data;
    }

    public void setData(ArrayList<BondRateBean> data) {
        this.data = data;
    }
}
