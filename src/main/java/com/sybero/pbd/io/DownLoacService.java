/*
 * Fetches three location lists when the service is created and caches each response in a file.
 * onCreate registers with EventBus, then posts three POST requests to the same location-detail URL
 * that differ only in cityType and in the request code 105, 106 or 107; CommonCallBack delivers
 * each result as a CommonHttpEvent, which onEventMainThread routes by that code to its own file.
 * onStartCommand records the version extra, which the handler saves alongside the code-106 list,
 * and onDestroy unregisters.
 */
package com.sybero.pbd.io;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sybero.pbd.R;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载服务
 */
public class DownLoacService extends Service {
    public final static String TAG = LogUtils.makeLogTag(DownLoacService.class);
    /**
     * Set from the start intent; it stays empty when the intent is null and becomes null when the
     * intent lacks a version extra.
     */
    public String versionCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration comes before the requests are sent so the subscriber is already in place
        // when their events are posted.
        EventBus.getDefault().register(this);
        startDownLoad();
        startDownLoanDis();
        startDownLoadBusiness();
    }

    private void startDownLoanDis() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_location_detail);
        Map<String, String> params = new HashMap<>();
        params.put("cityType", "c");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 105, new CommonCallBack());
    }

    private void startDownLoad() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_location_detail);
        Map<String, String> params = new HashMap<>();
        params.put("cityType", "r");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 106, new CommonCallBack());
    }

    private void startDownLoadBusiness() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_location_detail);
        Map<String, String> params = new HashMap<>();
        params.put("cityType", "b");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 107, new CommonCallBack());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 105
                || event.getWhat() == 106
                || event.getWhat() == 107) {
            // Only state code 2 with response code 0 is stored; other responses leave the cached
            // files unchanged.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                JSONArray json;
                try {
                    json = new JSONObject(event.getjObj()).optJSONArray("data");
                    // A response without a data array is dropped without writing anything.
                    if (json == null) {
                        return;
                    }
                    if (event.getWhat() == 105)
                        SPUtils.saveContents(RootApplication.currActivity, json.toString(), "area.json");
                    else if (event.getWhat() == 107)
                        SPUtils.saveContents(RootApplication.currActivity, json.toString(), "area_bank.json");
                    else if (event.getWhat() == 106) {
                        SPUtils.saveContents(RootApplication.currActivity, json.toString(), "register_city_code.json");
                        // The version is recorded only together with the code-106 list.
                        SPUtils.saveStringToCache(RootApplication.currActivity, "loc_version", versionCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            versionCode = intent.getStringExtra("version");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Unregistering mirrors the registration in onCreate so EventBus drops its reference to
        // the destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
