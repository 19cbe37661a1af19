/*
 * Static facade over PrRequestManager for this module. String, bitmap and download requests are
 * forwarded with the shared packageName added, and the registries of loading and failed requests,
 * reloads, cancels and session-cookie calls are passed straight through. Each request is
 * identified by an int requestTag that its callback gets back, and may also be grouped under a
 * sign object that cancelBySign uses. Local helpers measure a Bitmap's memory and write a Bitmap
 * as a JPEG under external storage, and private helpers set timeouts, parameters and files on
 * NoHttp request objects.
 */
package com.tordara.io;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.BaseHttpBitmapCallBack;
import com.sybero.sybero_http.entity.HttpBean;
import com.tordara.entity.bean.AssetsFileBean;
import com.tordara.io.callback.BaseAssetsDownloadCallBack;
import com.tordara.io.callback.BaseAssetsStringCallBack;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsRequestManager {


    /**
     * Name of the HTTP header that carries a cookie.
     */
    public static final String COOKIE_KEY = "Cookie";
    /**
     * Passed as the package argument of every string, bitmap and download request below; it is a
     * public mutable static, so changing it affects all later requests. File uploads do not pass
     * it.
     */
    public static String packageName = "pbd_assets";

    /**
     * 设置之后 访问请求访问新的session
     */
    public static void clearCookie() {
        PrRequestManager.clearCookie();
    }

    //////////////////////////////String 访问///////////////////////////////////

    /**
     * 发送string请求
     *
     * @param url                链接
     * @param method             请求方式：get post
     * @param params             请求参数
     * @param requestTag         请求标识（用来识别，和回调同一个）
     * @param assetsStringCallBack 回调处理
     */
    public static void setStringRequest(String url, RequestMethod method, Map<String, String> params, int requestTag, BaseAssetsStringCallBack assetsStringCallBack) {
        // Forwards unchanged, inserting packageName between params and requestTag.
        PrRequestManager.setStringRequest(url, method, params, packageName, requestTag, assetsStringCallBack);
    }

    /**
     * 发送string 请求
     *
     * @param url                链接
     * @param method             请求方式：get post
     * @param params             请求参数
     * @param sign               
     * @param requestTag         请求标识（用来识别，和回调同一个）
     * @param assetsStringCallBack 回调处理
     */
    public static void setStringRequest(String url, RequestMethod method, Map<String, String> params, Object sign, int requestTag, BaseAssetsStringCallBack assetsStringCallBack) {
        // The PrRequestManager overload takes sign after requestTag, the reverse of this method's
        // parameter order.
        PrRequestManager.setStringRequest(url, method, params, packageName, requestTag, sign, assetsStringCallBack);
    }

    /**
     * 发送bitmap请求
     *
     * @param url              完整链接
     * @param method           请求方式：get post
     * @param params           请求数据
     * @param sign             
     * @param requestTag       请求标识
     * @param homeHttpCallBack 回调处理
     */
    public static void setBitmapRequest(String url, RequestMethod method, HashMap<String, String> params, Object sign, int requestTag, BaseHttpBitmapCallBack homeHttpCallBack) {
        // Here PrRequestManager takes sign before requestTag, unlike the string overload.
        PrRequestManager.setBitmapRequest(url, method, params,packageName, sign, requestTag, homeHttpCallBack);
    }


    /**
     * 设置Post请求里面的文件
     *
     * @param requestTag     请求标识
     * @param params         请求参数
     * @param files          请求文件
     * @param fileUrlRequest 请求
     * @param callBack       回调事件
     * @param cosTag         未使用
     */
    public static void setPostFileRequest(String url, int requestTag, Map<String, String> params, List<File> files, String fileUrlRequest, BaseAssetsStringCallBack callBack, double cosTag) {
        // cosTag is dropped, and fileUrlRequest is passed where the other overload passes unique,
        // so both overloads make the same call.
        PrRequestManager.setPostFileRequest(url, requestTag, params, files, fileUrlRequest, callBack);
    }

    /**
     * 设置Post请求里面的文件
     *
     * @param requestTag 请求标识
     * @param params     请求参数
     * @param files      请求文件
     * @param unique     请求标识用来删除
     * @param callBack   回调事件
     */
    public static void setPostFileRequest(String url, int requestTag, Map<String, String> params, List<File> files, String unique, BaseAssetsStringCallBack callBack) {
        // Unlike string, bitmap and download requests, no packageName is passed for uploads.
        PrRequestManager.setPostFileRequest(url, requestTag, params, files, unique, callBack);
    }

    /**
     * 下载文件请求
     *
     * @param url                 下载链接
     * @param fileFolder         文件夹
     * @param params             请求数据
     * @param sign               
     * @param requestTag         请求标识
     * @param assetsDownLoadLister 下载回调处理
     */
    public static void setDownloadRequest(String url, String fileFolder, RequestMethod method, HashMap<String, String> params, Object sign, int requestTag, BaseAssetsDownloadCallBack assetsDownLoadLister) {
        // fileFolder is the target folder; packageName is inserted after params.
        PrRequestManager.setDownloadRequest(url, fileFolder, method, params,packageName, sign, requestTag, assetsDownLoadLister);
    }

    /**
     * 获取正在请求的数量
     *
     * @return
     */
    public static int getLoadingRequestCount() {
        return PrRequestManager.getLoadingRequestCount();
    }


    /**
     * 获取已经失败的请求
     *
     * @return
     */
    public static int getErrorRequestCount() {
        return PrRequestManager.getErrorRequestCount();
    }

    /**
     * 获取具体的请求信息
     *
     * @param tag
     * @return
     */
    public static HttpBean getLoadingRequest(int tag) {
        return PrRequestManager.getLoadingRequest(tag);
    }

    /**
     * 获取具体的失败的请求
     *
     * @param tag
     * @return
     */
    public static HttpBean getErrorRequest(int tag) {
        return PrRequestManager.getErrorRequest(tag);
    }

    /**
     * 获取所有的正在请求的请求
     *
     * @return
     */
    public static Map<Integer, HttpBean> getAllLoadingRequest() {
        return PrRequestManager.getAllLoadingRequest();
    }

    /**
     * 获取所有的失败的请求
     *
     * @return
     */
    public static Map<Integer, HttpBean> getAllErrorRequest() {
        return PrRequestManager.getAllErrorRequest();
    }

    /**
     * 重新发送失败的请求
     *
     * @param tag
     */
    public static void reloadErrorRequest(int tag) {
        PrRequestManager.reloadErrorRequest(tag);
    }

    /**
     * 重新发送过时的请求
     *
     * @param tag
     */
    public static void reloadOverdueRequest(int tag) {
        PrRequestManager.reloadOverdueRequest(tag);
    }


    /**
     * 重新发送所有过时的请求
     */
    public static void reloadAllOverdueRequest() {
        PrRequestManager.reloadAllOverdueRequest();
    }

    /**
     * 重新发送所有失败的请求
     */
    public static void reloadAllErrorRequest() {
        PrRequestManager.reloadAllErrorRequest();
    }


    /**
     * 添加到header
     *
     * @param request
     */
    public static void addSessionCookie(Request request) {
        PrRequestManager.addSessionCookie(request);
    }

    public static void checkSessionId( int tag){


    }
    /**
     * 添加到header
     *
     * @param request
     */
    public static void addSessionCookie(Request request, int requestTag) {

        // requestTag is not used, so this makes the same call as addSessionCookie(request).
        PrRequestManager.addSessionCookie(request);
      
    }


    public static void addSessionCookie(Map<String, String> params) {

        // Passes a parameter map rather than a Request, so the session is attached through the
        // request parameters rather than a header object.
        PrRequestManager.addSessionCookie(params);
    }

    public static String getSessionId() {
        return PrRequestManager.getSessionId();
    }

    public static void resetSession() {
        PrRequestManager.resetSession();
    }


    /**
     * 初始化request
     *
     * @param request
     * @return
     */
    private static Request initRequest(IBasicRequest request) {
        // A null argument is returned as null, because casting null never throws in Java.
        if (request == null) {
            return (Request) request;
        }
        // The cast requires a Request; any other IBasicRequest passed in throws
        // ClassCastException.
        Request Request = (Request) request;
        // addHeader returns its argument, so this reassigns the same object and the settings below
        // land on it.
        Request = (Request) addHeader(Request);
        // 5000 ms connect timeout and a retry count of 1, the same values as initDownRequest.
        request.setConnectTimeout(5000);
        request.setRetryCount(1);
        return Request;
    }

    /**
     * 初始化request
     *
     * @param request
     * @return
     */
    private static DownloadRequest initDownRequest(DownloadRequest request) {
        // A null download request is returned untouched.
        if (request == null) {
            return request;
        }
        request.setConnectTimeout(5000);
        request.setRetryCount(1);
        return request;
    }


    /**
     * 添加参数
     *
     * @param request
     * @param params
     * @return
     */

    private static IBasicRequest addParams(IBasicRequest request, Map<String, String> params) {

        // A null map leaves the request unchanged; an empty map also does, since the loop does not
        // run.
        if (params == null) {
            return request;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries are added in the map's iteration order, keeping whatever object add returns.
            request = request.add(entry.getKey(), entry.getValue());
        }
        return request;
    }


    /**
     * 添加文件
     *
     * @param request
     * @param files
     * @return
     */

    private static Request addFile(IBasicRequest request, List<AssetsFileBean> files) {

        // Null or empty lists return the request unchanged, but it is still cast to Request.
        if (files == null || files.size() == 0) {
            return (Request) request;
        }
        for (int i = 0; i < files.size(); i++) {
            // Each file is added under its own getFileName() value as the parameter key.
            request = request.add(files.get(i).getFileName(),
                    files.get(i).getFile());
        }
        return (Request) request;
    }


    //////////////////取消请求////////////////////

    public static void cancelByTag(int tag) {
        // Cancels the request sent with this requestTag.
        PrRequestManager.cancelByTag(tag);
    }

    /**
     * Cancels the requests grouped under the sign object passed when they were sent.
     */
    public static void cancelBySign(Object sign) {
        PrRequestManager.cancelBySign(sign);
    }

    /**
     * 取消全部
     */
    public static void cancelAll() {
        PrRequestManager.cancelAll();
    }


    /**
     * 获取bitmap 图片大小
     *
     * @param bitmap
     * @return
     */
    public static int getBitmapSize(Bitmap bitmap) {
        //API 19
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19, getAllocationByteCount returns the whole allocated buffer, which can be
            // larger than the pixels in use when a bitmap's memory was reused.
            return bitmap.getAllocationByteCount();
        }
        // API 12 to 18 use getByteCount; older versions compute rows times row bytes, e.g. a
        // 100x50 ARGB_8888 bitmap gives 400 * 50 = 20000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        // Pre HC-MR1
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 获取存储文件
     *
     * @return
     */
    public static File saveFile(Bitmap bm, String fileName) throws IOException {
        // When getSDPath returns an empty string, this becomes "/revoeye/" at the filesystem root.
        String subForder = getSDPath() + "/revoeye/";
        File foder = new File(subForder);
        if (!foder.exists()) {
            // mkdir creates only the last directory and its result is not checked; if the folder
            // still does not exist, the FileOutputStream below throws FileNotFoundException, an
            // IOException.
            foder.mkdir();
        }
        // An existing file with this name is truncated and overwritten.
        File myCaptureFile = new File(subForder + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                myCaptureFile));
        try {
            // JPEG at quality 80; JPEG keeps no alpha channel, so transparent pixels lose their
            // transparency.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            // Closes the stream even when compress or flush throws, so the file handle is released
            // before the exception propagates.
            bos.close();
        }
        return myCaptureFile;
    }

    /**
     * 获取sd卡的路径
     *
     * @return
     */
    public static String getSDPath() {
        File sdDir = null;
        // Only MEDIA_MOUNTED counts; a read-only mount reports a different state and is treated as
        // absent.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        // Callers get an empty string rather than null when no mounted storage is found.
        if (sdDir == null) {
            return "";
        }

        return sdDir.toString();
    }


    public static void cleanLoading() {
        PrRequestManager.cleanLoading();
    }

    public static int getOverMapCountInt() {
        return PrRequestManager.getOverMapCountInt();
    }

    // 目前不添加任何header，原样返回
    private static IBasicRequest addHeader(IBasicRequest request) {
        return request;
    }


}
