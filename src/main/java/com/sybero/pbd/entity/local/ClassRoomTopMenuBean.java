/*
 * One category entry of the classroom: image URL, description and code, all read-only text that
 * nothing in the class assigns.
 */
package com.sybero.pbd.entity.local;

/**
 * 讲堂分类入口
 */
public class ClassRoomTopMenuBean {
    private String classifyImageUrl;
    private String classifyImageDesc;
    private String classifyImageCode;

    public String getClassifyImageUrl() {
        return classifyImageUrl;
    }

    public String getClassifyImageDesc() {
        return classifyImageDesc;
    }

    public String getClassifyImageCode() {
        return classifyImageCode;
    }
}
