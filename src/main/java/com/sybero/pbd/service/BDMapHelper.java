/*
 * Looks up the device location for the app's map service route and keeps a per-user address string
 * in config preferences. startLocation drives the shared LocationUtils instance: it first stops
 * any running session and drops the previous listener, then either returns the cached BDLocation
 * at once or starts locating with a new listener. That listener accepts only GPS, network or
 * offline fixes; it caches the fix, stops locating and reports success. stopLocation undoes the
 * same registration, and the two address methods share one key built from the user ID.
 */
package com.sybero.pbd.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sybero.pbd.utils.LocationUtils;
import com.sybero.pbd_common.service.map.MapService;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.SPUtils;

@Route(path = "/app/location")
public class BDMapHelper extends MapService {

    private LocationUtils mLocalService;
    private BDAbstractLocationListener mLocationListener;

    @Override
    public void startLocation(Context applicationContext, final BDMapCallback bdMapCallback) {
        mLocalService = LocationUtils.getInstance(applicationContext);
        // Resetting the session and the old listener first keeps repeated calls from leaving two
        // listeners attached or a session running.
        if (mLocalService.isStart()) {
            mLocalService.stop();
        }
        if (mLocationListener != null) {
            mLocalService.unregisterListener(mLocationListener);
        }
        // Once a fix has been cached, later calls get that same fix and never start locating
        // again.
        if (mLocalService.getBdLocation() != null) {
            bdMapCallback.onSuccess(mLocalService.getBdLocation());
        } else {
            mLocalService.start();
            mLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation != null) {
                        // Other location types are ignored, and the listener stays registered to
                        // wait for the next callback.
                        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                                || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation
                                .TypeOffLineLocation) {
                            mLocalService.unregisterListener(mLocationListener);

                            mLocalService.setBdLocation(bdLocation);

                            mLocalService.stop();
                            if (bdMapCallback != null) {
                                bdMapCallback.onSuccess(bdLocation);
                            }

                        }
                    } else {
                        // A null location reports failure but leaves the listener registered and
                        // locating running.
                        if (bdMapCallback != null) {
                            bdMapCallback.onFail("百度地图定位失败，具体查看类 com" +
                                    ".sybero.pbd.service.BDMapHelper。来自金融村的提醒~");
                        }

                    }
                }
            };
            mLocalService.registerListener(mLocationListener);
        }
    }

    @Override
    public void stopLocation() {
        if (mLocalService != null) {
            mLocalService.unregisterListener(mLocationListener);
            mLocalService.stop();
        }
    }

    @Override
    public String getLocalLocation() {
        // The key is the user ID followed by "address", so user "42" reads "42address"; an empty
        // string comes back when nothing was saved.
        return SPUtils.readStringFromConfig(UserInfoUtil.getInstance().getUserID() + "address", "");
    }

    @Override
    public void doSaveLocalLocation(String address) {
        SPUtils.saveStringToConfig(UserInfoUtil.getInstance().getUserID() + "address", address);
    }
}
