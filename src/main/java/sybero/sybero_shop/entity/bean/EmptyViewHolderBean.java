/*
 * Pairs an int drawable resource id with a tips string; they stay at their defaults, 0 and null,
 * until set.
 */
package sybero.sybero_shop.entity.bean;

public class EmptyViewHolderBean {
    //图片
    private int drawableRes;
    //文字
    private String tips;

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
