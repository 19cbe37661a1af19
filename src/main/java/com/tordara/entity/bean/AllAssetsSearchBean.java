package com.tordara.entity.bean;

import java.util.ArrayList;

/**
 * Response of an institution search. data is null when the server sends none.
 */
public class AllAssetsSearchBean {
    ArrayList<AssetsJGBean> data;

    public ArrayList<AssetsJGBean> getData() {
        return data;
    }

    public void setData(ArrayList<AssetsJGBean> data) {
        this.data = data;
    }
}
