package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 定制课申请详情
 */
public class CourseCustomizationClassInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CourseArrayBean> courseArray;

        public List<CourseArrayBean> getCourseArray() {
            return courseArray;
        }

        public static class CourseArrayBean {
        }
    }
}
