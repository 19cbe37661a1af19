package com.dz.sybero_bond.data.entity;

import com.dz.sybero_bond.bean.DealerBean;

import java.util.ArrayList;

/**
 * Response of the trader list of an institution. data is null when the server sends none.
 */
public class AllDealerEntity {
    ArrayList<DealerBean> data;

    public ArrayList<DealerBean> getData() {
        return data;
    }

    public void setData(ArrayList<DealerBean> data) {
        this.data = data;
    }
}
