/*
 * Wraps one list of AssetsBuyTableBean items. The getter returns the stored list itself, and it is
 * null until setData is called.
 */
package com.dz.base.bean;

import java.util.ArrayList;

public class ReportBean {

   private ArrayList  <AssetsBuyTableBean> data;

    public ArrayList<AssetsBuyTableBean> getData() {
        return data;
    }

    public void setData(ArrayList<AssetsBuyTableBean> data) {
        this.data = data;
    }
}
