package com.dz.base.bean;

/**
 * One cell of HomeBaseTopMenuItemView: a title, a detail line and the detail's text color.
 */
public class HomeBaseTopMenuBean {

    private String titile;
    private String detail;
    private int color;

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
