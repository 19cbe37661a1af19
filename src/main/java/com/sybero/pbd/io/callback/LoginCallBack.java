/*
 * Finishes a password login. A rejected reply becomes a LoginEvent with the server code and the
 * first available message. An accepted reply is copied field by field into the SPUtils cache
 * together with the password given to the constructor, and the notification counter is set from
 * pushMessageCount. Overdue requests are then reloaded, user details are requested, and a success
 * LoginEvent is posted before PrRequestManager is marked logged in. Network, connection and parse
 * failures post status 0, 1 and 1.
 */
package com.sybero.pbd.io.callback;

import android.util.Log;

import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginCallBack extends BaseStringCallBack {
    private String uMobile;
    /**
     * pswd is written to the cache under the key password after a successful login.
     */
    private String pswd;

    public LoginCallBack(String uMobile, String pswd) {
        this.uMobile = uMobile;
        this.pswd = pswd;
    }

    @Override
    public void onResponse(int rquestCode, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optBoolean("success", false)) {
                int code = json.optInt("code", -1);
                String message = "";
                // Picks the first non-empty of message, errorMsg, errorMessage and reason, falling
                // back to PrRequestManager's text for the code. Rejected logins are posted with
                // status 2.
                if (json.optString("message") != null
                        && json.optString("message").length() > 0) {
                    message = json.optString("message");
                } else if (json.optString("errorMsg") != null
                        && json.optString("errorMsg").length() > 0) {
                    message = json.optString("errorMsg");
                } else if (json.optString("errorMessage") != null
                        && json.optString("errorMessage").length() > 0) {
                    message = json.optString("errorMessage");
                } else if (json.optString("reason") != null
                        && json.optString("reason").length() > 0) {
                    message = json.optString("reason");
                } else {
                    message = PrRequestManager.getHttpErrorByCode(code);
                }
                EventBus.getDefault().post(
                        new LoginEvent(rquestCode, 2, json
                                .optInt("code", -1), message));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // 只记录用户ID，不输出令牌等登录数据
            Log.i("登录回调", "userId=" + data.optString("userId"));
            ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
            map.put("userName", data.optString("userName"));
            // 获取ptoken
            map.put("ptoken", data.optString("ptoken"));
            map.put("userId", data.optString("userId"));
            map.put("mobile", data.optString("mobile"));
            map.put("password", pswd);
            map.put("userRealName", data.optString("userRealName"));
            map.put("encryptRandom", data.optString("encryptRandom"));
            map.put("enterpriseName", data.optString("enterpriseName"));
            map.put("enterpriseId", data.optString("enterpriseId"));
            map.put("userType", data.optString("userType"));
            map.put("orgId", data.optString("orgId"));
            map.put("orgName", data.optString("orgName"));
            map.put("orgCode", data.optString("orgCode"));
            map.put("orgType", data.optString("orgType"));
            map.put("headImage", data.optString("headImage"));
            map.put("menu", data.optString("menu"));
            // The counter is zeroed first, so a non-numeric pushMessageCount, which matches
            // neither branch below, still leaves it at 0.
            CommonUtils.notiNum.set(0);
            SPUtils.saveStringToCache("MessageCount", data.optString("pushMessageCount"));
            if ("".equals(data.optString("pushMessageCount")) ||
                    "0".equals(data.optString("pushMessageCount"))){
                CommonUtils.notiNum.set(0);
            }else if (CheckUtils.isNumber(data.optString("pushMessageCount"))){
                CommonUtils.notiNum.set(Integer.parseInt(data.optString("pushMessageCount")));
            }
            // Overdue requests are reloaded only when RequestManager reports at least one, and
            // before user details are saved and fetched.
            if (RequestManager.getOverMapCountInt() > 0) {
                RequestManager.reloadAllOverdueRequest();
            }
            // Saving comes before getUserDetail, so the new values, ptoken included, are already
            // cached when the detail request is issued.
            saveUserInfor(map);
            LoginManager.getUserDetail();
            EventBus.getDefault().post(
                    new LoginEvent(rquestCode, 2, true));
            // PrRequestManager is marked logged in only after the success event has been posted.
            PrRequestManager.setLogin(true);

        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(
                    new LoginEvent(rquestCode, 1));
        }
    }

    @Override
    public void networkFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new LoginEvent(rquestCode, 0));
    }

    @Override
    public void connectFailed(int rquestCode, Exception error) {
        EventBus.getDefault().post(
                new LoginEvent(rquestCode, 1));
    }


    // 保存登录信息
    private void saveUserInfor(ConcurrentHashMap<String, String> map) {
        // Each key overwrites the value left by an earlier login, and LoginStateUtil is marked
        // logged in after all keys are written.
        for (String key : map.keySet()) {
            SPUtils.saveStringToCache(AppUtils.getApplicationContext(), key, map.get(key));
        }
        LoginStateUtil.setLogin(true);
    }
}
