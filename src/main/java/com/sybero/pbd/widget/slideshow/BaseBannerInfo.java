/*
 * Supplies a title and an image source for each banner page.
 */
package com.sybero.pbd.widget.slideshow;

/**
 * 基本轮播接口类
 */
public interface BaseBannerInfo {

    String getXBannerTitle();

    Object getXBannerUrl();
}
