package com.tordara.entity.bean;

import java.util.ArrayList;

/**
 * One row of the assets home top list: the product type and the cells shown side by side in it.
 */
public class AssetsHomeTopShowDataBean {
    private String type;
    private ArrayList<AssetsHomeTopBean> data = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<AssetsHomeTopBean> getData() {
        return data;
    }

    public void setData(ArrayList<AssetsHomeTopBean> data) {
        this.data = data;
    }
}
