/*
 * Message carrying a JSONObject payload and a submit flag that stays false until setSubmit is
 * called.
 */
package com.sybero.pbd.entity.event;

import org.json.JSONObject;

public class CourseCustomizationSubmitEvent {
    private JSONObject data;

    private boolean isSubmit;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }
}
