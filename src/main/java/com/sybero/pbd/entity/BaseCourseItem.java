/*
 * Carries the fields that course list entries share: a string id, an image URL and a short name,
 * none of which can be changed here.
 */
package com.sybero.pbd.entity;

/**
 * 课程列表项的共有部分
 */
public class BaseCourseItem {
    private String id;
    private String imgUrl;
    private String shortName;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShortName() {
        return shortName;
    }
}
