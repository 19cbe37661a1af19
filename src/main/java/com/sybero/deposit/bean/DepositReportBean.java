/*
 * Wraps a list of buy-table rows; unlike DepositPushBean.getData, getData here returns null until
 * setData supplies a list.
 */
package com.sybero.deposit.bean;

import java.util.ArrayList;

public class DepositReportBean {

    private ArrayList<DepositBuyTableBean> data;

    public ArrayList<DepositBuyTableBean> getData() {
        return data;
    }

    public void setData(ArrayList<DepositBuyTableBean> data) {
        this.data = data;
    }
}
