package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 成交记录列表；showItem 为展开操作栏的那一行，-1 表示都收起
 */
public class CapitalRecordDealBean {
    private List<DataBean> data;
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

    public static class DataBean {
    }
}
