/*
 * Extends BaseHttpEvent with an AdvertisingBean, passing type and code straight to the parent
 * constructor.
 */
package com.sybero.pbd.entity.event;

import com.dz.base.event.BaseHttpEvent;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;

public class LoadingAdsEvent extends BaseHttpEvent {
    private AdvertisingBean advertisingBean;

    /**
     * Leaves advertisingBean null, so getAdvertisingBean returns null until setAdvertisingBean is
     * called.
     */
    public LoadingAdsEvent(int type, int code) {
        super(type, code);
    }

    public LoadingAdsEvent(int type, int code, AdvertisingBean advertisingBean) {
        super(type, code);
        this.advertisingBean = advertisingBean;
    }

    public AdvertisingBean getAdvertisingBean() {
        return advertisingBean;
    }

    public void setAdvertisingBean(AdvertisingBean advertisingBean) {
        this.advertisingBean = advertisingBean;
    }
}
