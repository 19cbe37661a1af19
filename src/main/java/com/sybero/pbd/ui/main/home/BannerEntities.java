package com.sybero.pbd.ui.main.home;

import com.sybero.pbd_common.component.IBanner;

/**
 * One banner picture: its address and the text shown with it.
 */
public class BannerEntities implements IBanner {
    private String url;
    private String content;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
