package com.dz.sybero_bond.bean;

import com.dz.base.bean.BondCalendarBean2;

import java.util.ArrayList;

/**
 * One page of the bond calendar list that BondCalendarBean2 rows make up. data is null when the
 * server sends none.
 */
public class BondCalendarBeanAll2 {
    ArrayList<BondCalendarBean2> data;

    public ArrayList<BondCalendarBean2> getData() {
        return data;
    }

    public void setData(ArrayList<BondCalendarBean2> data) {
        this.data = data;
    }
}
