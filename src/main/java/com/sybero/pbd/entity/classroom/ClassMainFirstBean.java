/*
 * Groups the first classroom page's courses into five category lists of ClassMainFirstSubBean,
 * each held as given. No list is created by default, so any category never set reads as null
 * rather than empty. Callers must check for null before iterating.
 */
package com.sybero.pbd.entity.classroom;

import java.util.ArrayList;

public class ClassMainFirstBean {

    //推荐课程
    private ArrayList<ClassMainFirstSubBean> recommendCourse;

    //免费课程
    private ArrayList<ClassMainFirstSubBean> freeCourse;

    //银行课程
    private ArrayList<ClassMainFirstSubBean> bankCourse;

    //业务课程
    private ArrayList<ClassMainFirstSubBean> bussCourse;

    //读书课程
    private ArrayList<ClassMainFirstSubBean> readCourse;


    /**
     * Each getter returns the stored list itself, so changes a caller makes to it show up in this
     * object too.
     */
    public ArrayList<ClassMainFirstSubBean> getRecommendCourse() {
        return recommendCourse;
    }

    public void setRecommendCourse(ArrayList<ClassMainFirstSubBean> recommendCourse) {
        this.recommendCourse = recommendCourse;
    }

    public ArrayList<ClassMainFirstSubBean> getFreeCourse() {
        return freeCourse;
    }

    public void setFreeCourse(ArrayList<ClassMainFirstSubBean> freeCourse) {
        this.freeCourse = freeCourse;
    }

    public ArrayList<ClassMainFirstSubBean> getBankCourse() {
        return bankCourse;
    }

    public void setBankCourse(ArrayList<ClassMainFirstSubBean> bankCourse) {
        this.bankCourse = bankCourse;
    }

    public ArrayList<ClassMainFirstSubBean> getBussCourse() {
        return bussCourse;
    }

    public void setBussCourse(ArrayList<ClassMainFirstSubBean> bussCourse) {
        this.bussCourse = bussCourse;
    }

    public ArrayList<ClassMainFirstSubBean> getReadCourse() {
        return readCourse;
    }

    /**
     * Each setter replaces the whole list, and passing null clears that category.
     */
    public void setReadCourse(ArrayList<ClassMainFirstSubBean> readCourse) {
        this.readCourse = readCourse;
    }
}
