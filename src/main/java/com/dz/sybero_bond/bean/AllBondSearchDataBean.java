package com.dz.sybero_bond.bean;

import java.util.ArrayList;

/**
 * Response of the calendar bond search. data is null when the server sends none.
 */
public class AllBondSearchDataBean {
    ArrayList<BondSearchDataBean> data;

    public ArrayList<BondSearchDataBean> getData() {
        return data;
    }

    public void setData(ArrayList<BondSearchDataBean> data) {
        this.data = data;
    }
}
