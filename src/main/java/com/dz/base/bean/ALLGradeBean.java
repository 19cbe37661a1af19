/*
 * Wrapper that holds a GradeBean list in data, which is null until setData runs.
 */
package com.dz.base.bean;

import java.util.ArrayList;

public class ALLGradeBean {
    ArrayList<GradeBean>data;

    public ArrayList<GradeBean> getData() {
        return data;
    }

    public void setData(ArrayList<GradeBean> data) {
        this.data = data;
    }
}
