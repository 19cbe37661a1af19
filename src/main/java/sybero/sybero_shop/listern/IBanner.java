/*
 * Contract for a banner item that supplies its image URL.
 */
package sybero.sybero_shop.listern;

/**
 * 无限轮播ViewPager-view
 */
public interface IBanner {
    public String getUrl();
}
