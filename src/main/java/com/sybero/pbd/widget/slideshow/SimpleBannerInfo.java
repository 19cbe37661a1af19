/*
 * Banner data with a null title, leaving only the image source for subclasses to supply.
 */
package com.sybero.pbd.widget.slideshow;

/**
 * 简单数据类型
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
