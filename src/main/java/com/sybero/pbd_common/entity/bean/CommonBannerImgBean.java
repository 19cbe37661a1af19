package com.sybero.pbd_common.entity.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * One banner image parsed from the server list: the image path and where a tap leads. A
 * redirectType of "-1" means the banner is not clickable.
 */
public class CommonBannerImgBean extends SimpleBannerInfo {

    private String filePath;
    private String redirectType;
    private String redirectUrl;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public Object getXBannerUrl() {
        return filePath;
    }
}
