/*
 * Holds an attendee count, a course id and a show type as three strings with direct accessors. The
 * class computes nothing, and the count stays text, such as "12".
 */
package com.sybero.pbd.entity.local;

public class CourseDiscountMoneyBean {

    private String attendNum;
    private String courseId;
    private String showType;

    public String getAttendNum() {
        return attendNum;
    }

    public void setAttendNum(String attendNum) {
        this.attendNum = attendNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
