package com.sybero.pbd.ui.business.bill.hall;

import java.util.List;

/**
 * One group of the bank overview answer: the publisher category, its total amount, how many
 * offers it holds and the first few of them. The offers stay untyped; each row reads its own
 * JSON object again.
 */
public class BillHallBankOverviewData {

    //分类名称
    private String type;
    //总额
    private String totalAmt;
    //条数
    private int count;
    private List<Object> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
