/*
 * A started service that fetches the classroom category image list when it is created and preloads
 * each listed image into the image loader. onCreate registers this instance on the default event
 * bus before sending the request with what code 110, so the reply event posted on that bus reaches
 * the subscriber method. onDestroy removes the registration. The subscriber caches the raw data
 * string in config, then downloads every listed image URL one after another.
 */
package com.sybero.pbd.io;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nostra13.universalimageloader.core.ImageLoader;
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

public class LectureCategoryImgDownLoadService extends Service {

    public static final String TAG = LogUtils.makeLogTag(LectureCategoryDownLoadService.class);

    public String versionCode="";

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must come before startDownLoad; otherwise a quick reply event for code 110
        // could be posted before this instance subscribes, and it would not reach this instance.
        EventBus.getDefault().register(this);
        //开始下载图片
        startDownLoad();

    }

    private void startDownLoad() {
        // The classroom path from resources is appended to the shared base URL.
        String url = RootApplication.getBaseUrl()+getString(R.string.classroom_base_url);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadLectureClassifyImageData");
        // This five-argument overload logs the URL and parameter keys before sending. Code 110 is
        // the value the subscriber's switch matches.
        RequestManager.setStringRequest(url, RequestMethod.POST, params,
                110, new CommonCallBack());
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so any bindService call ends in this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * ThreadMode.ASYNC runs this on a background thread of the bus, which lets loadImageSync block
     * for each image without holding up the UI. Every CommonHttpEvent on the default bus arrives
     * here, and events with a code other than 110 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 110://下载课堂图片返回
                // Success needs state code 2 and response code 0 together; any other pair only
                // writes a debug log.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject obj = new JSONObject(event.getjObj());
                        // The data value is cached as a raw string before parsing. The config
                        // entry is therefore written even when getJSONArray below throws because
                        // data is not an array.
                        String TTT = obj.optString("data");
                        //缓存头图配置
                        SPUtils.saveStringToConfig(RootApplication.currActivity, "classroom_main_img", TTT);
                        //遍历图片文件并下载
                        JSONArray array =obj.getJSONArray("data");
                        for(int i=0;i<array.length();i++){
                            JSONObject imgObj = array.getJSONObject(i);
                            String url = imgObj.optString("classifyImageUrl");
                            // Blocks until this URL is fetched, so images load strictly in array
                            // order. An empty array downloads nothing.
                            ImageLoader.getInstance().loadImageSync(url);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    LogUtils.LOGD(TAG, "Skip update adapter data!");
                }
                break;

        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent!=null) {
            // A null intent leaves versionCode as it was.
            versionCode = intent.getStringExtra("version");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate, so a destroyed service gets no further events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
