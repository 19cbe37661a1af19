/*
 * Makes first-frame thumbnails for videos named in message bodies and caches them as PNG files
 * under the download service's picture directory. Both callback-taking thumbnail methods derive a
 * file name from the body. If that PNG already exists they only re-open it; otherwise they extract
 * a frame from the URL part of the body and store it with saveBitmap. On success the caller's
 * callback is posted to the main handler. A body is read as bracketed segments: the URL comes from
 * the first segment, and the name comes from the text between the first and last "][".
 */
package com.telrenix.util.arouter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.telrenix.listener.OnVideoThumbnailSuccess;
import com.telrenix.service.ImDownLoadService;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.tool.MediaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoThmbnailUtil {
    private static final String TAG = VideoThmbnailUtil.class.getSimpleName();

    /**
     * saveBitmap reports its outcome through this: onSuccess after the file is written and closed,
     * onFail only on an IOException.
     */
    interface OnPicSaveResult {
        void onSuccess();

        void onFail();
    }

    /**
     * 获取本地视频第一帧
     */
    public static void getLocalVideoThumbnail(final String msgBody, final OnVideoThumbnailSuccess callback) {
        // The cache key is getImageName alone. Every body that falls back to "default" therefore
        // shares default.png, and a later call reuses that image.
        final File pngPath = new File(ImDownLoadService.PIC_DOWN_LOAD, getImageName(msgBody) + ".png");

        if (!pngPath.exists()) {
            String url = getImageUrlSubstring(msgBody);
            Log.d(TAG, "getLocalVideoThumbnail: 开始获取本地视频第一帧2  url ："+url);
            Bitmap bitmap = MediaUtils.getLocalVideoThumbnail(url);
            // If frame extraction returns null, saveBitmap returns without calling either method,
            // so the caller's callback is never invoked.
            saveBitmap(bitmap, getImageName(msgBody), new OnPicSaveResult() {
                @Override
                public void onSuccess() {
                    // The callback goes through the proxy's main handler instead of running on the
                    // worker thread that did the extraction.
                    ProtoBufServiceProxy.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) return;
                            Log.d(TAG, "getLocalVideoThumbnail 视频图片第一帧保存成功，开始执行 OnVideoThumbnailSuccess onSuccess()回调");
                            callback.onSuccess();
                        }
                    });
                }

                @Override
                public void onFail() {
                    // Here the failure is only logged; the caller's callback receives nothing.
                    Log.d(TAG, "getLocalVideoThumbnail 视频图片第一帧保存失败，开始执行OnVideoThumbnailSuccess onFail() 回调");
                }
            });
        } else {
            //刷新图片
            if (callback != null) {
                try {
                    // The decoded bitmap is thrown away. If opening or closing the file throws an
                    // IOException, it is caught and no callback is posted.
                    FileInputStream fis = new FileInputStream(pngPath.getPath());
                    try {
                        BitmapFactory.decodeStream(fis);
                    } finally {
                        fis.close();
                    }
                    ProtoBufServiceProxy.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取网络视频第一帧，视频缩略图
     */
    public static void getVideoThumbnail(final String msgBody, final OnVideoThumbnailSuccess callback) {
        // This is the network counterpart of getLocalVideoThumbnail: same cache check, save and
        // callback flow, but it uses MediaUtils.getVideoThumbnail for the URL.
        final File pngPath = new File(ImDownLoadService.PIC_DOWN_LOAD, getImageName(msgBody) + ".png");
        if (!pngPath.exists()) {
            String url =  getImageUrlSubstring(msgBody);
            Log.d(TAG, "getLocalVideoThumbnail: 开始获取网络视频第一帧  url ："+url);
            Bitmap bitmap = MediaUtils.getVideoThumbnail(url);
            Log.d(TAG, "getLocalVideoThumbnail: 已经获取网络视频第一帧  url ："+url);
            saveBitmap(bitmap, getImageName(msgBody), new OnPicSaveResult() {
                @Override
                public void onSuccess() {
                    ProtoBufServiceProxy.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) return;
                            Log.d(TAG, "getVideoThumbnail 视频图片第一帧保存成功，开始执行 OnVideoThumbnailSuccess onSuccess()回调");
                            callback.onSuccess();
                        }
                    });
                }

                @Override
                public void onFail() {
                    Log.d(TAG, "getVideoThumbnail 视频图片第一帧保存成功，开始执行 OnVideoThumbnailSuccess onFail()回调");
                }
            });
        } else {
            //刷新图片
            if (callback != null) {
                try {
                    FileInputStream fis = new FileInputStream(pngPath.getPath());
                    try {
                        BitmapFactory.decodeStream(fis);
                    } finally {
                        fis.close();
                    }
                    ProtoBufServiceProxy.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) return;
                            callback.onSuccess();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Extracts a frame from the body's URL and discards it, with nothing saved or reported.
     */
    public static void getVideoThumbnail(final int id, final String msgBody) {
        String url =  getImageUrlSubstring(msgBody);
        MediaUtils.getVideoThumbnail(url);
    }

    public static String getImageUrlSubstring(String msgBody) {
        if (TextUtils.isEmpty(msgBody)) return "";
        String[] msgBodyArr = msgBody.split("]");
        if (msgBodyArr.length <= 0) {
            return msgBody;
        } else {
            return msgBodyArr[0].substring(1);
        }
    }


    /**
     * 获取图片名称
     */
    public static String getImageName(String msgBody) {
        if (TextUtils.isEmpty(msgBody)) {
            return "";
        }
        String name = "default";
        if (msgBody.contains("][")) {
            if (msgBody.indexOf("][") < msgBody.lastIndexOf("][") && !TextUtils.isEmpty(msgBody.substring(msgBody.indexOf("][") + 2, msgBody.lastIndexOf("][")))) {
                name = msgBody.substring(msgBody.indexOf("][") + 2, msgBody.lastIndexOf("]["));
                name = name.substring(0, name.lastIndexOf("."));
                name = name.substring(name.lastIndexOf("/") + 1);
            }
        } else if (msgBody.contains("/") && msgBody.contains(".")) {
            if (msgBody.lastIndexOf(".") > msgBody.lastIndexOf("/")) {
                return msgBody.substring(msgBody.lastIndexOf("/") + 1, msgBody.lastIndexOf("."));
            }
        }
        return name;
    }


    public static boolean isPngExistis(String pngName) {
        // Looks for <pngName>.png directly in the external storage root.
        File saveFile = new File(Environment.getExternalStorageDirectory(), pngName + ".png");
        if (saveFile.exists()) {
            return true;
        }
        return false;
    }

    //保存bitmap文件到本地
    public static boolean saveBitmap(Bitmap bitmap, String pngName, OnPicSaveResult callback) {
        // Returns false with no callback if external storage is not mounted. It returns true with
        // no callback for a null bitmap. It returns true and calls onSuccess after writing. It
        // returns false and calls onFail on an IOException.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (bitmap == null) return true;
            Log.i("权限来自哪里", "---------Video");
            try {
                File file = new File(ImDownLoadService.PIC_DOWN_LOAD, pngName + ".png");
                if (!file.exists()) {
                    // The parent directories are created first so that createNewFile and the
                    // stream do not fail on a missing directory.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so an older thumbnail with the same
                // name is overwritten.
                FileOutputStream fos = new FileOutputStream(file);
                if (bitmap != null)
                    //第一个参数为压缩的格式，比如说JPEG、PNG等,第二个参数为压缩的质量(0-100)，第三个参数为压缩后写入的输出流
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                if (callback != null) {
                    Log.d(TAG, "视频图片第一帧保存成功，开始执行 OnPicSaveResult onSuccess()回调");
                    // onSuccess runs on the calling thread, before this method returns.
                    callback.onSuccess();
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "视频图片第一帧保存失败，开始执行 OnPicSaveResult onFail()回调");
                if (callback != null) {
                    callback.onFail();
                }
            }
        }
        return false;
    }

}
