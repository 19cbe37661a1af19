/*
 * Holds one acceptance type in the filing statistics: count, amount and rate as strings, plus one
 * DataBean row per bank. A separate expandItemPosition records which row a list has open.
 */
package com.sybero.pbd.entity.bean;

import java.util.List;

/**
 * 报单统计的一类承兑：笔数、金额、利率，展开后是各行的明细
 */
public class BillFirmReportBean {
    private String acceptType;
    private String cnt;
    private String amount;
    private String rate;
    private List<DataBean> data;
    /**
     * 列表中展开的那一行，不来自接口
     */
    private transient int expandItemPosition = -1;

    public String getAcceptType() {
        return acceptType;
    }

    public String getCnt() {
        return cnt;
    }

    public String getAmount() {
        return amount;
    }

    public String getRate() {
        return rate;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    /**
     * The field starts at -1, meaning no row is open. Being transient, it is left out of
     * serialized forms, so a fresh object always starts back at -1.
     */
    public void setExpandItemPosition(int expandItemPosition) {
        this.expandItemPosition = expandItemPosition;
    }

    /**
     * One bank's detail row: the bank name with its own count, amount and rate strings.
     */
    public static class DataBean {
        private String bankName;
        private String cnt;
        private String amount;
        private String rate;

        public String getBankName() {
            return bankName;
        }

        public String getCnt() {
            return cnt;
        }

        public String getAmount() {
            return amount;
        }

        public String getRate() {
            return rate;
        }
    }
}
