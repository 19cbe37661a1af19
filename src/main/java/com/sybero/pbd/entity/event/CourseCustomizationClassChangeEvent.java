/*
 * Message pairing an int code with a CourseCustomizationClassBean. They start as 0 and null, since
 * the class has only the default constructor.
 */
package com.sybero.pbd.entity.event;

import com.sybero.pbd.entity.local.CourseCustomizationClassBean;

public class CourseCustomizationClassChangeEvent {
    private int code;
    private CourseCustomizationClassBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CourseCustomizationClassBean getData() {
        return data;
    }

    public void setData(CourseCustomizationClassBean data) {
        this.data = data;
    }
}
