/*
 * Holds a list of GradeBean entries in data, with plain accessors.
 */
package com.sybero.pbd.entity.bean;

import java.util.ArrayList;

public class ALLGradeBean {
    ArrayList<GradeBean> data;

    public ArrayList<GradeBean> getData() {
        return data;
    }

    public void setData(ArrayList<GradeBean> data) {
        this.data = data;
    }
}
