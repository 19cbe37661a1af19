package com.dz.sybero_bond.bean;

import java.util.ArrayList;

/**
 * Response of an institution or company search. data is null when the server sends none.
 */
public class AllBondSearchBean {
    ArrayList<BondJGBean> data;

    public ArrayList<BondJGBean> getData() {
        return data;
    }

    public void setData(ArrayList<BondJGBean> data) {
        this.data = data;
    }
}
