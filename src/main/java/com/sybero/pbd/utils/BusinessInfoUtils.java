/*
 * Fetches the organization name from the server and keeps a copy in the cache under "orgName". A
 * fallback name is taken before the request: the cached value if non-empty, otherwise the caller's
 * default. A POST with no parameters goes to the base URL plus the url_get_org_name path. A
 * successful reply delivers the returned name through onResult and stores it in the cache. Every
 * failure path passes the fallback to onError, so the caller always gets some name. The callback
 * may be null, in which case the result is only cached.
 */
package com.sybero.pbd.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dz.base.exception.CodeException;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.callback.BaseHttpStringCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessInfoUtils {
    private static final String PACKAGE_NAME = "pbd";
    /**
     * Request identifier handed to PrRequestManager together with PACKAGE_NAME.
     */
    private static final int REQUEST_GET_ORG_NAME = 101001;


    /**
     * Same lookup, but it uses the application context, so it can be called without an Activity.
     */
    public static void getOrgName(String defValue, IBusinessInfoCallBack<String> callBack) {
        getOrgName(AppUtils.getApplicationContext(), defValue, callBack);
    }

    public static void getOrgName(Context context, String defValue, IBusinessInfoCallBack<String> callBack) {
        final String cachedOrgName = SPUtils.readStringFromCache(context, "orgName");
        // The fallback is fixed before the request is sent, so a reply that arrives later still
        // compares against the cache as it was at call time.
        final String defOrgName = (cachedOrgName == null || cachedOrgName.isEmpty()) ? defValue : cachedOrgName;

        Map<String, String> params = new HashMap<>();
        String obtainOrgNameUrl = RootApplication.getBaseUrl() + context.getString(R.string.url_get_org_name);
        PrRequestManager.setStringRequest(obtainOrgNameUrl, RequestMethod.POST, params, PACKAGE_NAME, REQUEST_GET_ORG_NAME, new BaseHttpStringCallBack() {
            @Override
            public void onResponse(int i, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);
                    // Either field is enough. A body with code 200 but success false still counts
                    // as a success, as does success true with any code.
                    if (code == 200 || success) {
                        JSONObject orgNameObj = jsonObject.optJSONObject("data");
                        // A missing "data" object or "orgName" field falls back to defOrgName, and
                        // that fallback is then written to the cache as well.
                        String orgName = orgNameObj == null ? defOrgName : orgNameObj.optString("orgName", defOrgName);
                        SPUtils.saveStringToCache("orgName", orgName);
                        if (callBack != null)
                            callBack.onResult(orgName);
                        return;
                    }
                    String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                    // The exception carries the reply's code, or -1 when the body has none, plus
                    // the message RequestManager extracts from the body.
                    if (callBack != null)
                        callBack.onError(new CodeException(code, errorMsg), defOrgName);
                } catch (JSONException e) {
                    // A body that is not valid JSON lands here and is reported with the fallback
                    // name.
                    e.printStackTrace();
                    if (callBack != null)
                        callBack.onError(e, defOrgName);
                }
            }

            @Override
            public void networkFailed(int i, Exception e) {
                if (callBack != null)
                    callBack.onError(e, defOrgName);
            }

            @Override
            public void connectFailed(int i, Exception e) {
                if (callBack != null)
                    callBack.onError(e, defOrgName);
            }
        });
    }

    /**
     * onError also receives a usable value, so a caller can show something whether or not the
     * request worked.
     */
    public interface IBusinessInfoCallBack<T> {
        void onResult(@NonNull T result);

        void onError(@NonNull Exception exception, @NonNull T result);
    }
}
