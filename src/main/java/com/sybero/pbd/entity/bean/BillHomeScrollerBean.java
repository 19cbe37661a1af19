/*
 * Holds one entry of the home scroller: title and type are fixed at construction and have no
 * setters, while the two body lines start as null and are filled in afterwards through setBody1
 * and setBody2.
 */
package com.sybero.pbd.entity.bean;

/**
 * 票据首页滚动栏的一项：类型和两行标题
 */
public class BillHomeScrollerBean {
    private String title;
    private String type;
    private String body1;
    private String body2;

    public BillHomeScrollerBean(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getBody1() {
        return body1;
    }

    public void setBody1(String body1) {
        this.body1 = body1;
    }

    public String getBody2() {
        return body2;
    }

    public void setBody2(String body2) {
        this.body2 = body2;
    }
}
