/*
 * Pairs an id with a lecturer title, both plain strings that stay null until set, with direct
 * getters and setters.
 */
package com.sybero.pbd.entity.local;

public class CourseCustomizationTeacherBean {

    private String id;
    private String lecturerTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLecturerTitle() {
        return lecturerTitle;
    }

    public void setLecturerTitle(String lecturerTitle) {
        this.lecturerTitle = lecturerTitle;
    }
}
