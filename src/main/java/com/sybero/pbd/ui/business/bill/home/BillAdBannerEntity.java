/*
 * Adapts an advertising bean to the banner interface by copying its image URL, login flag,
 * redirect title, redirect type and redirect URL into a new instance, whose banner URL is the
 * image URL.
 */
package com.sybero.pbd.ui.business.bill.home;

import com.sybero.pbd_common.component.IBanner;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;

public class BillAdBannerEntity extends AdvertisingBean implements IBanner {

    /**
     * Fields not copied here keep their defaults; the source bean must be non-null, since it is
     * read without a check.
     */
    public static BillAdBannerEntity convert(AdvertisingBean bean) {
        BillAdBannerEntity result = new BillAdBannerEntity();
        result.setImageUrl(bean.getImageUrl());
        result.setLogonFlag(bean.getLogonFlag());
        result.setRedirectPageTitle(bean.getRedirectPageTitle());
        result.setRedirectType(bean.getRedirectType());
        result.setRedirectUrl(bean.getRedirectUrl());

        return result;
    }

    @Override
    public String getUrl() {
        return getImageUrl();
    }
}
