package com.dz.base.event;

import org.json.JSONObject;

/**
 * A list row or a short text handed between screens, keyed by what. selectedState tells which
 * tab or action it belongs to (-1 when none).
 */
public class JsonObjectEvent {

    private JSONObject content;
    private String message;
    private int what;
    private int selectedState = -1;

    public JsonObjectEvent(JSONObject content, int what) {
        this.content = content;
        this.what = what;
    }

    public JsonObjectEvent(JSONObject content, int what, int selectedState) {
        this.content = content;
        this.what = what;
        this.selectedState = selectedState;
    }

    public JsonObjectEvent(String message, int what) {
        this.message = message;
        this.what = what;
    }

    public JSONObject getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public int getWhat() {
        return what;
    }

    public int getSelectedState() {
        return selectedState;
    }
}
