/*
 * OkHttp interceptor that rebuilds each outgoing request with extra headers: a session cookie when
 * a session id exists, the device model and app version, and then either a device token or a
 * terminal sub-code depending on the app mode. Each call also creates a NoHttp POST request
 * against the base URL, writes the same headers onto it, and drops a JSESSIONID from its cookie
 * list. When the host cannot be resolved, it posts a toast event asking the user to check the
 * network and then rethrows.
 */
package com.sybero.pbd_common.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.dz.sybero_comm.event.ToastEvent;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：request 拦截
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = null;
        com.yanzhenjie.nohttp.rest.Request<String> iRequest = NoHttp.createStringRequest(RootApplication.getBaseUrl(), RequestMethod.POST);
        try {

            builder = request.newBuilder();
            // Passing true lets the token header be added when the other conditions hold.
            addHttpSessionCookie(builder, iRequest, true);

            Response okResponse = chain.proceed(builder.build());
            return okResponse;
        }catch (UnknownHostException unknownHostException){
            // The toast is posted through EventBus, and the exception still propagates, so the
            // caller sees the failure.
            ToastEvent toastEvent = new ToastEvent();
            toastEvent.message = "温馨提示：网络请求失败，请检查您的网络设置";
            EventBus.getDefault().post(toastEvent);
            throw unknownHostException;
        }
    }

    // 设置请求头
    private static void addHttpSessionCookie(Request.Builder builder, IBasicRequest request , boolean isNeed) {
        // This check only logs; the guard below also needs a non-empty id.
        if (PrRequestManager.getSessionId() != null) {
            Log.e("CommInterceptor", "request header add SessionCookie sessionId");
        }
        // A null NoHttp request returns before anything is added, so the OkHttp builder gets no
        // headers either.
        if (request == null) return;
        StringBuilder builderCookie = new StringBuilder();
        if (PrRequestManager.getSessionId() != null && PrRequestManager.getSessionId().length() > 0) {
            // Removes only the first JSESSIONID found in the NoHttp request's cookie list.
            List<HttpCookie> cookies = request.headers().getCookies();
            if (cookies != null && cookies.size() > 0) {
                HttpCookie httpCookie = null;
                for (HttpCookie cookie : cookies) {
                    if ("JSESSIONID".equals(cookie.getName())) {
                        httpCookie = cookie;
                        break;
                    }

                }

                if (httpCookie != null) {
                    Log.d("CommInterceptor", "Http addSessionCookie remove JSESSIONID");
                    cookies.remove(httpCookie);
                }

            }
            // For a session id of abc123, the header value becomes "JSESSIONID=abc123; ".
            builderCookie.append("JSESSIONID");
            builderCookie.append("=");
            builderCookie.append(PrRequestManager.getSessionId());
            builderCookie.append("; ");
        }

        if (!TextUtils.isEmpty(builderCookie.toString())) {
            request.addHeader("Cookie", builderCookie.toString());
            // addHeader appends, so any Cookie header already on the original request stays next
            // to this one.
            builder.addHeader("Cookie", builderCookie.toString());
        }
        request.setHeader("mobileModel", "android");
        builder.addHeader("mobileModel", "android");
        // When no version is configured, it falls back to the version name read through the
        // current activity.
        if (CommonUtils.isBlank(RootApplication.getVersion())) {
            request.setHeader("mobileVersion", AppUtils.getVerName(RootApplication.currActivity));
            builder.addHeader("mobileVersion", AppUtils.getVerName(RootApplication.currActivity));
        } else {
            request.setHeader("mobileVersion", RootApplication.getVersion());
            builder.addHeader("mobileVersion", RootApplication.getVersion());
        }
        // The token is sent only with a current activity, isIsPbd() true and isNeed true; every
        // other case just logs that no token is set.
        if(RootApplication.currActivity!=null && RootApplication.isIsPbd() && isNeed){
            String deviceToken = PhoneUtils.getDeviceId(RootApplication.currActivity);
            request.setHeader("token", deviceToken);
            builder.addHeader("token", deviceToken);
            LogUtils.LOGD("CommInterceptor", "request header add deviceId token");
        }
        else{
            LogUtils.LOGD("CommInterceptor", "request header do not has deviceId token");
        }
        // Requires !isIsPbd() while the token needs isIsPbd(), so a request gets one of the two or
        // neither, never both.
        if(RootApplication.currActivity!=null && !RootApplication.isIsPbd() ){
            request.setHeader("terminalSubCode", RootApplication.getTerminalSubCode());
            builder.addHeader("terminalSubCode", RootApplication.getTerminalSubCode());
        }
    }
}
