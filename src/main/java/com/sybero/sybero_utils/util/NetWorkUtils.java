/*
 * Reads the active network from ConnectivityManager. checkNetWork accepts any connected network
 * type. isConnectedByState accepts only Wi-Fi or mobile in the CONNECTED state, so an Ethernet or
 * VPN connection passes the first check and fails the second. Both return false when the service
 * or the active network is missing.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtils {

    private NetWorkUtils() {
    }

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean checkNetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * WIFI 或移动网络是否处于已连接状态
     */
    public static boolean isConnectedByState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        int type = info.getType();
        // getState is compared with CONNECTED, so connecting, suspended and disconnecting states
        // all count as not connected.
        return (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE)
                && info.getState() == NetworkInfo.State.CONNECTED;
    }
}
