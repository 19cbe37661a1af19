/*
 * Supplies a shop access token to callers. When the HTTP layer reports a login, it POSTs to the
 * shop-token URL, built from the base URL and a string resource. It passes accessToken to the
 * callback only for response code "0", while code "1" shows the response message in a confirm
 * dialog. When not logged in, it runs the same saved-credential check as UserLogin and does not
 * call the callback.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_newshop.service.TokenService;

@Route(path = "/app/UserShopToken")
public class UserShopToken implements TokenService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void getToken(final OnCallBack onCallBack) {
        if (PrRequestManager.isLogin()) {
            // The request sends no parameters; the map stays empty.
            HashMap<String, String> hashMap = new HashMap<>();

            RequestManager.setStringRequest(RootApplication.getBaseUrl() + AppUtils.getApplicationContext().getString(R.string.url_get_shop_token), RequestMethod.POST, hashMap, 9999, new FastCallBack() {
                @Override
                public void doWithJson(JSONObject jsonObject) throws JSONException {
                    // The code is read with optString, so a numeric 1 and the string "1" both
                    // match. Any other code leaves the callback uncalled.
                    if ("1".equals(jsonObject.optString("code"))) {
                        String message = jsonObject.optJSONObject("data").optString("message");
                        // The dialog is attached to RootApplication.currActivity, so it depends on
                        // which activity is current when the response arrives.
                        DialogManager.showConfirmDialog(RootApplication.currActivity, "", message, "", "确定").show();
                    } else if ("0".equals(jsonObject.optString("code"))) {
                        String accessToken = jsonObject.optJSONObject("data").optString("accessToken");
                        onCallBack.callBack(accessToken);
                    }
                }

                @Override
                public void onFastFailed() {
                    super.onFastFailed();
                }
            });
        } else {
            String readMobile = SPUtils.readStringFromCache("mobile", "");
            String readPwd = SPUtils.readStringFromCache("password", "");
            // Without a saved mobile and password the login page opens; otherwise an automatic
            // login starts. In both cases the caller gets no token from this call and has to ask
            // again after logging in.
            if (readMobile.length() == 0 || readPwd.length() == 0) {
                ArouterGoUtils.goLogin();
            } else {
                LoginManager.tryLogin();
            }
        }
    }
}
