/*
 * Turns each connectivity-change broadcast into one true or false and passes it to the listener
 * held in ImDownLoadService.evevt.
 */
package com.telrenix.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telrenix.service.ImDownLoadService;

/**
 * Tells the download service whether the network is up whenever connectivity changes, so queued
 * downloads resume.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * This is the callback that receives that result: true when an active network is connected,
     * otherwise false.
     */
    public interface NetEvevt {
        void onNetChange(Boolean status);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // If no listener is registered, the change is dropped.
        if (ImDownLoadService.evevt != null) {
            ImDownLoadService.evevt.onNetChange(connected);
        }
    }
}
