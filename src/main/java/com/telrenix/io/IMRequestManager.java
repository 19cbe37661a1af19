/*
 * Static facade over PrRequestManager for HTTP work. String, bitmap, file-upload and download
 * requests are handed straight to it; every kind except uploads also receives the public, mutable
 * packageName. Queries about loading, failed and timed-out requests, plus session cookie and
 * cancellation calls, are forwarded as they are, and the class keeps no state besides packageName.
 * Local helpers turn an IMCommonHttpEvent into a message, measure a bitmap's memory and write a
 * bitmap as a JPEG under the external storage root.
 */
package com.telrenix.io;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.BaseHttpBitmapCallBack;
import com.sybero.sybero_http.entity.HttpBean;
import com.telrenix.event.IMCommonHttpEvent;
import com.telrenix.io.callback.BaseIMDownloadCallBack;
import com.telrenix.io.callback.BaseIMStringCallBack;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IMRequestManager {

    // 定义包名
    public static String packageName = "pbd_assets";

    public static final String COOKIE_KEY = "Cookie";

    /**
     * 清空用户缓存信息
     */
    public static void clearCookie() {
        PrRequestManager.clearCookie();
    }

    /**
     * 添加请求
     *
     * @param url      请求地址
     * @param what     请求标识值
     * @param callback 请求结果回调
     */
    public static void setStringRequest(String url, RequestMethod method,
                                        Map<String, String> params, final int what, final BaseIMStringCallBack callback) {
        // packageName is read at each call, so a change to that static field applies to every
        // later string, bitmap and download request.
        PrRequestManager.setStringRequest(url, method, params, packageName,
                what, callback);
    }

    public static void setStringRequest(String url, RequestMethod method,
                                        Map<String, String> params, Object token, final int what, final BaseIMStringCallBack callback) {
        // Here the library receives what before token, while setBitmapRequest and
        // setDownloadRequest pass token before the request id; keep each order when editing these
        // calls.
        PrRequestManager.setStringRequest(url, method, params, packageName,
                what, token, callback);
    }

    /**
     * 请求图片
     *
     * @param url
     * @param params
     * @param token
     * @param what
     * @param callback
     */
    public static void setBitmapRequest(String url, RequestMethod method,
                                        HashMap<String, String> params, Object token, final int what,
                                        final BaseHttpBitmapCallBack callback) {
        PrRequestManager.setBitmapRequest(url, method, params, packageName,
                token, what, callback);
    }

    /**
     * 添加文件发送请求
     *
     * @param url
     * @param flag
     * @param fileList
     * @param fileKey
     * @param callback
     */
    public static void setPostFileRequest(String url, final int flag,
                                          Map<String, String> params, List<File> fileList,
                                          String fileKey, final BaseIMStringCallBack callback,
                                          double imgSize) {
        // Unlike string, bitmap and download requests, uploads pass neither packageName nor a
        // RequestMethod to the library.
        PrRequestManager.setPostFileRequest(url, flag, params, fileList,
                fileKey, callback);
    }

    /**
     * 添加文件发送请求
     *
     * @param url
     * @param flag
     * @param fileList
     * @param fileKey
     * @param callback
     */

    public static void setPostFileRequest(String url, final int flag,
                                          Map<String, String> params, List<File> fileList,
                                          String fileKey, final BaseIMStringCallBack callback) {
        PrRequestManager.setPostFileRequest(url, flag, params, fileList,
                fileKey, callback);
    }

    /**
     * 下载文件请求
     *
     * @param url
     * @param path
     * @param params
     * @param token
     * @param flag
     * @param callback
     */
    public static void setDownloadRequest(String url, String path, RequestMethod method,
                                          HashMap<String, String> params, Object token, final int flag,
                                          BaseIMDownloadCallBack callback) {
        PrRequestManager.setDownloadRequest(url, path, method, params,
                packageName, token, flag, callback);
    }

    public static int getLoadingRequestCount() {
        return PrRequestManager.getLoadingRequestCount();
    }

    public static int getErrorRequestCount() {
        return PrRequestManager.getErrorRequestCount();
    }

    public static HttpBean getLoadingRequest(int flag) {
        return PrRequestManager.getLoadingRequest(flag);
    }

    public static HttpBean getErrorRequest(int flag) {
        return PrRequestManager.getErrorRequest(flag);
    }

    public static Map<Integer, HttpBean> getAllLoadingRequest() {
        return PrRequestManager.getAllLoadingRequest();
    }

    public static Map<Integer, HttpBean> getAllErrorRequest() {
        return PrRequestManager.getAllErrorRequest();
    }

    /**
     * Request的reloadFlag为真的全部失败请求, 移动至待执行队列
     *
     * @param flag
     */
    public static void reloadErrorRequest(int flag) {
        PrRequestManager.reloadErrorRequest(flag);
    }

    /**
     * Request的reloadFlag为真的全部超时请求, 移动至待执行队列
     *
     * @param flag
     */
    public static void reloadOverdueRequest(int flag) {
        PrRequestManager.reloadOverdueRequest(flag);
    }

    /**
     * Request的reloadFlag为真全部超时请求, 移动至待执行队列
     */
    public static void reloadAllOverdueRequest() {
        PrRequestManager.reloadAllOverdueRequest();
    }

    /**
     * Request的reloadFlag为真全部失败请求, 移动至待执行队列
     */
    public static void reloadAllErrorRequest() {
        PrRequestManager.reloadAllErrorRequest();
    }

    public static void addSessionCookie(Request request) {
        PrRequestManager.addSessionCookie(request);
    }

    public static void addSessionCookie(Request request, int moduleFlag) {
        PrRequestManager.addSessionCookie(request);
    }

    public static void addSessionCookie(Map<String, String> params) {
        PrRequestManager.addSessionCookie(params);
    }

    public static void checkSessionId(int moduleFlag) {
    }

    public static String getSessionId() {
        return PrRequestManager.getSessionId();
    }

    public static void resetSession() {
        PrRequestManager.resetSession();
    }

    /**
     * 初始化请求, 添加头部, 设置连接超时时间, 设置重试次数
     *
     * @param request
     * @return
     */
    private static Request initRequest(IBasicRequest request) {
        if (request == null) {
            // Casting null to Request succeeds, so null input simply yields null.
            return (Request) request;
        }

        // The cast throws ClassCastException for any IBasicRequest that is not a Request.
        Request resultRequest = (Request) request;

        addHeader(resultRequest);

        // Multiplying seconds by 1000 gives milliseconds, here 5000 ms.
        request.setConnectTimeout(5 * 1000); // 设置连接超时时间
        request.setRetryCount(1); // 失败后最多重试次数
        return resultRequest;
    }

    /**
     * Applies the same timeout and retry settings as initRequest, without the cast or header step;
     * null passes through unchanged.
     */
    private static DownloadRequest initDownRequest(DownloadRequest request) {
        if (request == null) {
            return request;
        }

        request.setConnectTimeout(5 * 1000); // 设置连接超时时间
        request.setRetryCount(1); // 失败后最多重试次数
        return request;
    }

    /**
     * 从map中依次取值，作为请求参数
     *
     * @param request
     * @param params
     * @return
     */
    private static IBasicRequest addParams(IBasicRequest request,
                                           Map<String, String> params) {
        if (params == null) {
            return request;
        }

        IBasicRequest subRequest = request;

        // Each add result becomes the next receiver, so the chain works whether add returns the
        // same request or a new one. With entries a=1 and b=2, both are added in the map's
        // iteration order.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet()
                .iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            subRequest = subRequest.add(entry.getKey(), entry.getValue());
        }
        return subRequest;
    }

    private static IBasicRequest addHeader(IBasicRequest request) {
        return request;
    }

    /**
     * 取消指定标志的请求
     *
     * @param flag
     */
    public static void cancelByTag(int flag) {
        PrRequestManager.cancelByTag(flag);
    }

    /**
     * 取消指定sign的请求
     *
     * @param sign
     */
    public static void cancelBySign(Object sign) {
        PrRequestManager.cancelBySign(sign);
    }

    public static void cancelAll() {
        PrRequestManager.cancelAll();
    }


    /**
     * The event must not be null. getErrMsg parses the JSON body on each call, so a body with a
     * message is parsed twice here. With an empty, message-less or unparsable body, the library's
     * text for the response code is returned instead.
     */
    public static String getHttpErrorMsg(IMCommonHttpEvent event) {
        // 判断是否返回具体错误
        if (TextUtils.isEmpty(event.getErrMsg())) {
            return PrRequestManager.getHttpErrorByCode(event.getResponseCode());
        } else {
            // 返回具体错误
            return event.getErrMsg();
        }
    }


    public static int getBitmapSize(Bitmap bitmap) {
        // On API 19 and later it reports the full allocation, which can exceed getByteCount when a
        // bitmap's memory is reused for a smaller image.
        if (android.os.Build.VERSION.SDK_INT >= 19) { // API 19
            return bitmap.getAllocationByteCount();
        }
        if (android.os.Build.VERSION.SDK_INT >= 12) { // API 12
            return bitmap.getByteCount();
        }
        // Before API 12, size is bytes per row times rows: for example, 400 row bytes by 100 rows
        // gives 40000.
        return bitmap.getRowBytes() * bitmap.getHeight(); // earlier version
    }

    public static File saveFile(Bitmap bm, String fileName) throws IOException {

        // When storage is not mounted, getSDPath returns an empty string, so the path becomes
        // /revoeye/ at the filesystem root.
        String path = getSDPath() + "/revoeye/";

        File dirs = new File(path);
        if (!dirs.exists()) {
            // mkdir creates only the last directory, and its result is ignored. If the directory
            // is still missing, FileOutputStream below throws FileNotFoundException, an
            // IOException, to the caller.
            dirs.mkdir();
        }

        File myCaptureFile = new File(path + fileName);
        // An existing file with the same name is truncated and overwritten.
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(myCaptureFile));
        try {
            // Writes JPEG at quality 80 of 100; the finally block closes the stream even when
            // compress or flush throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }

        return myCaptureFile;

    }

    /**
     * 获取SD卡根目录路径, 不可用时返回空串
     *
     * @return
     */
    public static String getSDPath() {
        File sdDir = null;
        // Only the exact MEDIA_MOUNTED state counts, so read-only media also yield an empty
        // string.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        if (sdDir == null)
            return "";
        else
            return sdDir.toString();
    }

    /**
     * 清理loadingMap 中数据
     */
    public static void cleanLoading() {
        PrRequestManager.cleanLoading();
    }

    /**
     * 获取超时请求的缓存map size;
     *
     * @return
     */
    public static int getOverMapCountInt() {
        return PrRequestManager.getOverMapCountInt();
    }
}
