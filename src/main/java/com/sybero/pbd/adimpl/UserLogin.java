/*
 * Starts a login when another module asks for one. If the cache holds both a saved mobile and a
 * saved password, it calls LoginManager.tryLogin; otherwise it opens the login page. init does
 * nothing.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.service.LoginService;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

@Route(path = "/app/UserLogin")
public class UserLogin implements LoginService {
    @Override
    public void tryLogin() {
        String readMobile = SPUtils.readStringFromCache("mobile", "");
        String readPwd = SPUtils.readStringFromCache("password", "");
        // If either cached value has length 0, the user is sent to the login page instead of
        // attempting an automatic login.
        if (readMobile.length() == 0 || readPwd.length() == 0) {
            ArouterGoUtils.goLogin();
        } else {
            LoginManager.tryLogin();
        }
    }


    @Override
    public void init(Context context) {

    }
}
