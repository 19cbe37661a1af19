/*
 * Keeps click and page-stay events as a JSON array in local config storage and uploads them in
 * batches. Each new event is appended, saved and followed by an upload attempt; one upload runs at
 * a time, and a successful reply removes only the entries that were sent. Entries added while an
 * upload is running stay at the end of the array for the next attempt.
 */
package com.sybero.pbd.track;

import android.content.Context;

import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自有埋点：按钮点击和页面停留先存到本地，再整批上传到埋点服务器，上传成功后删掉已传的记录。
 */
public class AppTrackManager {
    public static final String TAG = LogUtils.makeLogTag(AppTrackManager.class);
    private static final String TRACK_KEY = "app_track_list";
    /**
     * Request code passed with the upload so callbacks can tell this request apart.
     */
    private static final int UPLOAD_CODE = 1901;

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AppTrackManager ourInstance = new AppTrackManager();

    private String uploadUrl;
    /**
     * Guards against overlapping uploads; it is set before sending and cleared in every callback
     * path.
     */
    private boolean uploading = false;

    public static AppTrackManager getInstance() {
        return ourInstance;
    }

    private AppTrackManager() {
    }

    /**
     * @param uploadUrl 埋点上传地址
     */
    public void init(Context context, String uploadUrl) {
        // Until this runs uploadUrl is null, so events are only stored and uploads are skipped.
        this.uploadUrl = uploadUrl;
    }

    /**
     * 按钮点击
     */
    public void trackButton(String eventKey, String page, String referPage, String title, String buttonName) {
        JSONObject track = newTrack("button", eventKey, page, referPage, title);
        try {
            track.put("buttonName", buttonName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addTrack(track);
    }

    /**
     * 页面停留
     */
    public void trackPageUi(String eventKey, String page, String referPage, String title, long startTime, long endTime) {
        JSONObject track = newTrack("page", eventKey, page, referPage, title);
        try {
            track.put("startTime", startTime);
            track.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addTrack(track);
    }

    /**
     * 上传本地所有未上传的埋点
     */
    public synchronized void uploadAllExistTrack() {
        // With no URL or an upload already running, the call returns and the stored events wait
        // for a later call.
        if (uploadUrl == null || uploading) {
            return;
        }
        // Snapshot of what will be sent; its length is used later to remove exactly these entries.
        final JSONArray tracks = readTracks();
        if (tracks.length() == 0) {
            return;
        }
        uploading = true;
        Map<String, String> params = new HashMap<>();
        params.put("tracks", tracks.toString());
        RequestManager.setStringRequest(uploadUrl, RequestMethod.POST, params, UPLOAD_CODE, new BaseStringCallBack() {
            @Override
            public void onResponse(int what, String response) {
                boolean success = false;
                try {
                    // Success needs a non-null JSON reply with "success" true; a missing key,
                    // malformed text or a null reply all count as failure.
                    success = response != null && new JSONObject(response).optBoolean("success", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (success) {
                    // Removes by the snapshot count instead of clearing, so events added during
                    // the upload survive.
                    removeTracks(tracks.length());
                }
                // Cleared whatever the result, so a failed reply lets the next add try again with
                // the same entries.
                uploading = false;
            }

            @Override
            public void networkFailed(int what, Exception e) {
                uploading = false;
            }

            @Override
            public void connectFailed(int what, Exception e) {
                uploading = false;
            }
        });
    }

    private JSONObject newTrack(String type, String eventKey, String page, String referPage, String title) {
        JSONObject track = new JSONObject();
        try {
            track.put("type", type);
            track.put("eventKey", eventKey);
            track.put("page", page);
            track.put("referPage", referPage);
            track.put("title", title);
            // Each event is stamped with the current time in milliseconds when it is built.
            track.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return track;
    }

    /**
     * Read, append and save run under the instance lock so two events cannot overwrite each
     * other's save.
     */
    private synchronized void addTrack(JSONObject track) {
        JSONArray tracks = readTracks();
        tracks.put(track);
        SPUtils.saveStringToConfig(TRACK_KEY, tracks.toString());
        LogUtils.LOGD(TAG, "track:" + track);
        // Every new event triggers an upload attempt; the call re-enters the same lock, which Java
        // allows.
        uploadAllExistTrack();
    }

    /**
     * 删掉前 count 条（上传期间新加的记录留着下次传）
     */
    private synchronized void removeTracks(int count) {
        // Re-reads storage rather than using the snapshot, since events may have been added after
        // it was taken.
        JSONArray tracks = readTracks();
        JSONArray left = new JSONArray();
        // With 3 sent and 2 added meanwhile, the array has 5 entries; indices 3 and 4 are kept and
        // become the new list.
        for (int i = count; i < tracks.length(); i++) {
            left.put(tracks.opt(i));
        }
        SPUtils.saveStringToConfig(TRACK_KEY, left.toString());
    }

    private JSONArray readTracks() {
        try {
            // Nothing stored yet reads as "[]", and unparsable stored text also gives an empty
            // array.
            return new JSONArray(SPUtils.readStringFromConfig(TRACK_KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
