/*
 * Forwards the common module's response-interceptor callbacks to app-side actions. Re-login,
 * logout and the duplicate warning each delegate to one static helper, with no added logic or
 * state.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.service.CommonResponseInterceptorService;
import com.telrenix.service.business.LoginWaiter;

@Route(path = "/app/CommonResponseImpl")
public class CommonResponseImpl implements CommonResponseInterceptorService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void reLogin() {
        LoginManager.reLogin();
    }

    @Override
    public void logout() {
        LoginWaiter.logout();
    }

    @Override
    public void showDuplicateWarning() {
        CommonUtils.showDuplicateWarning();
    }
}
