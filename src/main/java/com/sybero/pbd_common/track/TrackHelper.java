/*
 * Stores tracking events and uploads them in batches grouped by module. track() hands each
 * AppTrack to AppTrackRepository. uploadTrack() checks connectivity and then starts
 * UploadSyncTask. In the background, that task keeps only the requested modules whose switch in
 * the shared module map is TRUE and pulls their tracks in the time window in three groups. It
 * builds one JSON body with the keys dataCenter, lectureRoom and default, which onPostExecute
 * posts only if at least one track was converted into uploadList.
 */
package com.sybero.pbd_common.track;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.sybero.pbd_common.db.entity.AppTrack;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.NoEventBusCallBack;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.NetWorkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.sybero.sybero_utils.util.LogUtils.LOGD;

/**
 * 打点上传帮助类,主要对打点进行插入库、批量上传
 * 在调用 uploadTrack方法进行上传时，会根据模块名分模块上传该模块下的所有track
 */

public class TrackHelper {

    private final String TAG = LogUtils.makeLogTag(getClass());

    private Context mContext;
    /**
     * 所有模块打点开关状态map
     */
    private Map<String, Boolean> mOpenModuleMap = new HashMap<>();
    /**
     * 上传时间格式
     */
    private SimpleDateFormat mUploadFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * 打点上传地址
     */
    private String mUploadUrl;
    /**
     * Sent as packageName in every uploaded track object; read once from the application in the
     * constructor.
     */
    private String mPackageName;
    /**
     * Device brand, trimmed and upper-cased, sent under the userAgent key.
     */
    private String mOSName;

    public TrackHelper(Context context, String url, Map<String, Boolean> moduleTagMap) {
        mContext = context;
        mUploadUrl = url;
        // Keeps the caller's map by reference, replacing the empty map from the field initializer,
        // so switch changes the caller makes later are seen by the next upload.
        mOpenModuleMap = moduleTagMap;
        mPackageName = AppUtils.getApplication().getPackageName();
        mOSName = Build.BRAND.trim().toUpperCase();
    }

    /**
     * track打点
     */
    public void track(AppTrack appTrack) {
        LOGD(TAG, "track appTrack :" + appTrack);
        // Only stores the event; nothing is sent until uploadTrack runs.
        AppTrackRepository.getInstance(mContext).insert(appTrack);
    }

    /**
     * 分模块异步批量上传track
     *
     * @param moduleList     需要上传的模块列表，null表示上传所有模块
     * @param startTimeStamp 查询起始时间戳
     * @param endTimeStamp   查询结束时间戳
     */
    public void uploadTrack(List<String> moduleList, long startTimeStamp, long endTimeStamp) {
        // Returns before starting the task when offline, so stored tracks stay in the repository
        // for a later call.
        if (!NetWorkUtils.isConnectedByState(AppUtils.getApplicationContext())) {
            LOGD(TAG, "uploadTrack : the network is not connected, upload next time");
            return;
        }
        LOGD(TAG, "uploadTrack moduleTags :" + moduleList + ",startTimeStamp:" + startTimeStamp + ",endTimeStamp:" + endTimeStamp);
        // The two longs are boxed to Long in the Object varargs and unboxed again in
        // doInBackground; AsyncTask runs doInBackground off the main thread and then onPostExecute
        // on it.
        new UploadSyncTask().execute(moduleList, startTimeStamp, endTimeStamp);
    }

    /**
     * 异步打点上传的任务,会删除需要上传的track
     */
    private class UploadSyncTask extends AsyncTask<Object, Integer, JSONObject> {

        /**
         * Filled by trackList2JSONArr in the background with every track that became a JSON
         * object; onPostExecute reads its size after doInBackground finishes, so it decides
         * whether a request is sent.
         */
        List<AppTrack> uploadList = new ArrayList<>();

        @Override
        protected JSONObject doInBackground(Object... params) {
            long startTimeStamp = (long) params[1];
            long endTimeStamp = (long) params[2];
            // Module tags to upload this run: a tag enters only when its value in mOpenModuleMap
            // is Boolean.TRUE, so a missing, false or null switch drops it. For example, a list
            // [A, B] with map {A=true, B=false} gives {A=true}.
            Map<String, Boolean> openTagMap = new HashMap<>();
            //moduleList==null，表示需要上传所有模块
            if (params[0] != null) {
                List<String> moduleList = (List<String>) params[0];
                for (String tag : moduleList) {
                    if (Boolean.TRUE.equals(mOpenModuleMap.get(tag))) {
                        openTagMap.put(tag, true);
                    }
                }
            } else {
                // Locks on the shared map while iterating its entries.
                synchronized (mOpenModuleMap) {
                    for (Map.Entry<String, Boolean> tagEntry : mOpenModuleMap.entrySet()) {
                        if (Boolean.TRUE.equals(tagEntry.getValue())) {
                            openTagMap.put(tagEntry.getKey(), true);
                        }
                    }
                }
            }
            // No open module, such as an empty list or all switches off, yields null, which
            // onPostExecute treats as nothing to send, and the repository is never queried.
            if (openTagMap.size() < 1) {
                return null;
            }
            JSONObject jsonBody = new JSONObject();
            try {
                //所有数据大象模块track上传数据
                List<String> allDataCenterTag = new ArrayList<>();
                // The two datacenter modules are fetched in one repository call and merged into
                // the dataCenter array.
                if (Boolean.TRUE.equals(openTagMap.get(TrackModuleTag.MODULE_DATACENTER_PIAOJU))) {
                    allDataCenterTag.add(TrackModuleTag.MODULE_DATACENTER_PIAOJU);
                }
                if (Boolean.TRUE.equals(openTagMap.get(TrackModuleTag.MODULE_DATACENTER_SHUJU))) {
                    allDataCenterTag.add(TrackModuleTag.MODULE_DATACENTER_SHUJU);
                }
                List<AppTrack> allDataCenterTrack = new ArrayList<>();
                if (allDataCenterTag.size() > 0) {
                    // Fetches tracks of these tags between the two timestamps; per the class
                    // comment, fetched tracks are removed from the store, so a later upload does
                    // not fetch them again.
                    allDataCenterTrack = AppTrackRepository.getInstance(mContext).queryAndDelTrackListByModulesAndTime
                            (allDataCenterTag, startTimeStamp, endTimeStamp);
                    LOGD(TAG, "the size of dataCenter track is "
                            + (allDataCenterTrack == null ? "0" : allDataCenterTrack.size()));
                }
                // Called even when nothing was queried, so the key is always present, holding an
                // empty array when the list is empty or null.
                JSONArray allDataJSONArr = trackList2JSONArr(allDataCenterTrack);
                jsonBody.put("dataCenter", allDataJSONArr);

                List<String> lectureRoomTag = new ArrayList<>();
                if (Boolean.TRUE.equals(openTagMap.get(TrackModuleTag.MODULE_CLASSROOM))) {
                    lectureRoomTag.add(TrackModuleTag.MODULE_CLASSROOM);
                }
                List<AppTrack> lectureRoomTrack = new ArrayList<>();
                if (lectureRoomTag.size() > 0) {
                    lectureRoomTrack = AppTrackRepository.getInstance(mContext).queryAndDelTrackListByModulesAndTime
                            (lectureRoomTag, startTimeStamp, endTimeStamp);
                    LOGD(TAG, "the size of lectureRoom track is "
                            + (lectureRoomTrack == null ? "0" : lectureRoomTrack.size()));
                }
                JSONArray lectureRoomJSONArr = trackList2JSONArr(lectureRoomTrack);
                jsonBody.put("lectureRoom", lectureRoomJSONArr);

                List<String> defaultModuleTag = new ArrayList<>();
                List<AppTrack> defaultModuleTrack = new ArrayList<>();
                // Only this one module feeds the default array; an open tag that matches none of
                // the four TrackModuleTag constants passes the filter but is never queried.
                if (Boolean.TRUE.equals(openTagMap.get(TrackModuleTag.MODULE_DEFAULT_YINGQISULIAN_CAOZUOSHILI))) {
                    defaultModuleTag.add(TrackModuleTag.MODULE_DEFAULT_YINGQISULIAN_CAOZUOSHILI);
                }
                if (defaultModuleTag.size() > 0) {
                    defaultModuleTrack = AppTrackRepository.getInstance(mContext).queryAndDelTrackListByModulesAndTime
                            (defaultModuleTag, startTimeStamp, endTimeStamp);
                    LOGD(TAG, "the size of default track is "
                            + (defaultModuleTrack == null ? "0" : defaultModuleTrack.size()));
                }
                JSONArray defaultJSONArr = trackList2JSONArr(defaultModuleTrack);
                jsonBody.put("default", defaultJSONArr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonBody;
        }

        /**
         * 将应用内的打点数据转为接口统一格式的json数据
         */
        private JSONArray trackList2JSONArr(List<AppTrack> appTracks) {
            JSONArray jsonArray = new JSONArray();
            if (appTracks != null && appTracks.size() > 0) {
                for (int i = 0; i < appTracks.size(); i++) {
                    AppTrack rawTrack = appTracks.get(i);
                    JSONObject object = null;
                    try {
                        object = new JSONObject();
                        object.put("packageName", mPackageName);
                        object.put("userAgent", mOSName);
                        object.put("userName", rawTrack.getUserName());
                        object.put("userType", rawTrack.getUserType());
                        object.put("title", rawTrack.getTitle());
                        object.put("url", rawTrack.getCurClass());
                        object.put("refer", rawTrack.getPreClass());
                        object.put("buttonName", rawTrack.getButtonName());
                        object.put("ipAddress", rawTrack.getIp());
                        // Both stamps are read by Date as epoch milliseconds and formatted as
                        // yyyyMMddHHmmss in the device's default time zone.
                        object.put("timeIn", mUploadFormat.format(new Date(rawTrack.getTimeInStamp())));
                        object.put("timeOut", mUploadFormat.format(new Date(rawTrack.getTimeOutStamp())));
                        // Plain millisecond difference, e.g. in 1000 and out 4000 give 3000; it is
                        // negative if out precedes in.
                        object.put("timeUse", rawTrack.getTimeOutStamp() - rawTrack.getTimeInStamp());
                        object.put("menuKey", rawTrack.getModuleTag());
                        // logType is fixed at 2 for every track from this class.
                        object.put("logType", 2);
                        object.put("linkType", rawTrack.getTrackType());
                        //将用户扩展信息转为json对象并替换key-value
                        if (!TextUtils.isEmpty(rawTrack.getUserExtraInfo())) {
                            JSONObject extraObj = new JSONObject(rawTrack.getUserExtraInfo());
                            combineJson(object, extraObj);
                        }
                        jsonArray.put(object);
                        // Reached only when the whole object, extra info included, was built
                        // without exception; a track whose extra info fails to parse is left out
                        // of both the array and uploadList.
                        uploadList.add(rawTrack);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return jsonArray;
        }

        @Override
        protected void onPostExecute(JSONObject allJson) {
            // Null means no open module; otherwise the body from doInBackground normally holds all
            // three keys.
            if (allJson == null || allJson.length() <= 0) {
                return;
            }
            // With no converted tracks, the three empty arrays are not sent.
            if (uploadList.size() > 0) {
                HashMap<String, String> params = new HashMap<>();
                LOGD(TAG, "mUploadUrl:" + mUploadUrl + ", size:" + uploadList.size() + ", args:" + allJson.toString());
                // The whole body travels as one string under the args parameter.
                params.put("args", allJson.toString());
                PrRequestManager.setStringRequest(mUploadUrl, params, "sybero_common",
                        12345, true, new NoEventBusCallBack() {
                            // The callbacks only log; the outcome of the request changes no state
                            // here.
                            @Override
                            public void onResponse(int code, String response) {
                                LOGD(TAG, "response:" + response);
                            }

                            @Override
                            public void networkFailed(int code, Exception e) {
                                LOGD(TAG, "networkFailed exception:" + e.toString());
                            }

                            @Override
                            public void connectFailed(int code, Exception e) {
                                LOGD(TAG, "connectFailed exception:" + e.toString());
                            }
                        });
            }
        }
    }

    /**
     * 将json2合并到json1中，这里只支持json中第一层的合并
     */
    private JSONObject combineJson(JSONObject json1, JSONObject json2) throws JSONException {
        // optString turns every value into its string form, so numbers, booleans or nested objects
        // from json2 arrive in json1 as strings, e.g. {"level":3} becomes "3". Existing keys in
        // json1 are overwritten, and json1 itself is changed and returned.
        Iterator<String> json2Keys = json2.keys();
        while (json2Keys.hasNext()) {
            String key = json2Keys.next();
            json1.put(key, json2.optString(key));
        }
        return json1;
    }

}
