/*
 * Same shape as the bond deal records: a replaceable list of rows plus the index of the row whose
 * action bar is open. Its rows expose a different sparse set of text fields, F3 to F28, each with
 * a getter only.
 */
package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 成交记录列表；showItem 为展开操作栏的那一行，-1 表示都收起
 */
public class CapitalRecordDealBean {
    private List<DataBean> data;
    /**
     * Defaults to -1, meaning every row is collapsed; setting 0 opens the first row. There is no
     * bounds check against the data list.
     */
    private int showItem = -1;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getShowItem() {
        return showItem;
    }

    public void setShowItem(int showItem) {
        this.showItem = showItem;
    }

    /**
     * Seventeen text fields with no setters. Any numeric column must be parsed by the caller, and
     * a missing one reads as null.
     */
    public static class DataBean {
        private String F3;
        private String F6;
        private String F8;
        private String F9;
        private String F10;
        private String F12;
        private String F14;
        private String F16;
        private String F17;
        private String F18;
        private String F20;
        private String F21;
        private String F22;
        private String F23;
        private String F24;
        private String F25;
        private String F28;

        public String getF3() {
            return F3;
        }

        public String getF6() {
            return F6;
        }

        public String getF8() {
            return F8;
        }

        public String getF9() {
            return F9;
        }

        public String getF10() {
            return F10;
        }

        public String getF12() {
            return F12;
        }

        public String getF14() {
            return F14;
        }

        public String getF16() {
            return F16;
        }

        public String getF17() {
            return F17;
        }

        public String getF18() {
            return F18;
        }

        public String getF20() {
            return F20;
        }

        public String getF21() {
            return F21;
        }

        public String getF22() {
            return F22;
        }

        public String getF23() {
            return F23;
        }

        public String getF24() {
            return F24;
        }

        public String getF25() {
            return F25;
        }

        public String getF28() {
            return F28;
        }
    }
}
