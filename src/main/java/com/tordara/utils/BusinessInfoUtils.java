/*
 * Offers two helpers around HTTP replies: picking readable error text out of a JSON reply, and
 * fetching the organisation name. getOrgName reads the cached name first and then posts an empty
 * form. On success it caches the returned name and reports it. On any failure it reports the error
 * together with the cached name, and for a reply that is not a success it takes the error text
 * from getHttpErrorMsg.
 */
package com.tordara.utils;

import android.content.Context;

import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.BaseHttpStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.tordara.R;
import com.dz.base.exception.CodeException;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息工具类
 */

public class BusinessInfoUtils {

    /**
     * Fixed request code and group name that go with the org-name request to PrRequestManager.
     */
    private static final int REQUEST_GET_ORG_NAME = 101001;
    private static final String PACKAGE_NAME = "assets";

    /**
     * 解析错误信息
     */
    public static String getHttpErrorMsg(JSONObject jsonObject) {
        if (jsonObject == null) {
            return PrRequestManager.getHttpErrorByCode(0);
        }
        // optString returns "" for a missing key, so absent fields count as blank in the checks
        // below.
        String message = jsonObject.optString("message");
        String reason = jsonObject.optString("reason");
        String errorMsg = jsonObject.optString("errorMsg");
        String errorMessage = jsonObject.optString("errorMessage");
        int code;
        // A missing or non-numeric "code", such as "" or "abc", makes parseInt throw, and code
        // falls back to 0, the same value used for a null reply.
        try {
            code = Integer.parseInt(jsonObject.optString("code"));
        } catch (NumberFormatException e) {
            code = 0;
        }
        String codeErrorTip = PrRequestManager.getHttpErrorByCode(code);

        // Priority is message, then reason, errorMsg and errorMessage, then the code-based text.
        // Example: {"reason":"busy","code":"500"} returns "busy", while {"code":"500"} alone
        // returns getHttpErrorByCode(500).
        if (CommonUtils.isNotBlank(message)) {
            return message;
        } else if (CommonUtils.isNotBlank(reason)) {
            return reason;
        } else if (CommonUtils.isNotBlank(errorMsg)) {
            return errorMsg;
        } else if (CommonUtils.isNotBlank(errorMessage)) {
            return errorMessage;
        }
        return codeErrorTip;
    }

    /**
     * 获取机构名称，失败时回调缓存中的机构名称
     */
    public static void getOrgName(final Context activity, String orgCode, final IBusinessInfoCallBack<String> callBack) {
        // Read before the request so that every failure path has a fallback name to pass on,
        // whatever the cache holds.
        final String defaultOrgName = SPUtils.readStringFromCache(activity, "orgName");
        HashMap<String, String> mPostBackForm = new HashMap<>();

        String url = RootApplication.getBaseUrl() + activity.getString(R.string.assets_url_get_org_name);

        PrRequestManager.setStringRequest(url, RequestMethod.POST, mPostBackForm, PACKAGE_NAME,
                REQUEST_GET_ORG_NAME, new BaseHttpStringCallBack() {
                    @Override
                    public void onResponse(int what, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code", -1);
                            boolean success = jsonObject.optBoolean("success", false);
                            // Either a code of 200 or success set to true counts as success; a
                            // reply with neither key gets -1 and false and goes to the error
                            // branch.
                            if (code == 200 || success) {
                                // If the reply has no "orgName" key, the cached name is returned
                                // and saved again.
                                String orgName = jsonObject.optString("orgName", defaultOrgName);
                                SPUtils.saveStringToCache("orgName", orgName);
                                if (callBack != null) {
                                    callBack.onResult(orgName);
                                }
                            } else {
                                String errorMsg = getHttpErrorMsg(jsonObject);
                                if (callBack != null) {
                                    // CodeException carries the reply's code, which is -1 when the
                                    // reply has none.
                                    callBack.onError(new CodeException(code, errorMsg), defaultOrgName);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Response text that cannot be parsed is reported like a network
                            // failure, together with the cached name.
                            if (callBack != null) {
                                callBack.onError(e, defaultOrgName);
                            }
                        }
                    }

                    @Override
                    public void networkFailed(int what, Exception exception) {
                        if (callBack != null) {
                            callBack.onError(exception, defaultOrgName);
                        }
                    }

                    @Override
                    public void connectFailed(int what, Exception exception) {
                        if (callBack != null) {
                            callBack.onError(exception, defaultOrgName);
                        }
                    }
                });
    }

    /**
     * onError receives both the failure and a fallback value, so a caller can still show a name
     * when the request fails.
     */
    public interface IBusinessInfoCallBack<T> {
        void onResult(T t);

        void onError(Exception e, T t);
    }

}
