/*
 * Turns connectivity broadcasts into a connected or disconnected flag and passes it to the
 * listener held in a static field of the download service.
 */
package com.sybero.pbd.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybero.pbd.service.DownLoadService;

/**
 * 网络状态变化时通知视频下载服务，网络恢复后继续下载
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Callback the download service supplies to receive the connected flag.
     */
    public interface NetEvevt {
        void onNetChange(Boolean isNetConnet);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so a registration with extra actions never triggers a false
        // change.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No manager or no active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // The static listener may be unset when nothing is listening, so the event is dropped
        // then.
        if (DownLoadService.evevt != null) {
            DownLoadService.evevt.onNetChange(connected);
        }
    }
}
