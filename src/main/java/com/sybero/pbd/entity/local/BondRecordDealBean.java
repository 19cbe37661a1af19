/*
 * Holds the deal-record list together with the index of the row whose action bar is expanded. The
 * rows use a sparse set of fields, F5 to F26 with gaps, all held as text with getters only. The
 * outer list and showItem can both be replaced through setters.
 */
package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 成交记录列表；showItem 为展开操作栏的那一行，-1 表示都收起
 */
public class BondRecordDealBean {
    private List<DataBean> data;
    /**
     * Starts at -1, so no row is open at first. To open row 3, set 3; to collapse all rows, set -1
     * again. Nothing checks that the value lies within the size of the data list.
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
     * No F field has a setter, so a row's values are never changed from inside the class.
     */
    public static class DataBean {
        private String F5;
        private String F6;
        private String F7;
        private String F8;
        private String F10;
        private String F12;
        private String F14;
        private String F15;
        private String F16;
        private String F17;
        private String F18;
        private String F19;
        private String F21;
        private String F25;
        private String F26;

        public String getF5() {
            return F5;
        }

        public String getF6() {
            return F6;
        }

        public String getF7() {
            return F7;
        }

        public String getF8() {
            return F8;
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

        public String getF15() {
            return F15;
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

        public String getF19() {
            return F19;
        }

        public String getF21() {
            return F21;
        }

        public String getF25() {
            return F25;
        }

        public String getF26() {
            return F26;
        }
    }
}
