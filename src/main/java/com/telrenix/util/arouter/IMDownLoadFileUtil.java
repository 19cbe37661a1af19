/*
 * Static helpers that move download work and video-thumbnail work off the caller's thread, and
 * that read or rewrite fields of an audio JSON string. File downloads and callback registration
 * are posted to the download worker handler, which calls the download service. Thumbnail and audio
 * jobs are handed to the picture worker pool. The audio helpers parse the JSON again on every call
 * and return an empty string when the input is empty or cannot be parsed.
 */
package com.telrenix.util.arouter;

import android.text.TextUtils;

import com.telrenix.listener.OnVideoThumbnailSuccess;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.WorkerDownLoadHelper;
import com.telrenix.service.WorkerDownPicHelper;
import com.telrenix.tool.DownloadAudio;

import org.json.JSONException;
import org.json.JSONObject;

public class IMDownLoadFileUtil {

    /**
     * A null bean is silently ignored; otherwise the service call runs later on the download
     * worker handler, not on the calling thread.
     */
    public static void downFile(final IMFileDownLoadBean bean) {
        if (null != bean) {
            WorkerDownLoadHelper.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    ProtoBufServiceProxy.getDownLoadService().setDownLoadFile(bean);
                }
            });
        }
    }


    /**
     * This goes through the same worker handler as downFile, so the service's setCallback also
     * runs on that handler and not on the caller's thread.
     */
    public static void setCallback(final IMFileDownLoadBean bean, final Callback<IMFileDownLoadBean> callback) {
        if (null != bean) {
            WorkerDownLoadHelper.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    ProtoBufServiceProxy.getDownLoadService().setCallback(bean, callback);
                }
            });
        }
    }


    /**
     * 异步生成图片
     */
    public static void downPicRunnings(final String imgMsgBody, final OnVideoThumbnailSuccess callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                VideoThmbnailUtil.getVideoThumbnail(imgMsgBody, callback);
            }
        };
        // The extraction and PNG save in VideoThmbnailUtil block, so they run on a pool thread;
        // the callback arrives later through the main handler.
        WorkerDownPicHelper.getWorkerPoolHandler().execute(runnable);
    }

    /**
     * 异步生成图片
     */
    public static void downLocalPicRunnings(final String imgMsgBody, final OnVideoThumbnailSuccess callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                VideoThmbnailUtil.getLocalVideoThumbnail(imgMsgBody, callback);
            }
        };
        WorkerDownPicHelper.getWorkerPoolHandler().execute(runnable);
    }


    /**
     * 下载音频
     */
    public static void downLocalAudioRunnings(final String saveId, String audioInfo, final DownloadAudio.DownloadAudioListener callback) {
        final String name = IMDownLoadFileUtil.getAudioName(audioInfo);
        final String path = IMDownLoadFileUtil.getAudioPath(audioInfo);
        // Both fields are required. For example, {"name":"a.amr"} with no "path" gives path "", so
        // the method returns at once and the listener is never called.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(name)) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The DownloadAudio object is built inside the task, so both its construction and
                // the download happen on the pool thread.
                new DownloadAudio(callback, null, name, saveId).isDownloadAudio(path, name);
            }
        };
        WorkerDownPicHelper.getWorkerPoolHandler().execute(runnable);
    }


    /**
     * An empty input returns "". A missing "name" key also returns "", because optString defaults
     * to "". Malformed JSON is logged and returns "" as well.
     */
    public static String getAudioName(String audioInfo) {
        if (TextUtils.isEmpty(audioInfo)) {
            return "";
        }
        String audioName = "";
        try {
            audioName = new JSONObject(audioInfo).optString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioName;
    }

    public static String getAudioPath(String audioInfo) {
        if (TextUtils.isEmpty(audioInfo)) {
            return "";
        }
        String path = "";
        try {
            path = new JSONObject(audioInfo).optString("path");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Only "path" is replaced and the other keys are kept. If the JSON is malformed, the original
     * string comes back unchanged rather than "".
     */
    public static String updateAudioPath(String audioInfo, String localPath) {
        if (TextUtils.isEmpty(audioInfo)) {
            return "";
        }
        String object = audioInfo;
        try {
            JSONObject json = new JSONObject(audioInfo);
            json.put("path", localPath);
            object = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * optString turns a numeric value into text, so {"time":3} yields "3".
     */
    public static String getAudioDuration(String audioInfo) {
        if (TextUtils.isEmpty(audioInfo)) {
            return "";
        }
        String audioDuration = "";
        try {
            audioDuration = new JSONObject(audioInfo).optString("time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioDuration;
    }


}
