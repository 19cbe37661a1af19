/*
 * Read-only view of one recommended course: name, teacher, cost, follower count, picture path, id
 * and type, all as text with no setters. Because exchangeCost and focusNum are Strings, any
 * arithmetic on them needs parsing first.
 */
package com.sybero.pbd.entity.classroom;

/**
 * 讲堂首页推荐的一门课程
 */
public class ClassMainFirstSubBean {
    private String courseName;
    private String mainTeacher;
    private String exchangeCost;
    private String focusNum;
    private String filePath;
    private String courseId;
    private String courseType;

    public String getCourseName() {
        return courseName;
    }

    public String getMainTeacher() {
        return mainTeacher;
    }

    public String getExchangeCost() {
        return exchangeCost;
    }

    public String getFocusNum() {
        return focusNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * gkk 为公开课，其余为线上微课
     */
    public String getCourseType() {
        return courseType;
    }
}
