// Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves.
package com.stx.xhb.androidx.entity;

/**
 * A banner item: subclasses say where its image comes from.
 */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
