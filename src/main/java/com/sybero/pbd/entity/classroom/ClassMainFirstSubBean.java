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
}
