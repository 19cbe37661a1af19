/*
 * Wraps a single Baidu LocationClient shared by every screen. Callers add or remove listeners,
 * start and stop it, and keep a location value that they store with setBdLocation.
 */
package com.sybero.pbd.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * 百度定位的全局单例：一个 LocationClient 供各页面使用，并缓存最近一次成功的定位结果。
 */
public class LocationUtils {

    private static LocationUtils instance;

    /**
     * 旧版页面用的实例，首次取用时创建
     */
    public static final LocationUtils INSTANCE = getInstance(com.sybero.pbd.app.MainApplication.getContext());

    private final LocationClient client;
    private BDLocation bdLocation;

    private LocationUtils(Context context) {
        client = new LocationClient(context.getApplicationContext());
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * Skips start when already running, so several screens can call it; stop has no such check and
     * halts updates for every listener.
     */
    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        client.stop();
    }

    public boolean isStart() {
        return client.isStarted();
    }

    public BDLocation getUserLoc() {
        return bdLocation;
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }
}
