package com.sybero.pbd_common.entity;

/**
 * Carries what a page's script handed back to the app, tagged with the web view it came from so
 * that only that view's screen reacts.
 */
public class WebviewCallBackEventBus {

    private String tag;

    private String data;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
