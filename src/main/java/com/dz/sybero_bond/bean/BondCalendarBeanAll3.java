package com.dz.sybero_bond.bean;

import com.dz.base.bean.BondCalendarBean3;

import java.util.ArrayList;

/**
 * One page of the bond calendar list that BondCalendarBean3 rows make up. data is null when the
 * server sends none.
 */
public class BondCalendarBeanAll3 {
    ArrayList<BondCalendarBean3> data;

    public ArrayList<BondCalendarBean3> getData() {
        return data;
    }

    public void setData(ArrayList<BondCalendarBean3> data) {
        this.data = data;
    }
}
