/*
 * Plain holder for one share entry: a title, a description, a link and an image path. Each is a
 * String read and written through a getter and setter with no checks, so any of them may be null
 * until it is set.
 */
package com.sybero.sybero_utils.views.Dialog;

/**
 * 分享内容：标题、描述、链接和图片地址
 */
public class CommonShareBean {
    private String title;
    private String desc;
    private String urlPath;
    private String imgPath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
