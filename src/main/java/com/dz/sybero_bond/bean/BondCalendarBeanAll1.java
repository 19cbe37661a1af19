package com.dz.sybero_bond.bean;

import com.dz.base.bean.BondCalendarBean1;

import java.util.ArrayList;

/**
 * One page of the bond calendar list that BondCalendarBean1 rows make up. data is null when the
 * server sends none.
 */
public class BondCalendarBeanAll1 {
    ArrayList<BondCalendarBean1> data;

    public ArrayList<BondCalendarBean1> getData() {
        return data;
    }

    public void setData(ArrayList<BondCalendarBean1> data) {
        this.data = data;
    }
}
