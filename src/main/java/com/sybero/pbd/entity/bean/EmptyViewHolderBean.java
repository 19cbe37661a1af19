/*
 * Pairs an image resource id with its tip text; the int defaults to 0 and the text to null until
 * the setters run.
 */
package com.sybero.pbd.entity.bean;

public class EmptyViewHolderBean {
    private int drawableRes;//图片资源
    private String tips;//相应提示语

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
