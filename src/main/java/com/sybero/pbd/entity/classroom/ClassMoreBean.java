package com.sybero.pbd.entity.classroom;

import java.util.List;

/**
 * 讲堂“更多”列表的一组：线上微课和公开课
 */
public class ClassMoreBean {
    private List<OnlineCourseArr> onlineCourseArr;
    private List<OpenCourseArr> openCourseArr;

    public List<OnlineCourseArr> getOnlineCourseArr() {
        return onlineCourseArr;
    }

    public List<OpenCourseArr> getOpenCourseArr() {
        return openCourseArr;
    }

    public static class OnlineCourseArr {
    }

    public static class OpenCourseArr {
    }
}
