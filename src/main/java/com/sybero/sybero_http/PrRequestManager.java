/*
 * Wraps the NoHttp library in a static front end that builds string, JSON, image, download and
 * multipart upload requests, stamps each with session cookie and device headers, and runs them on
 * one shared request queue or one download queue. The string, JSON, image and download builders
 * record each request in loadingMap under its what number. The listeners from getListener and
 * getDownloadListener then move that record to errorMap on failure, or to mOverdusMap when the
 * server answers 401 or rotates the session while logged in, so the reload methods can resubmit
 * it. Session state (sessionId, login, canRelogin, reLoginCount) is shared by every request, and
 * httpBaseRequestBean supplies the intercept codes and the onConflict hook. init(Context,
 * HttpBaseRequestBean) must run first, since it creates the queues and maps and stores that bean.
 */
package com.sybero.sybero_http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.sybero.sybero_http.callback.BaseHttpBitmapCallBack;
import com.sybero.sybero_http.callback.BaseHttpCallBack;
import com.sybero.sybero_http.callback.BaseHttpDownloadCallBack;
import com.sybero.sybero_http.callback.BaseHttpStringCallBack;
import com.sybero.sybero_http.callback.BaseHttpUploadCallBack;
import com.sybero.sybero_http.callback.NoEventBusCallBack;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_http.entity.HttpBean;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.yanzhenjie.nohttp.BasicBinary;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.InputStreamBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.OnUploadListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.tools.HeaderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 请求管理类
 *
 */
public class PrRequestManager {

    /**
     * 当前请求队列
     */
    private static RequestQueue mRequestQueue;

    /**
     * 当前下载队列
     */
    private static DownloadQueue mDownloadQueue;

    /**
     * 手机型号和版本
     */
    public static final String mobileModel_KEY = "mobileModel";

    /**
     * 手机型号和版本
     */
    public static final String mobileVersion_KEY = "mobileVersion";

    /**
     * cookie_key
     */
    public static final String COOKIE_KEY = "Cookie";

    /**
     * cookie_value
     */
    public static final String SESSION_COOKIE = "JSESSIONID";

    /**
     * 是否处于debug模式
     */
    private static boolean isDebug;

    /**
     * 是否登录
     */
    private static boolean login = false;

    /**
     *静态窗体传递回来的参数实体
     */
    private static HttpBaseRequestBean httpBaseRequestBean;

    /**
     * sessionId
     */
    private static String sessionId;

    private static final String TAG = LogUtils.makeLogTag(PrRequestManager.class);

    /**
     * 请求错误的队列，用于异常处理
     */
    private static Map<Integer, HttpBean> errorMap = null;

    /**
     * 加载当中的请求队列，用于请求处理
     */
    private static Map<Integer, HttpBean> loadingMap = null;

    /**
     * 过期的请求队列
     */
    private static Map<Integer, HttpBean> mOverdusMap = null;

    /**
     * 防止踢下线使重新登录连续进行频率过多
     */
    private static int reLoginCount = 0;

    /**
     * header 增加的键
     */
    private static HashMap<String, String> headParams = new HashMap<>();

    public static HttpBaseRequestBean getHttpBaseRequestBean() {
        // Stays null until init(Context, HttpBaseRequestBean) has stored it.
        return httpBaseRequestBean;
    }

    public static boolean isLogin() {
        // Nothing in this class sets the flag to true; only setLogin can. The listeners set it
        // false on a 401 or a session change, and getListener reads it to decide whether a new
        // JSESSIONID means a forced logout.
        return login;
    }

    public static void setLogin(boolean login) {
        PrRequestManager.login = login;
    }

    /**
     * Lets only the first 401 delivered through onSucceed raise onConflict; that 401 clears the
     * flag and only setCanRelogin(true) re-arms it. The onConflict calls for intercept codes,
     * session changes and failed 401 responses do not check it.
     */
    static boolean canRelogin = true;

    public static void setCanRelogin(boolean canRelogin) {
        PrRequestManager.canRelogin = canRelogin;
    }

    /**
     * 初始化方法
     * @param context
     */
    public static void init(Context context, HttpBaseRequestBean httpBaseRequestBean) {
        // Runs the header overload with a fresh empty map first, which initializes NoHttp,
        // reassigns both queues, resets all three maps and replaces headParams. Headers passed to
        // an earlier init(Context, HashMap) call are therefore dropped, so that overload has to be
        // called after this one.
        init(context,new HashMap<String, String>());
        // Debug mode follows the app's FLAG_DEBUGGABLE bit and gates every request and response
        // log in this class; a null ApplicationInfo counts as release.
        isDebug = context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The listeners dereference this bean on every successful response (intercept codes) and
        // on 401 (onConflict), so it must be set before the first response arrives.
        PrRequestManager.httpBaseRequestBean = httpBaseRequestBean;
    }

    /**
     * 清除Cookie
     */
    public static void clearCookie() {
        // Only the in-memory id is dropped; the NoHttp cookie store is left alone. After this,
        // addSessionCookie sends no JSESSIONID and leaves the Cookie header unset.
        sessionId = null;
    }

    /**
     * 重置session回话
     */
    public static void resetSession() {
        // Same effect as clearCookie: the next request goes out without a session cookie.
        PrRequestManager.sessionId = null;
    }

    public static void setSessionId(String sessionId) {
        // A value set here is sent by addSessionCookie on every later request, with an empty
        // string treated as no session. getListener also compares incoming JSESSIONID cookies
        // against it.
        PrRequestManager.sessionId = sessionId;
    }

    /**
     * 根据sign清除该请求在队列中的状态并清除该队列
     *
     * @param sign
     */
    public static void cancelBySign(Object sign) {
        // The sign is the tag given to a builder, or the boxed what number for the file upload
        // builders, which call setCancelSign(i). loadingMap is not edited here, and mRequestQueue
        // is null until init has run.
        mRequestQueue.cancelBySign(sign);
    }

    /**
     * 取消所有请求并清空正在加载的请求集合
     *
     */
    public static void cancelAll() {
        // loadingMap is replaced, not cleared, so a map taken earlier from getAllLoadingRequest
        // keeps its old entries. errorMap and mOverdusMap are left as they are.
        mRequestQueue.cancelAll();
        loadingMap = new HashMap<Integer, HttpBean>();
    }

    public static int getOverMapCountInt() {
        // Counts requests parked after a 401 or session change; mOverdusMap is null until init has
        // run.
        return mOverdusMap.size();
    }

    public static void cleanLoading() {
        // Works on mOverdusMap, not loadingMap. Each parked request's callback gets onError with a
        // bare Exception and the bean's tag. The entries stay in the map, so a later
        // reloadAllOverdueRequest still resubmits them.
        for (HttpBean bean : mOverdusMap.values()) {
            bean.getCallBack().onError(bean.getTag(), new Exception());
        }
    }

    /**
     * 根据tag清除该请求在队列中的状态并清除该队列
     *
     * @param what 请求的标签
     */
    public static void cancelByTag(int what) {
        // Acts only on requests still registered. A what that has finished, failed or been parked
        // is a no-op, and the file upload builders never register, so their requests need
        // cancelBySign with the what number instead.
        if (loadingMap != null && loadingMap.containsKey(what)) {
            loadingMap.get(what).getRequest().cancel();
            loadingMap.remove(what);
        }
    }

    /**
     * 设置头参数
     */
    public static void init(Context context, HashMap<String, String> headParams) {
        // The map is kept by reference, so entries the caller adds to it later also appear in the
        // headers of every later request.
        PrRequestManager.headParams = headParams;
        // The store is created with setEnable(false) and handed to NoHttp. The session cookie is
        // attached by hand from sessionId in addSessionCookie.
        DBCookieStore dbCookieStore = (DBCookieStore) new DBCookieStore(context).setEnable(false);
        dbCookieStore.setCookieStoreListener(new DBCookieStore.CookieStoreListener() {
            @Override
            public void onSaveCookie(URI uri, HttpCookie cookie) {
                // The name check is case-sensitive. Only a cookie named exactly JSessionId gets
                // its max age raised to HeaderUtil.getMaxExpiryMillis() before it is saved.
                if ("JSessionId".equals(cookie.getName())) {
                    cookie.setMaxAge(HeaderUtil.getMaxExpiryMillis());
                }
            }

            @Override
            public void onRemoveCookie(URI uri, HttpCookie cookie) {

            }
        });
        // NoHttp must be initialized with the OkHttp executor before the queues below are created
        // from it.
        NoHttp.initialize(context, new NoHttp.Config().setCookieStore(dbCookieStore).setNetworkExecutor(new OkHttpNetworkExecutor()));
        // 创建请求队列
        mRequestQueue = NoHttp.newRequestQueue();

        // 创建下载队列
        mDownloadQueue = NoHttp.newDownloadQueue();

        // 初始化正在加载的请求集合
        loadingMap = new HashMap<Integer, HttpBean>();

        // 初始化出错的请求集合
        errorMap = new HashMap<>();

        // 初始化过期请求集合
        mOverdusMap = new HashMap<>();
    }

    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, NoEventBusCallBack callBack) {
        // Uses what -1, so every request sent through this overload shares loadingMap key -1. With
        // two calls in flight the second record overwrites the first, and the first to finish
        // removes key -1 through onFinish, leaving nothing for the other.
        setStringRequest(url, params, moduleName, -1, RequestType.COMMON, callBack);
    }

    /**
     * 提交STRING类型请求，可禁止重新加载
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, int what, boolean forbiddenReload, NoEventBusCallBack callBack) {
        // The forbiddenReload flag is stored in the HttpBean. getListener reads it only when the
        // session changes, to deliver the response instead of parking the request.
        setStringRequest(url, params, moduleName, what, RequestType.COMMON, forbiddenReload, callBack);
    }

    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, int what, BaseHttpStringCallBack callBack) {
        // Defaults to POST, no cancel sign and RequestType.COMMON.
        setStringRequest(url, RequestMethod.POST, params, moduleName, what, null, RequestType.COMMON, callBack);
    }



    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, int what, RequestType requestType, BaseHttpStringCallBack callBack) {
        // Passing LOGIN or LOGOUT lets a response set a new sessionId without being treated as a
        // forced logout.
        setStringRequest(url, RequestMethod.POST, params, moduleName, what, null, requestType, callBack);
    }

    /**
     * 提交STRING类型请求，可禁止重新加载
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, int what, RequestType requestType, boolean forbiddenReload, BaseHttpStringCallBack callBack) {
        // Same as the call above, with the forbiddenReload flag carried into the HttpBean.
        setStringRequest(url, RequestMethod.POST, params, moduleName, what, null, requestType, forbiddenReload, callBack);
    }


    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, int what, Object tag, BaseHttpStringCallBack callBack) {
        // The tag becomes the cancel sign, so cancelBySign(tag) reaches this request.
        setStringRequest(url, RequestMethod.POST, params, moduleName, what, tag, RequestType.COMMON, callBack);
    }
    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, Map<String, String> params, String moduleName, int what, Object tag, RequestType requestType, BaseHttpStringCallBack callBack) {
        setStringRequest(url, RequestMethod.POST, params, moduleName, what, tag, requestType, callBack);
    }

    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, RequestMethod method, Map<String, String> params, String moduleName, int what, Object tag, BaseHttpStringCallBack callBack) {
        // Lets the caller choose the HTTP method; the type stays RequestType.COMMON.
        setStringRequest(url, method, params, moduleName, what,tag, RequestType.COMMON, callBack);
    }

    /**
     * 提交STRING类型请求
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(String url, RequestMethod method, Map<String, String> params, String moduleName, int what, BaseHttpStringCallBack callBack) {
        // Method chosen by the caller, no cancel sign, RequestType.COMMON.
        setStringRequest(url, method, params, moduleName, what, null, RequestType.COMMON, callBack);
    }

    /**
     * 提交STRING类型请求，添加请求标识
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(final String url, RequestMethod method, Map<String, String> params, String moduleName, int what, Object tag, RequestType requestType, BaseHttpStringCallBack callBack) {
        // A string request goes through four steps: set the cancel sign, register in loadingMap,
        // attach the session and device headers, then queue it with a listener from getListener.
        IBasicRequest request = NoHttp.createStringRequest(url, method);
        // With a null tag no cancel sign is set, so cancelBySign cannot reach the request;
        // cancelByTag with its what number still can.
        if (tag != null) {
            request.setCancelSign(tag);
        }
        // callBack must be non-null, since it is dereferenced here before anything is queued.
        callBack.setModuleName(moduleName);
        // Registers before queueing so the listener can find the record when the response arrives.
        // An existing record with the same what is overwritten. Before init the map is null, and
        // the request is then neither tracked nor reloadable.
        if (loadingMap != null)
            loadingMap.put(what, new HttpBean(what,request,callBack));
        // Headers are set before queueing, so the request carries the sessionId current at this
        // moment.
        addSessionCookie(request);
        // addParams may write the device token into the caller's params map. The url passed to
        // getListener is used only in its debug log.
        mRequestQueue.add(what, (Request) addParams(request, params), getListener(callBack, requestType, url));
        // Logs what and url only in a debuggable build.
        if (isDebug) {
            String key = "setStringRequest";
            String url_format = key + " START________\nwhat = " + what + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    public static void setJsonObjRequest(final String url, RequestMethod method, Map<String, String> params, String moduleName, int what, Object tag, RequestType requestType, BaseHttpStringCallBack callBack) {
        // Same steps as the string builder but creates a JSON object request. Its debug log still
        // uses the key setStringRequest.
        IBasicRequest request = NoHttp.createJsonObjectRequest(url, method);
        if (tag != null) {
            request.setCancelSign(tag);
        }
        callBack.setModuleName(moduleName);
        if (loadingMap != null)
            loadingMap.put(what, new HttpBean(what,request,callBack));
        addSessionCookie(request);
        mRequestQueue.add(what, (Request) addParams(request, params), getListener(callBack, requestType, url));
        if (isDebug) {
            String key = "setStringRequest";
            String url_format = key + " START________\nwhat = " + what + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    /**
     * 提交STRING类型请求，添加请求标识
     *
     * @param url
     * @param params
     * @param what
     * @param callBack
     */
    public static void setStringRequest(final String url, RequestMethod method, Map<String, String> params, String moduleName, int what, Object tag, RequestType requestType, boolean forbiddenReload, BaseHttpStringCallBack callBack) {
        // Differs from the builder above only in storing forbiddenReload in the HttpBean, which
        // decides whether a session change parks this request or delivers the response.
        IBasicRequest request = NoHttp.createStringRequest(url, method);
        if (tag != null) {
            request.setCancelSign(tag);
        }
        callBack.setModuleName(moduleName);
        if (loadingMap != null)
            loadingMap.put(what, new HttpBean(what,forbiddenReload,request,callBack));
        addSessionCookie(request);
        mRequestQueue.add(what, (Request) addParams(request, params), getListener(callBack, requestType, url));
        if (isDebug) {
            String key = "setStringRequest";
            String url_format = key + " START________\nwhat = " + what + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    /**
     * 提交IMAGE类型请求
     *
     * @param url
     * @param method
     * @param params
     * @param what
     * @param callBack
     */
    public static void setBitmapRequest(final String url, RequestMethod method, HashMap<String, String> params, String moduleName, Object tag, int what, BaseHttpBitmapCallBack callBack) {
        // Image request, always tracked with RequestType.COMMON.
        Request<Bitmap> request = NoHttp.createImageRequest(url, method);
        if (tag != null) {
            request.setCancelSign(tag);
        }
        callBack.setModuleName(moduleName);
        // Registered like string requests, so a failure moves it to errorMap and
        // reloadErrorRequest can resubmit it.
        if (loadingMap != null)
            loadingMap.put(what, new HttpBean(what,request,callBack));
        addSessionCookie(request);
        mRequestQueue.add(what, (Request) addParams(request, params), getListener(callBack, RequestType.COMMON, url));
        if (isDebug) {
            String key = "setBitmapRequest";
            String url_format = key + " START________\nwhat = " + what + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    /**
     * 提交多文件下载请求
     *
     * @param url
     * @param filePath
     * @param method
     * @param params
     * @param what
     * @param callBack
     */
    public static void setDownloadRequest(final String url, final String filePath, RequestMethod method, HashMap<String, String> params, String moduleName, Object tag, int what, BaseHttpDownloadCallBack callBack) {
        // Download requests go to mDownloadQueue, not the request queue.
        IBasicRequest request = NoHttp.createDownloadRequest(url, method, filePath, true);
        if (tag != null) {
            request.setCancelSign(tag);
        }
        callBack.setModuleName(moduleName);
        if (loadingMap != null)
            loadingMap.put(what, new HttpBean(what,request,callBack));
        addSessionCookie(request);
        // getDownloadListener moves the record to errorMap on a download error and drops it from
        // loadingMap on finish or cancel.
        mDownloadQueue.add(what, (DownloadRequest) addParams(request, params), getDownloadListener(callBack));
        if (isDebug) {
            String key = "setDownloadRequest";
            String url_format = key + " START________\nwhat = " + what + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    public static void setPostFileRequest(String url, int i, Map<String, String> paramsMap, List<File> fileList, String fileName, BaseHttpStringCallBack baseHttpStringCallBack) {
        // Multipart upload that is never put into loadingMap, so its failures do not reach
        // errorMap and neither reload method can resubmit it.
        Request basicRequest = NoHttp.createStringRequest(url, RequestMethod.POST);
        // 添加文件
        List<Binary> binaryList = new ArrayList<>();
        for (File file : fileList) {
            try {
                // Each file is opened as a stream, and the second InputStreamBinary argument is
                // the fixed "png" for every file, whatever the file's real type.
                InputStream inputStream = new FileInputStream(file);
                Binary fileBinary = new InputStreamBinary(inputStream, "png");
                binaryList.add(fileBinary);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // All files go under the one form field named by fileName.
        basicRequest.add(fileName, binaryList);
        if (paramsMap != null) {
            for (String paramKey : paramsMap.keySet()) {
                basicRequest.add(paramKey, paramsMap.get(paramKey));
            }
        }
        // The cancel sign is the boxed what number, so cancelBySign(i) cancels this upload.
        basicRequest.setCancelSign(i);

        addSessionCookie(basicRequest);
        mRequestQueue.add(i, basicRequest, getListener(baseHttpStringCallBack, RequestType.COMMON, url));
        if (isDebug) {
            String key = "setPostFileRequest";
            String url_format = key + " START________\nwhat = " + i + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }

    }

    public static void setPostFileRequest(String url, int i, Map<String, String> paramsMap, List<File> fileList, String fileName, BaseHttpUploadCallBack baseHttpUploadCallBack, BaseHttpStringCallBack baseHttpStringCallBack) {
        Request basicRequest = NoHttp.createStringRequest(url, RequestMethod.POST);

        // 添加文件
        List<Binary> binaryList = new ArrayList<>();
        // Uses an index loop because each file's position is passed to its upload listener.
        for (int fileSize = 0; fileSize < fileList.size(); fileSize++) {
            File file = fileList.get(fileSize);
            try {
                InputStream inputStream = new FileInputStream(file);
                BasicBinary fileBinary = new InputStreamBinary(inputStream, "png");
                // The index is the file's position in fileList, and a skipped file leaves a gap:
                // for [a, missing, c], upload callbacks arrive with indices 0 and 2 only.
                fileBinary.setUploadListener(i, getUploadListener(baseHttpUploadCallBack, fileSize));
                binaryList.add(fileBinary);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // All files share the form field named by fileName, and the params are added after them.
        basicRequest.add(fileName, binaryList);
        if (paramsMap != null) {
            for (String paramKey : paramsMap.keySet()) {
                basicRequest.add(paramKey, paramsMap.get(paramKey));
            }
        }
        // Boxed what number as cancel sign, as in the overload above; this request is not tracked
        // in loadingMap either.
        basicRequest.setCancelSign(i);

        addSessionCookie(basicRequest);
        mRequestQueue.add(i, basicRequest, getListener(baseHttpStringCallBack, RequestType.COMMON, url));
        if (isDebug) {
            String key = "setPostFileRequest";
            String url_format = key + " START________\nwhat = " + i + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }

    }

    public static void setPostFileWithTokenRequest(String token,String url, final int i, Map<String, String> paramsMap, List<String> shotPath,String fileName,final BaseHttpStringCallBack baseHttpStringCallBack) {
        // Paths are turned into File objects first; the extension below is still read from the
        // path strings.
        List<File> files = FileUtils.readFiles(shotPath);
        Request request = NoHttp.createStringRequest(url,RequestMethod.POST);
        List<Binary> binaryList = new ArrayList<>();
        for (File file : files) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // 文件类型取第一个路径的扩展名
                String type = "";
                // The extension of the first path is used for every file: for ["/s/a.jpg",
                // "/s/b.png"] both get "jpg". A first path with no dot gives lastIndexOf -1, so
                // substring(0) yields the whole path.
                type += shotPath.get(0).substring(shotPath.get(0).lastIndexOf(".")+1);
                Binary fileBinary = new InputStreamBinary(inputStream, type);
                binaryList.add(fileBinary);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Unlike the other upload builders, one unopenable file aborts the upload: the
                // callback gets onError with what i and nothing is queued.
                baseHttpStringCallBack.onError(i, e);
                return;
            }
        }
        request.add(fileName, binaryList);
        if (paramsMap != null) {
            for (String paramKey : paramsMap.keySet()) {
                request.add(paramKey, paramsMap.get(paramKey));
            }
        }

        request.setCancelSign(i);
        // addToken false keeps the device id token out, so the caller's token on the next line is
        // the only token header.
        addSessionCookie(request, false);
        request.addHeader("token",token);
        // The inline listener repeats getListener's 401, intercept-code and failure handling with
        // the same thresholds but has no JSESSIONID rotation check. Since this upload is not in
        // loadingMap, its map moves find nothing unless another request shares what i.
        mRequestQueue.add(i, request, new OnResponseListener() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int i, Response response) {
                if(isDebug){
                    String key = "onSucceed";
                    // Logs the body only in a debuggable build.
                    String url_format = key + " START________\nwhat = " + i + "\ncode = " +response.responseCode()+"\nurl = " + url + "\nbody = " + response.get().toString() + "\n" + key
                            + " END________";
                    Log.d(TAG, "Http: " + url_format);
                }
                // A 401 is delivered to onSucceed and handled as an expired session, not as
                // success.
                if (response.getHeaders().getResponseCode() == 401) {
                    setLogin(false);
                    //重新登录次数过多，不再重新登录
                    if(reLoginCount>6){
                        baseHttpStringCallBack.onResponse(i, response);
                        PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(10000);
                        return;
                    }
                    // Drops the session before onConflict so the next request goes out without the
                    // old JSESSIONID.
                    clearCookie();
                    reLoginCount++;
                    // Parks the record for reloadOverdueRequest unless it is already parked. The
                    // caller's callback is not called on this path.
                    if (mOverdusMap != null && loadingMap != null) {
                        if (loadingMap.containsKey(i)) {
                            if (!mOverdusMap.containsKey(i)) {
                                mOverdusMap.put(i, loadingMap.get(i));
                                loadingMap.remove(i);
                            }
                        }

                    }
                    // Only the first 401 raises onConflict until setCanRelogin(true) re-arms it.
                    if (canRelogin) {
                        canRelogin = false;
                        PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(response.responseCode());
                    }
                    return;
                }
                // A response code found in the bean's intercept list is delivered to the callback,
                // after which the session is cleared and onConflict gets that code.
                if (PrRequestManager.httpBaseRequestBean.getInterceptCode().size() != 0) {
                    for (int i2 = 0; i2 < PrRequestManager.httpBaseRequestBean.getInterceptCode().size(); i2++) {
                        if (response.responseCode() == PrRequestManager.httpBaseRequestBean.getInterceptCode().get(i2)) {
                            baseHttpStringCallBack.onResponse(i, response);
                            if (mOverdusMap != null && loadingMap != null) {
                                if (loadingMap.containsKey(i)) {
                                    if (!mOverdusMap.containsKey(i)) {
                                        loadingMap.remove(i);
                                    }
                                }
                            }
                            clearCookie();
                            PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(response.responseCode());
                            return;
                        }
                    }
                }
                // The response is final, so any parked copy of this what is dropped.
                if(mOverdusMap != null){
                    if(mOverdusMap.containsKey(i))
                        mOverdusMap.remove(i);
                }
                if (loadingMap != null) {
                    if (loadingMap.containsKey(i))
                        loadingMap.remove(i);
                }
                // Normal path: bookkeeping first, then the callback gets the response.
                baseHttpStringCallBack.onResponse(i, response);
            }

            @Override
            public void onFailed(int i, Response response) {
                // Logs the exception message, so response.getException() is expected to be
                // non-null here.
                if(isDebug){
                    String key = "onFailed";
                    String url_format = key + " START________\nwhat = " + i + "\ncode = " +response.responseCode()+ "\nbody = " + response.getException().getMessage() + "\n" + key
                            + " END________";
                    Log.d(TAG, "Http: " + url_format);
                }
                // A failed request is no longer parked; the record moves to errorMap instead,
                // replacing an older one with the same what.
                if (mOverdusMap != null) {
                    if(mOverdusMap.containsKey(i))
                        mOverdusMap.remove(i);
                }
                if (loadingMap != null) {
                    if (loadingMap.containsKey(i)) {
                        if (errorMap == null)
                            errorMap = new HashMap<>();
                        if (errorMap.containsKey(i))
                            errorMap.remove(i);
                        errorMap.put(i, loadingMap.get(i));
                        loadingMap.remove(i);
                    }
                }
                // The callback is told of the failure before any 401 handling.
                baseHttpStringCallBack.onError(i,response.getException());
                if(response.getHeaders().getResponseCode()==401){
                    // Checked before incrementing: with the counter at 0, four failed 401s raise
                    // onConflict(401); from the fifth on (count 4 > 3) nothing more happens.
                    if (reLoginCount > 3) {
                        return;
                    }
                    reLoginCount++;
                    clearCookie();
                    PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(401);
                }
            }

            @Override
            public void onFinish(int i) {
                // Final cleanup after success or failure; any parked or error copy stays in its
                // map.
                if (loadingMap != null) {
                    if (loadingMap.containsKey(i))
                        loadingMap.remove(i);
                }
            }
        });
        if (isDebug) {
            String key = "setPostFileWithTokenRequest";
            String url_format = key + " START________\nwhat = " + i + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    public static void setPostFileRequest(String url, int i, Map<String, String> paramsMap, String fileName, List<Binary> binaries, BaseHttpStringCallBack baseHttpStringCallBack) {
        // Sends caller-built binaries as they are; unlike the other upload builders the params are
        // added before the files.
        Request request = NoHttp.createStringRequest(url, RequestMethod.POST);
        if (paramsMap != null) {
            for (String paramKey : paramsMap.keySet()) {
                request.add(paramKey, paramsMap.get(paramKey));
            }
        }
        // 添加文件
        request.add(fileName, binaries);
        // Boxed what as cancel sign; not tracked in loadingMap, so not reloadable.
        request.setCancelSign(i);
        addSessionCookie(request);
        mRequestQueue.add(i, request, getListener(baseHttpStringCallBack, RequestType.COMMON, url));
        if (isDebug) {
            String key = "setPostFileRequest";
            String url_format = key + " START________\nwhat = " + i + "\nurl = " + url + "\n" + key
                    + " END________";
            Log.d(TAG, "Http: " + url_format);
        }
    }

    private static IBasicRequest addParams(IBasicRequest request, Map<String, String> params) {
        // A null map adds nothing, not even the device token.
        if (params == null)
            return request;
        //Pbd 版本请求参数增加设备号 token
        if(RootApplication.currActivity !=null && RootApplication.isIsPbd()){
            // In the Pbd build with an activity present, the device id is written into the
            // caller's own map under "token", overwriting any token already there.
            params.put("token", PhoneUtils.getDeviceId(RootApplication.currActivity));
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keeps the request returned by add for the next entry.
            request = request.add(entry.getKey(), entry.getValue());
        }
        return request;
    }

    /**
     * 获取当前正在加载的请求数
     *
     * @return
     */
    public static int getLoadingRequestCount() {
        // Returns 0 before init, when the map is still null.
        if (loadingMap != null)
            return loadingMap.size();
        else
            return 0;
    }

    /**
     * 获取当前加载错误的请求数
     *
     * @return
     */
    public static int getErrorRequestCount() {
        // Returns 0 before init or before any failure has created errorMap.
        if (errorMap != null)
            return errorMap.size();
        else
            return 0;
    }

    /**
     * 从加载请求队列中获取请求
     *
     * @param what
     * @return
     */
    public static HttpBean getLoadingRequest(int what) {
        // Returns null before init and for any what that is not currently registered.
        if (loadingMap != null)
            return loadingMap.get(what);
        else
            return null;
    }

    /**
     * 从加载错误的请求队列中获取请求
     *
     * @param what
     * @return
     */
    public static HttpBean getErrorRequest(int what) {
        // Returns null for a what that has not failed, or whose record has already been reloaded.
        if (errorMap != null)
            return errorMap.get(what);
        else
            return null;
    }

    /**
     * 从加载请求队列中获取请求
     *
     * @param
     * @return
     */
    public static Map<Integer, HttpBean> getAllLoadingRequest() {
        // Returns the live map, so changes made through it change what this class tracks;
        // cancelAll later swaps in a new map.
        return loadingMap;
    }

    /**
     * 从加载请求队列中保存的请求
     *
     * @param
     * @return
     */
    public static Map<Integer, HttpBean> getAllErrorRequest() {
        // Returns the live map; null before init.
        return errorMap;
    }

    /**
     * 重新加载出错的请求
     *
     * @param:index
     * @return:quiet
     * @throw:
     */
    public static void reloadErrorRequest(int what) {
        // Does nothing before init or for a what with no stored error.
        if (errorMap == null)
            return;
        HttpBean httpBean = errorMap.get(what);
        if (httpBean == null)
            return;
        // The record is removed before resubmitting, so a second call for the same what does
        // nothing.
        errorMap.remove(what);
        // Ordinary requests are checked first; download requests go back to the download queue.
        if (httpBean.getRequest() instanceof Request) {
            // Headers are refreshed because sessionId may have changed since the first attempt.
            addSessionCookie((Request) httpBean.getRequest());
            // The listener is rebuilt with RequestType.COMMON and an empty url, so a resent LOGIN
            // or LOGOUT request is subject to the session-change check and its debug log shows no
            // url. The record is not put back into loadingMap.
            mRequestQueue.add(what, (Request) httpBean.getRequest(), getListener(httpBean.getCallBack(), RequestType.COMMON, ""));
            Log.d(TAG, "HttpReload reloadErrorRequest -- what : " + what);
        }
        else if (httpBean.getRequest() instanceof DownloadRequest) {
            // Download requests are resubmitted without refreshing their headers, and their
            // callback is cast to the download type.
            mDownloadQueue.add(what, (DownloadRequest) httpBean.getRequest(), getDownloadListener((BaseHttpDownloadCallBack) httpBean.getCallBack()));
            Log.d(TAG, "HttpReload reloadErrorRequest -- what : " + what);
        }
    }

    /**
     * 重新加载因session过期的请求
     *
     * @param:index
     * @return:quiet
     * @throw:
     */
    public static void reloadOverdueRequest(int what) {
        // Works on requests parked by a 401 or a session change.
        if (mOverdusMap == null)
            return;
        HttpBean httpBean = mOverdusMap.get(what);
        if (httpBean == null)
            return;
        // Removed before resubmitting, so repeating the call for the same what is a no-op.
        mOverdusMap.remove(what);
        if (httpBean.getRequest() instanceof Request) {
            // The parked request is resent with the current sessionId.
            addSessionCookie((Request) httpBean.getRequest());
            // The same rebuilt COMMON listener with an empty url as in reloadErrorRequest; the
            // record is not put back into loadingMap.
            mRequestQueue.add(what, (Request) httpBean.getRequest(), getListener(httpBean.getCallBack(), RequestType.COMMON, ""));
            Log.d(TAG, "HttpReload reloadOverdueRequest -- what : " + what);
        }
        else if (httpBean.getRequest() instanceof DownloadRequest) {
            // Download requests are resubmitted as they are, without a header refresh.
            mDownloadQueue.add(what, (DownloadRequest) httpBean.getRequest(), getDownloadListener((BaseHttpDownloadCallBack) httpBean.getCallBack()));
            Log.d(TAG, "HttpReload reloadOverdueRequest -- what : " + what);
        }
    }

    /**
     * 重新加载出错的请求
     *
     * @param:index
     * @return:quiet
     * @throw:
     */
    public static void reloadErrorRequest(Iterator<Integer> iterator, int what) {
        // Variant for loops over errorMap's key set.
        if (errorMap == null)
            return;
        HttpBean httpBean = errorMap.get(what);
        if (httpBean == null)
            return;
        // Removing through the iterator keeps the loop in reloadAllErrorRequest valid; a null
        // iterator falls back to removing by key.
        if (iterator != null)
            iterator.remove();
        else
            errorMap.remove(what);
        if (httpBean.getRequest() instanceof Request) {
            addSessionCookie((Request) httpBean.getRequest());
            // Resubmitted exactly as in the single-argument reloadErrorRequest.
            mRequestQueue.add(what, (Request) httpBean.getRequest(), getListener(httpBean.getCallBack(), RequestType.COMMON, ""));
            Log.d(TAG, "HttpReload reloadErrorRequest -- what : " + what);
        }
        else if (httpBean.getRequest() instanceof DownloadRequest) {
            mDownloadQueue.add(what, (DownloadRequest) httpBean.getRequest(), getDownloadListener((BaseHttpDownloadCallBack) httpBean.getCallBack()));
            Log.d(TAG, "HttpReload reloadErrorRequest -- what : " + what);
        }
    }

    /**
     * 重新加载因session过期的请求
     *
     * @param:index
     * @return:quiet
     * @throw:
     */
    public static void reloadOverdueRequest(Iterator<Integer> iterator, int what) {
        // Variant for loops over mOverdusMap's key set.
        if (mOverdusMap == null)
            return;
        HttpBean httpBean = mOverdusMap.get(what);
        if (httpBean == null)
            return;
        // Removing through the iterator avoids a ConcurrentModificationException in
        // reloadAllOverdueRequest; a null iterator falls back to removing by key.
        if (iterator != null)
            iterator.remove();
        else
            mOverdusMap.remove(what);
        if (httpBean.getRequest() instanceof Request) {
            addSessionCookie((Request) httpBean.getRequest());
            // Resent with the current session headers and a rebuilt COMMON listener.
            mRequestQueue.add(what, (Request) httpBean.getRequest(), getListener(httpBean.getCallBack(), RequestType.COMMON, ""));
            Log.d(TAG, "HttpReload reloadOverdueRequest -- what : " + what);
        }
        else if (httpBean.getRequest() instanceof DownloadRequest) {
            mDownloadQueue.add(what, (DownloadRequest) httpBean.getRequest(), getDownloadListener((BaseHttpDownloadCallBack) httpBean.getCallBack()));
            Log.d(TAG, "HttpReload reloadOverdueRequest -- what : " + what);
        }
    }

    /**
     * 重新加载所有过期请求
     */
    public static void reloadAllOverdueRequest() {
        // Resets the counter even when nothing is parked. This is the only place reLoginCount goes
        // back to 0, so the 401 thresholds keep counting until this runs.
        reLoginCount = 0;
        if (mOverdusMap == null)
            return;
        Iterator<Integer> iterator = mOverdusMap.keySet().iterator();
        while (iterator.hasNext()) {
            // The iterator is passed before next() is evaluated, so the callee's iterator.remove()
            // drops the key just returned. A key whose value is null is skipped and stays in the
            // map.
            reloadOverdueRequest(iterator, iterator.next());
        }
    }

    /**
     * 重新加载所有出错的请求
     *
     * @param:index
     * @return:quiet
     * @throw:
     */
    public static void reloadAllErrorRequest() {
        // Does nothing before init or before any failure has created the map; unlike the overdue
        // variant it leaves reLoginCount alone.
        if (errorMap == null)
            return;
        Iterator<Integer> iterator = errorMap.keySet().iterator();
        while (iterator.hasNext()) {
            // The callee removes each key through the iterator before resubmitting it.
            reloadErrorRequest(iterator, iterator.next());
        }
    }

    /**
     * 添加头参数cookie
     *
     * @param:index
     * @return:quiet
     * @throw:
     */
    public static void addSessionCookie(Map<String, String> params) {
        // Builds a Cookie value for a plain params map rather than a request.
        StringBuilder cookie = new StringBuilder();
        // An empty sessionId counts as no session.
        if (sessionId != null && sessionId.length() > 0) {
            cookie.append(SESSION_COOKIE);
            cookie.append("=");
            cookie.append(sessionId);
        }
        // An existing Cookie entry is kept after the session: sessionId "abc" with Cookie
        // "lang=zh" gives "JSESSIONID=abc; lang=zh". With no session it gives "; lang=zh", and
        // with neither the entry becomes an empty string.
        if (params.containsKey(COOKIE_KEY)) {
            cookie.append("; ");
            cookie.append(params.get(COOKIE_KEY));
        }
        // Overwrites the old Cookie entry; params must be non-null.
        params.put(COOKIE_KEY, cookie.toString());
        params.put(mobileModel_KEY, "android");
        // Falls back to the version name read through the current activity when RootApplication
        // has no version.
        if (CommonUtils.isBlank(RootApplication.getVersion())) {
            params.put(mobileVersion_KEY, AppUtils.getVerName(RootApplication.currActivity));
        } else {
            params.put(mobileVersion_KEY, RootApplication.getVersion());
        }
    }

    /**
     * 自定义请求成功/失败回调监听
     *
     * @param callBack
     * @return
     */
    public static OnResponseListener getListener(final BaseHttpCallBack callBack, final RequestType requestType, final String url) {
        // The listener keeps the three maps in step with each response: a success removes the
        // record, a failure moves it to errorMap, and a 401 or session rotation moves it to
        // mOverdusMap and calls onConflict.
        return new OnResponseListener() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response response) {
                if (isDebug) {
                    String key = "onSucceed";
                    // Guards against a null body so the debug log cannot throw.
                    String _response = (response.get() != null) ? response.get().toString() : "";
                    String url_format = key + " START________\nwhat = " + what + "\ncode = " + response.responseCode() + "\nurl = " + url + "\nbody = " + _response + "\n" + key
                            + " END________";
                    Log.d(TAG, url_format);
                }
                // A 401 is delivered to onSucceed and handled as an expired session, not as
                // success.
                if (response.getHeaders().getResponseCode() == 401) {
                    setLogin(false);
                    //重新登录次数过多，不再重新登录
                    if (reLoginCount > 6) {
                        callBack.onResponse(what, response);
                        PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(10000);
                        return;
                    }
                    // Drops the session before onConflict so the next request goes out without the
                    // old JSESSIONID.
                    clearCookie();
                    reLoginCount++;

                    // Parks the record unless it is already parked. The callback is not called, so
                    // the caller hears nothing until the request is reloaded.
                    if (mOverdusMap != null && loadingMap != null) {
                        if (loadingMap.containsKey(what)) {
                            if (!mOverdusMap.containsKey(what)) {
                                mOverdusMap.put(what, loadingMap.get(what));
                                loadingMap.remove(what);
                            }
                        }

                    }
                    // Only the first such 401 raises onConflict until canRelogin is re-armed.
                    if (canRelogin) {
                        canRelogin = false;
                        PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(response.responseCode());
                    }
                    return;
                }
                // The response code is compared with each code in the bean's intercept list.
                if (PrRequestManager.httpBaseRequestBean.getInterceptCode().size() != 0) {
                    for (int i = 0; i < PrRequestManager.httpBaseRequestBean.getInterceptCode().size(); i++) {
                        if (response.responseCode() == PrRequestManager.httpBaseRequestBean.getInterceptCode().get(i)) {
                            // On a match the callback gets the response first, then the session is
                            // cleared and onConflict gets that code.
                            callBack.onResponse(what, response);
                            // A record already parked is left in loadingMap here, and onFinish
                            // removes it later.
                            if (mOverdusMap != null && loadingMap != null) {
                                if (loadingMap.containsKey(what)) {
                                    if (!mOverdusMap.containsKey(what)) {
                                        loadingMap.remove(what);
                                    }
                                }
                            }
                            clearCookie();
                            PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(response.responseCode());
                            return;
                        }
                    }
                }
                // The response got past the 401 and intercept checks, so any parked copy of this
                // what is dropped.
                if (mOverdusMap != null) {
                    if (mOverdusMap.containsKey(what))
                        mOverdusMap.remove(what);
                }
                // Each JSESSIONID in the response is checked; if several arrive, the last adopted
                // one wins.
                List<HttpCookie> cookies = response.getHeaders().getCookies();
                for (int i = 0; i < cookies.size(); i++) {
                    if (SESSION_COOKIE.equals(cookies.get(i).getName())) {
                        // 已登录时 session 被服务端更换，视为被踢下线
                        if (!(sessionId != null && isLogin() && requestType != RequestType.LOGIN && requestType != RequestType.LOGOUT && !sessionId.equals(cookies.get(i).getValue()))) {
                            Log.d(TAG, "HttpReload response(getListener) -- what : " + what + ", sessionId updated");
                            // Adopted ids go into the Cookie header of every later request.
                            sessionId = cookies.get(i).getValue();
                        } else {
                            Log.d(TAG, "HttpReload response(getListener) -- what : " + what + ", sessionId changed");
                            // A rotated session means this client was logged out elsewhere.
                            setLogin(false);
                            // Once the counter is above 2, the record is dropped and nothing is
                            // delivered, not even to the callback.
                            if (reLoginCount > 2) {
                                if (loadingMap != null && loadingMap.containsKey(what)) {
                                    loadingMap.remove(what);
                                }
                                return;
                            }
                            reLoginCount++;
                            if (mOverdusMap != null && loadingMap != null) {
                                if (loadingMap.containsKey(what)) {
                                    if (!mOverdusMap.containsKey(what)) {
                                        // A request built with forbiddenReload is not parked: its
                                        // record is dropped and the callback gets this response.
                                        if (loadingMap.get(what).isForbiddenReload()) {
                                            loadingMap.remove(what);
                                            callBack.onResponse(what, response);
                                        } else {
                                            Log.d(TAG, "HttpReload response(getListener) -- mOverdusMap put what:" + what);
                                            // Otherwise the record waits in mOverdusMap for
                                            // reloadOverdueRequest.
                                            mOverdusMap.put(what, loadingMap.get(what));
                                            loadingMap.remove(what);
                                        }
                                    }
                                }

                            }
                            // Raised for every session change, whether or not canRelogin is set.
                            PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(401);
                            return;
                        }
                    }
                }
                // Normal path: clear the record, then deliver.
                if (loadingMap != null) {
                    if (loadingMap.containsKey(what))
                        loadingMap.remove(what);
                }
                callBack.onResponse(what, response);
            }

            @Override
            public void onFailed(int what, Response response) {
                if (isDebug) {
                    String key = "onFailed";
                    // response.getException() is dereferenced, so it is expected to be non-null on
                    // failure.
                    String url_format = key + " START________\nwhat = " + what + "\ncode = " + response.responseCode() + "\nbody = " + response.getException().getMessage() + "\n" + key
                            + " END________";
                    Log.d(TAG, "Http: " + url_format);
                }
                // A failed request is no longer parked; the record moves to errorMap instead.
                if (mOverdusMap != null) {
                    if (mOverdusMap.containsKey(what))
                        mOverdusMap.remove(what);
                }
                if (loadingMap != null) {
                    if (loadingMap.containsKey(what)) {
                        if (errorMap == null)
                            errorMap = new HashMap<Integer, HttpBean>();
                        // Replaces an older error record with the same what so only the latest
                        // attempt is kept.
                        if (errorMap.containsKey(what))
                            errorMap.remove(what);
                        errorMap.put(what, loadingMap.get(what));
                        loadingMap.remove(what);
                    }
                }

                // The callback hears of the failure before any 401 handling.
                callBack.onError(what, response.getException());
                if (response.getHeaders().getResponseCode() == 401) {
                    // Checked before incrementing: starting at 0, four failed 401s clear the
                    // session and raise onConflict(401); after that they are ignored until
                    // reloadAllOverdueRequest resets the counter.
                    if (reLoginCount > 3) {
                        return;
                    }
                    reLoginCount++;
                    clearCookie();
                    PrRequestManager.httpBaseRequestBean.getHttpInterface().onConflict(401);

                }
            }

            @Override
            public void onFinish(int what) {
                // Runs after success or failure, so a record never stays in loadingMap; parked and
                // error copies stay in their maps.
                if (loadingMap != null) {
                    if (loadingMap.containsKey(what))
                        loadingMap.remove(what);
                }
            }
        };
    }

    public static void addSessionCookie(IBasicRequest request) {
        // The device token is added by default; only setPostFileWithTokenRequest passes false.
        addSessionCookie(request, true);
    }

    /**
     * 增加session
     *
     * @param request
     */
    public static void addSessionCookie(IBasicRequest request, boolean addToken) {
        // Logs whenever sessionId is non-null, even if empty and no cookie is added.
        if (sessionId != null) {
            Log.e(TAG, "request header add SessionCookie");
        }
        StringBuilder cookie = new StringBuilder();

        // An empty sessionId counts as no session.
        if (sessionId != null && sessionId.length() > 0) {
            // 移除 header 中已有的 JSESSIONID，防止重复
            List<HttpCookie> cookies = request.headers().getCookies();
            if (cookies != null && cookies.size() > 0) {
                HttpCookie cookieToRemove = null;
                for (HttpCookie cookie1 : cookies) {
                    if (SESSION_COOKIE.equals(cookie1.getName())) {
                        cookieToRemove = cookie1;
                        break;
                    }
                }
                if (cookieToRemove != null) {
                    Log.d(TAG, "Http addSessionCookie remove " + cookieToRemove.getName());
                    cookies.remove(cookieToRemove);
                }
            }

            // Builds "JSESSIONID=abc; " for sessionId "abc", with a trailing separator.
            cookie.append(SESSION_COOKIE);
            cookie.append("=");
            cookie.append(sessionId);
            cookie.append("; ");

        }
        // With no session, any existing Cookie header is left as it is.
        if (!TextUtils.isEmpty(cookie.toString())) {
            request.setHeader(COOKIE_KEY, cookie.toString());
        }
        if (isDebug) {
            // Lists the request's cookies only in a debuggable build.
            List<HttpCookie> cookies = request.headers().getCookies();
            String cookiesStr = "";
            if (cookies != null && cookies.size() > 0) {
                for (HttpCookie cookie1 : cookies) {
                    cookiesStr += cookie1.getName() + ":" + cookie1.getValue() + "\n";
                }
            }
            Log.d(TAG, "Http addSessionCookie final cookies: " + cookiesStr);
        }
        // Every entry of the map given to init(Context, HashMap) is set as a header on each
        // request. An empty map adds nothing.
        if (headParams.size() != 0) {
            // Entries are set after the Cookie header and before the model and version headers, so
            // a later setHeader for the same key replaces an earlier one.
            for (Object key : headParams.keySet()) {
                request.setHeader(key.toString(), headParams.get(key));
            }
        }
        // Sent on every request so the server can tell the platform and app version.
        request.setHeader(mobileModel_KEY, "android");
        // Falls back to the version name read through the current activity when RootApplication
        // has no version.
        if (CommonUtils.isBlank(RootApplication.getVersion())) {
            request.setHeader(mobileVersion_KEY, AppUtils.getVerName(RootApplication.currActivity));
        } else {
            request.setHeader(mobileVersion_KEY, RootApplication.getVersion());
        }

        // Needs an activity, the Pbd build and addToken true. Without an activity, neither this
        // token nor terminalSubCode below is set.
        if (RootApplication.currActivity !=null && RootApplication.isIsPbd() && addToken) {
            //Pbd 版本在 header 中加入设备号 token
            String token = PhoneUtils.getDeviceId(RootApplication.currActivity);
            request.setHeader("token", token);
            LogUtils.LOGD(TAG, "request header add deviceId token");
        }else {
            LogUtils.LOGD(TAG, "request header do not has deviceId token");
        }

        // Non-Pbd builds with an activity send terminalSubCode instead of a device token.
        if (RootApplication.currActivity !=null && !RootApplication.isIsPbd()) {
            //非 Pbd 版本在 header 中加入 terminalSubCode
            request.setHeader("terminalSubCode", RootApplication.getTerminalSubCode());
        }
    }

    /**
     * 获取回话session
     *
     * @return
     */
    public static String getSessionId() {
        // Returns null after clearCookie or resetSession, or before any session cookie has been
        // adopted.
        return sessionId;
    }

    /**
     * 获取下载回调
     *
     * @param callBack
     * @return
     */
    public static DownloadListener getDownloadListener(final BaseHttpDownloadCallBack callBack) {
        // Bridges NoHttp download events to the callback and keeps loadingMap and errorMap in
        // step, as getListener does for other requests.
        return new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                // A failed download's record moves to errorMap, replacing an older one with the
                // same what, so reloadErrorRequest can resubmit it to the download queue.
                if (loadingMap != null) {
                    if (loadingMap.containsKey(what)) {
                        if (errorMap == null)
                            errorMap = new HashMap<Integer, HttpBean>();
                        if (errorMap.containsKey(what))
                            errorMap.remove(what);
                        errorMap.put(what, loadingMap.get(what));
                        loadingMap.remove(what);
                    }
                }
                callBack.onError(what, exception);
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                // Start and progress events are forwarded unchanged with no map changes.
                callBack.onStart(what, isResume, rangeSize, responseHeaders, allCount);
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                callBack.onProgress(what, progress, fileCount, speed);
            }

            @Override
            public void onFinish(int what, String filePath) {
                // A finished download leaves loadingMap before the callback hears of it.
                if (loadingMap != null) {
                    if (loadingMap.containsKey(what))
                        loadingMap.remove(what);
                }
                callBack.onFinish(what, filePath);
            }

            @Override
            public void onCancel(int what) {
                // A cancelled download is dropped from tracking, not moved to errorMap.
                if (loadingMap != null) {
                    if (loadingMap.containsKey(what))
                        loadingMap.remove(what);
                }
                callBack.onCancel(what);
            }
        };
    }

    public static OnUploadListener getUploadListener(final BaseHttpUploadCallBack callBack, final int index) {
        // Adds the file's position in the upload list to each event, so one callback can tell the
        // files of a request apart.
        return new OnUploadListener() {
            @Override
            public void onStart(int what) {
                callBack.onStart(what, index);
            }

            @Override
            public void onCancel(int what) {
                callBack.onCancel(what, index);
            }

            @Override
            public void onProgress(int what, int progress) {
                callBack.onProgress(what, progress, index);
            }

            @Override
            public void onFinish(int what) {
                callBack.onFinish(what, index);
            }

            @Override
            public void onError(int what, Exception exception) {
                callBack.onError(what, exception, index);
            }
        };
    }

    public static String getHttpErrorByCode(int code) {
        // Maps a server error code to a user-facing Chinese message.
        switch (code) {
            case 1:
                return "用户不存在";
            case 2:
                return "该手机号已被注册";
            case 3:
                return "系统错误";
            case 4:
                return "验证码已过期";
            case 5:
                return "验证码发送次数超过限制";
            case 6:
                return "参数为空";
            case 7:
                return "数据不一致";
            case 8:
                return "未授权访问";
            case 9:
                return "密码不正确";
            case 10:
                return "获取验证码错误";
            case 11:
                return "验证码不存在";
            case 12:
                return "超过最大上传限制";
            case 13:
                return "不支持上传文件的类型";
            case 14:
                return "没有传入登录账号";
            case 15:
                return "用户已存在或者不唯一";
            case 16:
                return "参数错误";
            case 17:
                return "强制下线";
            case 18:
                return "登录需要验证码";
            case 19:
                return "机构用户已经注册但未审核通过";
            case 20:
                return "价格倒挂";
            case 21:
                return "债券无法计算";
            case 22:
                return "净价输入非法";
            case 23:
                return "全价输入非法";
            case 24:
                return "申购业务状态已变更，请重新获取数据";
            case 25:
                return "您不能同时处理多笔业务，请处理后再次点击";
            case 26:
                return "业务状态已变更，不可修改";
            case 27:
                return "客户无归属，不可申报";
            case 29:
                return "业务状态已变更，请重新获取数据";
            case 31:
                return "调用太频繁";
            case 32:
                return "图形验证码已失效";
            case 33:
                return "图形验证码不正确";
            case 35:
                return "有交易中子单，无法进行操作";
            case 36:
                return "剩余金额小于等于0时，不可进行撤单操作";
            case 37:
                return "此贴现人暂无直贴-卖出的申报/申购权限，请更换贴现人";
            case 99:
                return "请更新至最新版本";
            case 300:
                return "模块类型不支持";
            case 404:
                return "未找到Action模块";
            case 500:
                return "内部错误";
            // Any code not listed, such as 0, 28, 30 or 34, gets the generic "system busy, please
            // try again later" message.
            default:
                return "系统正忙，请稍候重试";

        }
    }

    /**
     * LOGIN and LOGOUT exempt a response from getListener's forced-logout check on a new
     * JSESSIONID; COMMON is the default for all other requests and for every reload.
     */
    public enum RequestType {
        COMMON, LOGIN, LOGOUT
    }
}
