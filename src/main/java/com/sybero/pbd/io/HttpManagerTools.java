/*
 * Configures the app's two HTTP stacks once with a Context. PrRequestManager gets a settings bean
 * listing 409 as an intercepted code and a callback that reacts to result codes 401, 409 and
 * 10000, ignoring any other; HttpContent is then set up with the base_url string and a single
 * RequestInterceptor.
 */
package com.sybero.pbd.io;

import android.content.Context;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.interceptor.RequestInterceptor;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_http.config.HttpBaseRequestInterface;
import com.sybero.sybero_http.http.HttpContent;
import com.telrenix.service.business.LoginWaiter;

import java.util.ArrayList;
import java.util.Collections;

public class HttpManagerTools {
    public static void init(Context context) {
        HttpBaseRequestBean bean = new HttpBaseRequestBean();
        //配置需要拦截的错别
        ArrayList<Integer> intercept = new ArrayList<>();
        intercept.add(409);
        bean.setInterceptCode(intercept);
        bean.setHttpInterface(new HttpBaseRequestInterface() {
            @Override
            public void onConflict(int resultCode) {
                switch (resultCode) {
                    //重新登录
                    case 401:
                        LoginManager.reLogin();
                        break;
                    //用戶重复登录
                    case 409:
                        // The login flag is cleared first, so a second 409 arriving while logged
                        // out skips the logout and the warning.
                        if (LoginStateUtil.isLogin()) {
                            LoginStateUtil.setLogin(false);
                            LoginWaiter.logout();
                            CommonUtils.showDuplicateWarning();
                        }
                        break;
                    // 清除用户相关登录缓存，跳转登录
                    case 10000:
                        UserInfoUtil.cleanUserCache(true);
                        ArouterGoUtils.goLogin();
                        break;
                }
            }
        });

        // PrRequestManager receives the bean only after the intercept list and callback are set on
        // it.
        PrRequestManager.init(context, bean);
        // the Retrofit requests (HttpManager.doHttp) go to the same backend, with the session cookie
        try {
            // A failure here is printed and swallowed, so PrRequestManager stays configured even
            // if HttpContent is not.
            HttpContent.init(context, context.getString(R.string.base_url), null, null,
                    Collections.singletonList(new RequestInterceptor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
