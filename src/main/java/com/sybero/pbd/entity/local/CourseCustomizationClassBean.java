/*
 * Holds the list of courses for one course customisation. Each course is a nested DataBean with an
 * id, cost, hours, discount, teacher, image, short name, type and classification as strings, plus
 * two boolean flags. The outer class only wraps the list, and DataBean carries the per-course
 * state.
 */
package com.sybero.pbd.entity.local;

import java.util.ArrayList;

public class CourseCustomizationClassBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        // When no list is set, each call returns a new empty list without storing it, so items
        // added to that list are lost. Call setData first to get a list whose changes persist.
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Both flags default to false, change only through their setters, and are not tied to any
         * other field.
         */
        private boolean isCheckDelete;
        private boolean hasAdd;
        /**
         * All eight descriptive fields, cost, hours and discount included, are plain strings; no
         * number parsing or format check happens here.
         */
        private String courseCost, courseHour, disCount, mainTeacher, imgUrl,shortName,courseType,courseClassify;

        public String getCourseClassify() {
            return courseClassify;
        }

        public void setCourseClassify(String courseClassify) {
            this.courseClassify = courseClassify;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCheckDelete() {
            return isCheckDelete;
        }

        public void setCheckDelete(boolean checkDelete) {
            isCheckDelete = checkDelete;
        }

        public boolean isHasAdd() {
            return hasAdd;
        }

        public void setHasAdd(boolean hasAdd) {
            this.hasAdd = hasAdd;
        }

        public String getCourseCost() {
            return courseCost;
        }

        public void setCourseCost(String courseCost) {
            this.courseCost = courseCost;
        }

        public String getCourseHour() {
            return courseHour;
        }

        public void setCourseHour(String courseHour) {
            this.courseHour = courseHour;
        }

        public String getDisCount() {
            return disCount;
        }

        public void setDisCount(String disCount) {
            this.disCount = disCount;
        }

        public String getMainTeacher() {
            return mainTeacher;
        }

        public void setMainTeacher(String mainTeacher) {
            this.mainTeacher = mainTeacher;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }
    }
}
