package com.dz.sybero_bond.bean;

import com.dz.base.bean.BondCalendarBean4;

import java.util.ArrayList;

/**
 * One page of the bond calendar list that BondCalendarBean4 rows make up. data is null when the
 * server sends none.
 */
public class BondCalendarBeanAll4 {
    ArrayList<BondCalendarBean4> data;

    public ArrayList<BondCalendarBean4> getData() {
        return data;
    }

    public void setData(ArrayList<BondCalendarBean4> data) {
        this.data = data;
    }
}
