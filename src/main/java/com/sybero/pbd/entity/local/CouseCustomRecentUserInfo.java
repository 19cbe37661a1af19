package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 报名时最近一次填写的联系信息
 */
public class CouseCustomRecentUserInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
