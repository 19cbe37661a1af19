package com.sybero.pbd_common.service.map;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Location provider found by route; the app module supplies the implementation. It locates the
 * device once per startLocation call and keeps the address the user chose.
 */
public abstract class MapService implements IProvider, IBaseMapService {

    /**
     * Starts locating; the callback receives the implementation's location object, or a message
     * when locating fails.
     */
    public abstract void startLocation(Context context, BDMapCallback callback);

    public abstract void stopLocation();

    /**
     * @return the address saved for the current user, or "" when none is saved
     */
    public abstract String getLocalLocation();

    public abstract void doSaveLocalLocation(String address);

    @Override
    public void init(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Stops any locating still running.
     */
    @Override
    public void onDestroy() {
        stopLocation();
    }

    public interface BDMapCallback {
        <T> void onSuccess(T result);

        void onFail(String message);
    }
}
