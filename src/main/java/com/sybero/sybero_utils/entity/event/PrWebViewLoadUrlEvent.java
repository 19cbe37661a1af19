/*
 * Mutable event that holds a url and an actTag. Both stay null until their setters are called.
 */
package com.sybero.sybero_utils.entity.event;

/**
 * 让 actTag 对应的网页界面加载 url
 */
public class PrWebViewLoadUrlEvent {
    private String url;
    private String actTag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getActTag() {
        return actTag;
    }

    public void setActTag(String actTag) {
        this.actTag = actTag;
    }
}
