/*
 * Gives the shop module one static entry point for HTTP work: string, bitmap, upload and download
 * requests, cancellation, queue inspection, reloads and session handling are passed on to
 * PrRequestManager. The string, bitmap and download calls also attach packageName. Callers tag
 * each request with an int what and, in some overloads, a sign object, and the cancel methods
 * later match on either one. Beside the delegation it holds local helpers: measuring a bitmap's
 * byte size, saving a bitmap as JPEG under external storage, and choosing an error message from a
 * JSON response body. packageName is the only mutable static field, so changing it affects every
 * later string, bitmap and download request.
 */
package sybero.sybero_shop.io;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.BaseHttpBitmapCallBack;
import com.sybero.sybero_http.callback.BaseHttpStringCallBack;
import com.sybero.sybero_http.entity.HttpBean;
import com.sybero.sybero_utils.util.StringUtils;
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

import org.json.JSONObject;

import sybero.sybero_shop.io.callback.BaseDownloadCallBack;

public class ShopRequestManager {
    public static final String COOKIE_KEY = "Cookie";
    /**
     * Public and non-final, so any code can reassign it; setStringRequest, setBitmapRequest and
     * setDownloadRequest pass on whatever value it holds at call time.
     */
    public static String packageName = "pbd_shop";

    /**
     * 清除网络请求cookie
     */

    public static void clearCookie() {
        PrRequestManager.clearCookie();
    }

    /**
     * 用字符串接收返回值
     *
     * @param url          请求地址
     * @param requestMode  请求模式
     * @param map          参数
     * @param what         请求标识
     * @param responseCall 返回接口
     */

    public static void setStringRequest(String url, RequestMethod requestMode, Map<String, String> map, int what, final BaseHttpStringCallBack responseCall) {
        // Overload without a sign; the request is identified to the library only by what.
        PrRequestManager.setStringRequest(url, requestMode, map, packageName, what, responseCall);
    }

    /**
     * 用字符串接收返回值
     *
     * @param url          请求地址
     * @param requestMode  请求方式
     * @param map          参数
     * @param sign         统一取消操作需实现的标签
     * @param what         请求标识
     * @param responseCall 返回接口
     */

    public static void setStringRequest(String url, RequestMethod requestMode, Map<String, String> map, Object sign, int what, final BaseHttpStringCallBack responseCall) {
        // The library takes what before sign here, while setBitmapRequest and setDownloadRequest
        // pass sign before what; keep each order when editing.
        PrRequestManager.setStringRequest(url, requestMode, map, packageName, what, sign, responseCall);
    }

    /**
     * 取bitMap
     */
    public static void setBitmapRequest(String url, RequestMethod requestMode, HashMap<String, String> map, Object sign, int what, final BaseHttpBitmapCallBack responseCall) {
        PrRequestManager.setBitmapRequest(url, requestMode, map, packageName, sign, what, responseCall);
    }

    /**
     * 上传文件请求
     *
     * @param url          接口
     * @param what         标识id
     * @param params       参数
     * @param paramsList   参数
     * @param responseCall 返回接口
     * @param weight       未使用
     */
    public static void setPostFileRequest(String url, int what, Map<String, String> params, List<File> paramsList, String filePara, final BaseStringCallBack responseCall, double weight) {
        PrRequestManager.setPostFileRequest(url, what, params, paramsList, filePara, responseCall);
    }

    /**
     * 上传文件请求
     *
     * @param url          接口
     * @param what         标识id
     * @param params       参数
     * @param paramsList   参数
     * @param responseCall 返回接口
     */
    public static void setPostFileRequest(String url, int what, Map<String, String> params, List<File> paramsList, String filePara, final BaseStringCallBack responseCall) {
        PrRequestManager.setPostFileRequest(url, what, params, paramsList, filePara, responseCall);
    }

    /**
     * 下载请求
     *
     * @param url          下载地址
     * @param filePath     下载路径
     * @param requestMode  请求模式
     * @param map          参数
     * @param sign         标签
     * @param what         请求标识
     * @param responseCall 返回接口
     */
    public static void setDownloadRequest(String url, String filePath, RequestMethod requestMode, HashMap<String, String> map, Object sign, int what, final BaseDownloadCallBack responseCall) {
        PrRequestManager.setDownloadRequest(url, filePath, requestMode, map, packageName, sign, what, responseCall);
    }


    /**
     * 获取还在请求中的数量
     */
    public static int getLoadingRequestCount() {
        return PrRequestManager.getLoadingRequestCount();
    }

    /**
     * 获取出错请求的数量
     */
    public static int getErrorRequestCount() {
        return PrRequestManager.getErrorRequestCount();
    }

    /**
     * 返回未完成的请求
     */
    public static HttpBean getLoadingRequest(int position) {

        // position is passed straight through; its valid range is decided by PrRequestManager.
        return PrRequestManager.getLoadingRequest(position);
    }

    /**
     * 返回请求错误的请求
     */
    public static HttpBean getErrorRequest(int position) {
        return PrRequestManager.getErrorRequest(position);

    }

    /**
     * 获取所有未完成的请求
     */
    public static Map<Integer, HttpBean> getAllLoadingRequest() {

        return PrRequestManager.getAllLoadingRequest();
    }

    /**
     * 获取所有请求错误的请求
     */
    public static Map<Integer, HttpBean> getAllErrorRequest() {
        return PrRequestManager.getAllErrorRequest();
    }


    /**
     * 重新加载请求故障的内容
     *
     * @param tagId
     */
    public static void reloadErrorRequest(int tagId) {
        PrRequestManager.reloadErrorRequest(tagId);
    }


    /**
     * 重新加载连接时长超过（超过太长时间可能是session过期） 的内容
     *
     * @param count
     */
    public static void reloadOverdueRequest(int count) {
        PrRequestManager.reloadOverdueRequest(count);
    }

    /**
     * 重新加载连接时长超过（超过太长时间可能是session过期） 的内容
     */
    public static void reloadAllOverdueRequest() {
        PrRequestManager.reloadAllOverdueRequest();
    }

    /**
     * 重新加载请求故障的内容
     */
    public static void reloadAllErrorRequest() {
        PrRequestManager.reloadAllErrorRequest();
    }

    /**
     * 给url增加头部信息
     */
    private static Request initRequest(IBasicRequest iBasicRequest) {
        // A null argument returns null without setting any timeout.
        if (iBasicRequest == null)
            return (Request) iBasicRequest;

        // The cast requires the argument to actually be a Request; any other IBasicRequest throws
        // ClassCastException here.
        Request request = (Request) iBasicRequest;
        // addHeader returns the object it receives, so request still refers to the argument.
        request = (Request) addHeader((Request) iBasicRequest);
        // A connect timeout of 5000 ms and one retry are set on the original object, which is also
        // the one returned.
        iBasicRequest.setConnectTimeout(5000);
        iBasicRequest.setRetryCount(1);

        return request;
    }

    /**
     * 设置下载请求的超时与重试次数
     */
    private static DownloadRequest initDownRequest(DownloadRequest iBasicRequest) {
        // Applies the same 5000 ms connect timeout and single retry as initRequest, but takes a
        // DownloadRequest directly, so there is no cast and no header step.
        if (iBasicRequest == null)
            return iBasicRequest;
        iBasicRequest.setConnectTimeout(5000);
        iBasicRequest.setRetryCount(1);
        return iBasicRequest;
    }

    /**
     * 增加参数
     *
     * @param mRequest
     * @param map      参数  null为不传
     */
    @SuppressWarnings("unchecked")
    private static IBasicRequest addParams(IBasicRequest mRequest, Map<String, String> map) {
        // A null map means no parameters, and the request is returned unchanged.
        if (map == null)
            return mRequest;
        // Uses a raw iterator, hence the unchecked cast below. Entries are added in the map's own
        // iteration order, so a HashMap gives no fixed order.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();

            // add returns a request, and that result is kept so later entries are added to
            // whatever object it hands back.
            mRequest = mRequest.add(entry.getKey(), entry.getValue());

        }
        return mRequest;
    }

    /**
     * 根据what取消请求
     *
     * @param what
     */
    public static void cancelByTag(int what) {
        PrRequestManager.cancelByTag(what);
    }

    /**
     * 根据sign取消请求
     *
     * @param sign
     */
    public static void cancelBySign(Object sign) {
        PrRequestManager.cancelBySign(sign);
    }

    /**
     * 取消一切请求
     */
    public static void cancelAll() {
        PrRequestManager.cancelAll();
    }


    /**
     * 获取图片占用的字节数
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // Picks the most precise size the running API level offers: the allocation size on 19 and
        // up, which can exceed the visible pixels for a reused bitmap, then the byte count on 12
        // and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {    //API 19
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) { //API 12
            return bitmap.getByteCount();
        }
        // Fallback for older releases is bytes per row times rows. For example, a 100x50 ARGB_8888
        // bitmap gives 400 * 50 = 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();                //earlier version
    }


    /**
     * 保存文件到本地
     */
    public static File saveFile(Bitmap bm, String picName) throws IOException {
        // Files go in a fixed subdirectory under the path returned by getSDPath.
        String basePath = getSDPath() + "/revoeye/";
        File dir = new File(basePath);
        if (!dir.exists()) {
            // mkdir creates only the last directory level; if the folder still does not exist,
            // opening the stream below fails with an IOException.
            dir.mkdir();
        }
        // picName is used as the full file name, and FileOutputStream overwrites any existing file
        // with that name.
        String filePath = basePath + picName;
        File feilv = new File(filePath);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(feilv));
        try {
            // Always writes JPEG at quality 80, whatever extension picName has. The finally block
            // closes the stream even if compress or flush throws, and that exception then reaches
            // the caller.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return feilv;
    }

    /**
     * 获取本地应用缓存目录
     *
     * @return 外部缓存（sd卡）存在：返回sd卡路径，否则为空字符串
     */
    public static String getSDPath() {
        File sdDir = null;
        // Only the MEDIA_MOUNTED state counts as available; read-only or absent storage gives an
        // empty string.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory();
        }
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


    /**
     * 获取各种情况的错误信息
     *
     * @param e 异常
     * @return 错误信息
     */


    public static String getHttpErrorMsg(Exception e) {

        // Returns the library's text for code 0, the same default that getHttpErrorMsg(JSONObject)
        // falls back to when responseCode is missing.
        return PrRequestManager.getHttpErrorByCode(0);
    }

    /**
     * 获取各种情况的错误信息
     *
     * @param obj json
     * @return 错误信息
     */
    public static String getHttpErrorMsg(JSONObject obj) {

        // A null body gets the generic code-0 message.
        if (obj == null) {
            return getHttpErrorMsg(new Exception());
        }
        // optString returns an empty string for absent keys, so a missing field simply fails its
        // isNotEmpty check below.
        String msg = obj.optString("message");
        String reason = obj.optString("reason");
        String errorMsg = obj.optString("errorMsg");
        String errorMessage = obj.optString("errorMessage");
        int code = 0;
        try {
            // A missing or non-numeric responseCode makes parseInt throw, leaving code at 0.
            code = Integer.parseInt(obj.optString("responseCode"));
        } catch (NumberFormatException e) {
        }
        String defaultMsg = PrRequestManager.getHttpErrorByCode(code);
        // The first non-empty field wins, in the order message, reason, errorMsg, errorMessage,
        // then the code-based default. For example, {"reason":"timeout","responseCode":"500"}
        // returns timeout.
        return StringUtils.isNotEmpty(msg) ? msg : (StringUtils.isNotEmpty(reason) ? reason : (StringUtils.isNotEmpty(errorMsg) ? errorMsg : (StringUtils.isNotEmpty(errorMessage) ? errorMessage : defaultMsg)));
    }

    /**
     * 添加sessionId
     *
     * @param request
     */
    public static void addSessionCookie(Request request) {
        PrRequestManager.addSessionCookie(request);
    }

    public static void addSessionCookie(Request request, int what) {
        PrRequestManager.addSessionCookie(request);
    }

    public static void addSessionCookie(Map<String, String> map) {
        PrRequestManager.addSessionCookie(map);
    }

    /**
     * 获取sessionId
     */

    public static String getSessionId() {
        return PrRequestManager.getSessionId();
    }

    public static void resetSession() {
        PrRequestManager.resetSession();
    }

    public static void resetReLoginCount(int what) {
    }

    public static void checkSessionId(int what) {
    }

    private static IBasicRequest addHeader(IBasicRequest request) {
        return request;
    }
}
