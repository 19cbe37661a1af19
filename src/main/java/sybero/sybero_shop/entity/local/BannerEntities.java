package sybero.sybero_shop.entity.local;

import sybero.sybero_shop.listern.IBanner;

/**
 * One picture of a banner or of the full-screen picture pager: only its address.
 */
public class BannerEntities implements IBanner {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
