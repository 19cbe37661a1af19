package com.sybero.pbd_common.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.service.CommonResponseInterceptorService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 功能描述：response 拦截
 */
public class ResponseInterceptor implements Interceptor {
    /**
     * 401 asks the app to log in again; 409 means the account was logged in elsewhere, so the
     * user is logged out and warned. The response itself is passed on unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        int code = response.code();
        if (code == 401 || code == 409) {
            CommonResponseInterceptorService service = ARouter.getInstance().navigation(CommonResponseInterceptorService.class);
            if (service != null) {
                if (code == 401) {
                    service.reLogin();
                } else {
                    service.logout();
                    service.showDuplicateWarning();
                }
            }
        }
        return response;
    }
}
