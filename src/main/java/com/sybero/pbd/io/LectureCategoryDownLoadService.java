/*
 * Downloads the lecture category catalog once when the service is created and keeps it in the
 * string cache. onCreate registers with EventBus and posts a request tagged 109 with the
 * loadLectureCatalogList action for three comma-separated parent codes; CommonCallBack returns the
 * response as a CommonHttpEvent, which the main-thread handler stores under classroomCourse_menu.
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载课程分类
 */
public class LectureCategoryDownLoadService extends Service {
    public static final String TAG = LogUtils.makeLogTag(LectureCategoryDownLoadService.class);

    public String versionCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // Registration precedes the request so the handler is in place before the response event
        // is posted.
        startDownLoad();
    }

    private void startDownLoad() {
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadLectureCatalogList");
        params.put("parentCodes", "10002,10003,10090");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 109, new CommonCallBack());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 109) {
            // Only state code 2 with response code 0 replaces the cached catalog; other outcomes
            // are logged and leave it as is.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                String data = "";
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    // optString yields an empty string when data is absent, and that value is
                    // still written to the cache.
                    data = jsonObject.optString("data");
                    SPUtils.saveStringToCache(RootApplication.currActivity, "classroomCourse_menu", data);

                } catch (JSONException e) {
                    // A body that is not a JSON object is only printed, leaving the previous cache
                    // entry in place.
                    e.printStackTrace();
                }
            } else {
                LogUtils.LOGD(TAG, "Skip update adapter data!");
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
        // Unregistering here matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
