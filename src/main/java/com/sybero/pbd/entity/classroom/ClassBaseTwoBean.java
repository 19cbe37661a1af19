/*
 * Holds one page of course data: a list of course rows plus two totals, all kept as given with no
 * parsing or checks.
 */
package com.sybero.pbd.entity.classroom;

import java.util.ArrayList;

public class ClassBaseTwoBean {

    ArrayList<ClassBaseTwoListBean> courseArr;

    /**
     * Both totals are held as strings, so callers have to parse them before doing arithmetic, and
     * a total that was never set stays null.
     */
    private String totalCountOpen;
    private String totalCountOnline;


    public ArrayList<ClassBaseTwoListBean> getCourseArr() {
        return courseArr;
    }

    public void setCourseArr(ArrayList<ClassBaseTwoListBean> courseArr) {
        this.courseArr = courseArr;
    }

    public String getTotalCountOpen() {
        return totalCountOpen;
    }

    public void setTotalCountOpen(String totalCountOpen) {
        this.totalCountOpen = totalCountOpen;
    }

    public String getTotalCountOnline() {
        return totalCountOnline;
    }

    public void setTotalCountOnline(String totalCountOnline) {
        this.totalCountOnline = totalCountOnline;
    }
}
