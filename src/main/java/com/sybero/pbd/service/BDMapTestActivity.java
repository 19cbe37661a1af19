/*
 * On creation, looks up a MapService through ARouter at "/app/location", starts a location request
 * and logs the result. The result type is generic, so the city and district are read by reflection
 * through getCity and getDistrict. Any reflection failure is printed and ignored. When a service
 * was obtained, onDestroy forwards to the service's onDestroy.
 */
package com.sybero.pbd.service;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.service.map.MapService;

import java.lang.reflect.Method;

public class BDMapTestActivity extends Activity {

    private final static String TAG = BDMapTestActivity.class.getSimpleName();
    private MapService mMapService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getLocation();
    }

    public void getLocation() {
        // navigation() returns a plain Object, which is cast to the MapService interface
        // registered at that route.
        mMapService = (MapService) ARouter.getInstance().build("/app/location").navigation();
        mMapService.startLocation(this, new MapService.BDMapCallback() {
            @Override
            public <T> void onSuccess(T t) {
                Log.e(TAG, "onSuccess: " + t);
                if (t == null) return;
                try {
                    // Reflection is used because T is unknown here. A missing method or a
                    // non-String return throws, and the catch below takes it.
                    Method getCity = t.getClass().getMethod("getCity");
                    String cityValue = (String) getCity.invoke(t);

                    Method getDistrict = t.getClass().getMethod("getDistrict");
                    String districtValue = (String) getDistrict.invoke(t);

                    Log.e(TAG, "onSuccess: cityValue" + cityValue+",districtValue"+districtValue);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String msg) {
                Log.e(TAG, "onFail: " + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check means onDestroy only forwards when a service was actually obtained.
        if (mMapService != null) {
            mMapService.onDestroy();
        }
    }
}
