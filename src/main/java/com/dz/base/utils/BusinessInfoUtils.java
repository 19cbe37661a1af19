/*
 * Fetches the organisation name from the server and passes it to a callback, falling back to the
 * value cached under "orgName". The cached value is read before the request and is handed over
 * with every error. A successful reply is written back to that cache before onResult is called,
 * and callBack may be null.
 */
package com.dz.base.utils;

import android.content.Context;

import com.dz.base.R;
import com.dz.base.exception.CodeException;
import com.dz.base.http.RequestManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.BaseHttpStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 业务相关信息Util
 */
public class BusinessInfoUtils {
    private static final String PACKAGE_NAME = "pbd";

    private static final int REQUEST_GET_ORG_NAME = 101001;    // 获取机构名称

    /**
     * On errors, defaultValue holds whatever the cache contained before the request.
     */
    public interface IBusinessInfoCallBack<T> {
        void onResult(T orgName);

        void onError(Exception exception, T defaultValue);
    }

    public static void getOrgName(Context context, String url, IBusinessInfoCallBack<String> callBack) {
        final String defaultOrgName = SPUtils.readStringFromCache(context, "orgName");
        HashMap<String, String> params = new HashMap<>();
        int what = REQUEST_GET_ORG_NAME;
        String baseUrl = RootApplication.getBaseUrl();
        // The request goes to the application base URL followed by the url_get_org_name string
        // resource.
        url = baseUrl + context.getString(R.string.url_get_org_name);
        PrRequestManager.setStringRequest(url, RequestMethod.POST, params, PACKAGE_NAME, what, new BaseHttpStringCallBack() {
            @Override
            public void onResponse(int i, String s) {
                try {
                    JSONObject jObj = new JSONObject(s);
                    int code = jObj.optInt("code", -1);
                    boolean success = jObj.optBoolean("success", false);

                    // A reply is accepted if either code is 200 or success is true, so
                    // {"code":500,"success":true} still counts. Missing fields default to -1 and
                    // false, which makes it an error.
                    if (code != 200 && !success) {
                        String httpErrorMsg = RequestManager.getHttpErrorMsg(jObj);
                        if (callBack != null) {
                            callBack.onError(new CodeException(code, httpErrorMsg), defaultOrgName);
                        }
                    } else {
                        JSONObject data = jObj.optJSONObject("data");
                        // If the data object or its orgName field is missing, the cached name is
                        // kept and saved again unchanged.
                        String orgName = data == null ? defaultOrgName : data.optString("orgName", defaultOrgName);
                        SPUtils.saveStringToCache("orgName", orgName);
                        if (callBack != null) {
                            callBack.onResult(orgName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onError(e, defaultOrgName);
                    }
                }
            }

            @Override
            public void networkFailed(int i, Exception e) {
                if (callBack != null) {
                    callBack.onError(e, defaultOrgName);
                }
            }

            @Override
            public void connectFailed(int i, Exception e) {
                if (callBack != null) {
                    callBack.onError(e, defaultOrgName);
                }
            }
        });
    }
}
