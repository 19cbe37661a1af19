/*
 * Saves a shop authorization bean as JSON under one cache key, reads it back, and sends it to the
 * authAccess endpoint, reporting the outcome to an AuthCallInterFace as a string. Two static
 * values are shared by every call: channel, set by setChannel and sent as channelSubType, and
 * Count201, which counts code 30 / subcode 77 replies. Success reports "200" and resets Count201;
 * a 30/77 reply reports "201" while Count201 is below four and "202" after that; any other failure
 * reports a message with the code and subcode.
 */
package sybero.sybero_shop.io;

import android.content.Context;

import com.google.gson.Gson;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.io.callback.CommonCallBack;
import sybero.sybero_shop.listern.AuthCallInterFace;

public class AuthorizedTools {
    private static String authShopKey = "authShop";
    /**
     * Defaults to 10; because it is static, a setChannel call affects every later sendAuthorized
     * request.
     */
    private static int channel = 10;
    /**
     * Starts at 0 and goes back to 0 only through cleanStateCode, which a successful reply also
     * calls.
     */
    private static int Count201 = 0;

    public static void setChannel(int type)
    {
        channel = type;
    }

    public static void saveAuthBean(Context context, ShopAuthBean sab) {
        Gson gson = new Gson();
        String json = gson.toJson(sab, ShopAuthBean.class);
        SPUtils.saveStringToCache(context, authShopKey, json);
    }

    public static void cleanAuthBean(Context context) {
        SPUtils.cleanCacheKey(context, authShopKey);
    }

    /**
     * Never returns null here: a blank cache or text that JSONObject cannot parse leaves the new
     * empty bean as the result.
     */
    public static ShopAuthBean readAuthBean(Context context) {
        ShopAuthBean authBean = new ShopAuthBean();
        String authCache = SPUtils.readStringFromCache(context, authShopKey);
        if (CommonUtils.isNotBlank(authCache)) {
            JSONObject object = null;
            try {
                // Parsing with JSONObject first makes non-object text fail into the catch before
                // Gson sees it; the object is then re-serialized for Gson.
                object = new JSONObject(authCache);
                Gson gson = new Gson();
                String authJson = String.valueOf(object);
                authBean = gson.fromJson(authJson, ShopAuthBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return authBean;
    }

    public static void sendAuthorized(final AuthCallInterFace interFace, ShopAuthBean authBean) {
        String url2 = RootApplication.getBaseShopUrl()+ "/art/portal/api/shop/authAccess.htm?login=n";
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", authBean.getAccessToken());
        params.put("openId", authBean.getOpenId());
        params.put("mobile", authBean.getMobile());
        params.put("channelType", "1");
        // Concatenation turns the int channel into the string the parameter map needs, for example
        // "10".
        params.put("channelSubType", "" + channel);

        PrRequestManager.setStringRequest(url2, params, ShopRequestManager.packageName, 7212, PrRequestManager.RequestType.LOGIN, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                super.onResponse(what, response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    int responseSubCode = object.optInt("responseSubCode");
                    if (object.optBoolean("success")) {
                        AuthorizedTools.cleanStateCode();
                        interFace.onCallAction("200");
                    } else {
                        // With Count201 at 0, 1, 2 and 3 the caller gets "201" four times; on the
                        // fifth such reply Count201 is 4 and "202" is reported, repeating until
                        // reset.
                        if (30 == code && 77 == responseSubCode) {
                            if (Count201 < 4) {
                                interFace.onCallAction("201");
                                Count201 += 1;
                            } else {
                                interFace.onCallAction("202");
                            }
                        } else {
                            // Example: code 5 with no subcode, where optInt yields 0, produces the
                            // message with "5(0)".
                            interFace.onCallAction("授权失败:" + String.valueOf(code) + "(" + responseSubCode + ")");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON still reaches the caller, as a bare failure
                    // message, so the caller is never left waiting.
                    interFace.onCallAction("授权失败");
                }
            }
        });
    }

    public static void cleanStateCode() {
        Count201 = 0;
    }
}
