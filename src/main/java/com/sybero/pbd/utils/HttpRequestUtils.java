/*
 * Sends blocking HTTP requests with HttpURLConnection and reports the outcome to an
 * OnRequestSuccessListener on the caller's thread. Callers must therefore stay off the Android
 * main thread, where network I/O is rejected. requestGet and requestPost encode the parameter map,
 * let addHttpSessionCookie put the session cookie and device headers on the connection, then read
 * a 200 body through streamToString. Any other status first runs the shared session handling
 * (re-login, forced logout with a warning, or cache clearing and a jump to login). The failure
 * callback fires after that.
 */
package com.sybero.pbd.utils;

import android.text.TextUtils;
import android.util.Log;

import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.telrenix.service.business.LoginWaiter;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpRequestUtils {

    private static final String TAG = "HttpRequestUtils";

    /**
     * Get请求
     */
    public static void requestGet(final String urlStr, final HashMap<String, String> param, final OnRequestSuccessListener listener) {
        URL url = null;
        HttpURLConnection connection = null;
        try {
            // This NoHttp request is never executed. It only gives addHttpSessionCookie a request
            // to read cookies from and to mirror headers onto.
            Request<String> request = NoHttp.createStringRequest(urlStr, RequestMethod.POST);
            StringBuffer buffer = new StringBuffer();

            // A null param map throws NullPointerException here, which no catch below handles.
            // Values pass through String.valueOf, so a null value is sent as "null", and keys are
            // not encoded. Example: {q="a b"} becomes "q=a+b&", and after the trailing & is cut
            // the URL ends in "?q=a+b". Pair order follows HashMap iteration.
            Iterator it = param.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                buffer.append(pairs.getKey());
                buffer.append("=");
                buffer.append(URLEncoder.encode(String.valueOf(pairs.getValue()), "utf-8"));
                buffer.append("&");
            }
            String dataStr = urlStr;
            // An empty map adds no '?', so the URL is used exactly as given.
            if (buffer.length() > 0) {
                //开始拼接
                dataStr += "?";

                //去掉末尾的&，然后参数拼接
                buffer.deleteCharAt(buffer.length() - 1);
                dataStr += buffer.toString();
            }

            url = new URL(dataStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Headers must be set before connect(), because HttpURLConnection refuses request
            // properties once connected.
            connection = addHttpSessionCookie(connection, request, true);
            connection.connect();

            if (connection.getResponseCode() == 200) {
                //请求成功获取值
                String result = streamToString(connection.getInputStream());
                Log.e(TAG, "Post方式请求成功，result--->" + result);

                // streamToString returns null only when reading failed, which is reported as -1.
                if (result != null) {
                    if (listener != null) {
                        listener.reqSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.reqFailure(-1, "未知异常");
                    }
                }
            } else {
                Log.e(TAG, "Post方式请求失败");
                int responseCode = connection.getResponseCode();
                // Session handling runs in addition to the failure callback below, not instead of
                // it. 401 starts a re-login, 409 logs out and shows the duplicate warning, and
                // 10000 clears the user cache and opens login.
                switch (responseCode) {
                    case 401:
                        Log.e("reLoginreLogin", "reLogin2225");
                        LoginManager.reLogin();
                        break;
                    //被挤下线
                    case 409:
                        LoginWaiter.logout();
                        CommonUtils.showDuplicateWarning();
                        break;
                    //10000 登录过期
                    case 10000:
                        UserInfoUtil.getInstance().cleanUserCache(true);
                        ArouterGoUtils.goLogin();
                        break;
                }
                if (listener != null) {
                    final int finalResponseCode = connection.getResponseCode();
                    listener.reqFailure(finalResponseCode, "访问异常");
                }
            }
            connection.disconnect();

        } catch (MalformedURLException | ProtocolException e) {
            // MalformedURLException, ProtocolException and UnsupportedEncodingException all extend
            // IOException. Their handlers must stay above the IOException catch to report -2 and
            // -3 instead of -4.
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.reqFailure(-2, e.getMessage());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.reqFailure(-3, e.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.reqFailure(-4, e.getMessage());
            }
        } finally {
            // Runs on every path, so the connection is released even when an exception is thrown
            // before the explicit disconnect above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Post请求
     **/
    public static void requestPost(final String urlStr, final HashMap<String, String> param, final OnRequestSuccessListener listener) {
        URL url = null;
        HttpURLConnection connection = null;
        try {
            Request<String> request = NoHttp.createStringRequest(urlStr, RequestMethod.POST);

            StringBuilder builder = new StringBuilder();
            int index = 0;
            // Pairs are joined with & only between entries, so no trimming is needed. For example,
            // {a="1", b="x&y"} gives a=1&b=x%26y in map order. A null value throws
            // NullPointerException past the catch blocks, because URLEncoder.encode rejects null.
            Set<String> keys = param.keySet();
            for (String key : keys) {
                if (index > 0) {
                    builder.append("&");
                }
                builder.append(String.format("%s=%s", key, URLEncoder.encode(param.get(key), "utf-8")));
                index++;
            }
            // The Content-Length below is taken from this byte array, so it matches the bytes
            // actually written whatever the default charset is.
            byte[] data = builder.toString().getBytes();
            url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            connection = addHttpSessionCookie(connection, request, true);

            connection.setRequestProperty("Content-Length", String.valueOf(data.length));
            connection.connect();
            // The body is written after connect() and before getResponseCode(), because asking for
            // the status ends the request phase.
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            if (connection.getResponseCode() == 200) {
                //请求成功获取值
                String result = streamToString(connection.getInputStream());
                Log.e(TAG, "Post方式请求成功，result--->" + result);

                if (result != null) {
                    if (listener != null) {
                        listener.reqSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.reqFailure(-1, "未知异常");
                    }
                }
            } else {
                Log.e(TAG, "Post方式请求失败");
                int responseCode = connection.getResponseCode();
                // Same status handling as requestGet, followed by the failure callback with the
                // status code.
                switch (responseCode) {
                    case 401:
                        Log.e("reLoginreLogin", "reLogin2224");
                        LoginManager.reLogin();
                        break;
                    //被挤下线
                    case 409:
                        LoginWaiter.logout();
                        CommonUtils.showDuplicateWarning();
                        break;
                    //10000 登录过期
                    case 10000:
                        UserInfoUtil.cleanUserCache(true);
                        ArouterGoUtils.goLogin();
                        break;
                }
                if (listener != null) {
                    final int finalResponseCode = connection.getResponseCode();
                    listener.reqFailure(finalResponseCode, "访问异常");
                }
            }
            connection.disconnect();

        } catch (MalformedURLException | ProtocolException e) {
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.reqFailure(-2, e.getMessage());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.reqFailure(-3, e.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.reqFailure(-4, e.getMessage());
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 解析InputStream
     */
    public static String streamToString(InputStream is) {
        // Copies the stream in 1 KB chunks until read returns -1, closes it, and decodes the bytes
        // with the platform default charset. Any exception is logged and returned as null instead
        // of being thrown.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 将流中的数据转换为字节数组
            byte[] bytes = new byte[1024];
            int len = 0;

            while ((len = is.read(bytes)) != -1) {
                baos.write(bytes, 0, len);
            }
            baos.close();
            is.close();
            byte[] byteArray = baos.toByteArray();
            return new String(byteArray);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * 回调
     */
    public interface OnRequestSuccessListener {
        void reqSuccess(String result);

        /**
         * code is the HTTP status for a non-200 response, or a local code: -1 for an unreadable
         * body, -2 for a bad URL or protocol, -3 for an unsupported encoding, -4 for any other I/O
         * failure.
         */
        void reqFailure(int code, String message);
    }


    /**
     * 添加Cookie及请求头
     */
    private static HttpURLConnection addHttpSessionCookie(HttpURLConnection connection, IBasicRequest request, boolean addDeviceId) {
        if (PrRequestManager.getSessionId() != null) {
            Log.e(TAG, "request header add SessionCookie");
        }

        // Without a request nothing is added at all, not even the device headers.
        if (request == null) {
            return connection;
        }

        StringBuilder cookieStr = new StringBuilder();
        // With a non-empty session id, the first JSESSIONID cookie is removed from the request's
        // cookie list and the Cookie value becomes "JSESSIONID=<id>; ". With no id, no Cookie
        // header is added.
        if (PrRequestManager.getSessionId() != null && PrRequestManager.getSessionId().length() > 0) {
            List<HttpCookie> cookies = request.headers().getCookies();
            if (cookies != null && cookies.size() > 0) {
                HttpCookie delCookie = null;
                for (HttpCookie cookie : cookies) {
                    if ("JSESSIONID".equals(cookie.getName())) {
                        delCookie = cookie;
                        break;
                    }
                }

                if (delCookie != null) {
                    Log.d(TAG, "Http addSessionCookie remove old session cookie");
                    cookies.remove(delCookie);
                }
            }

            cookieStr.append("JSESSIONID").append("=").append(PrRequestManager.getSessionId()).append("; ");
        }
        String cookie = cookieStr.toString();
        if (!TextUtils.isEmpty(cookie)) {
            // addHeader appends to any existing Cookie header, while the headers below use
            // setHeader and replace earlier values.
            request.addHeader("Cookie", cookie);
            connection.setRequestProperty("Cookie", cookie);
        }

        // Each header is set on both the NoHttp request and the connection; only the connection's
        // copy is sent by the callers here.
        request.setHeader("mobileModel", "android");
        connection.setRequestProperty("mobileModel", "android");

        // The version header prefers RootApplication.getVersion() and falls back to the version
        // name read through the current activity when that is empty.
        if (StringUtils.isEmpty(RootApplication.getVersion())) {
            request.setHeader("mobileVersion", AppUtils.getVerName(RootApplication.currActivity));
            connection.setRequestProperty("mobileVersion", AppUtils.getVerName(RootApplication.currActivity));
        } else {
            request.setHeader("mobileVersion", RootApplication.getVersion());
            connection.setRequestProperty("mobileVersion", RootApplication.getVersion());
        }

        // The device-id token is added only when an activity is present, isIsPbd() is true and
        // addDeviceId is set; both callers here pass true.
        if (RootApplication.currActivity != null && RootApplication.isIsPbd() && addDeviceId) {
            String deviceStr = PhoneUtils.getDeviceId(RootApplication.currActivity);

            request.setHeader("token", deviceStr);
            connection.setRequestProperty("token", deviceStr);
            LogUtils.LOGD(TAG, "request header add deviceId token");
        } else {
            LogUtils.LOGD(TAG, "request header do not has deviceId token");
        }

        // terminalSubCode is added instead when isIsPbd() is false, again only when an activity is
        // present.
        if (RootApplication.currActivity != null && !RootApplication.isIsPbd()) {
            request.setHeader("terminalSubCode", RootApplication.getTerminalSubCode());
            connection.setRequestProperty("terminalSubCode", RootApplication.getTerminalSubCode());
        }

        return connection;
    }

}
