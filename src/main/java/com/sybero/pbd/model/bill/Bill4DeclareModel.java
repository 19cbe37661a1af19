/*
 * Wraps five bill endpoints. Four of them send a plain parameter map through HttpManager.doHttp.
 * The upload sends a map of RequestBody parts through HttpManager.doHttpFile, with an extra
 * argument from OcrTimeManager. Every callback parses the reply text as a JSON object and passes
 * the whole object to onSuccess when its success flag is true, or a message to onFailed otherwise.
 * No fields are kept, so the calls do not depend on each other's order.
 */
package com.sybero.pbd.model.bill;

import com.sybero.pbd.service.BillModelService;
import com.sybero.sybero_http.http.HttpManager;
import com.sybero.sybero_http.listenner.CommonResponseInterface;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;
import com.sybero.sybero_utils.util.OcrTimeManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Bill4DeclareModel {

    //票据申报提交
    public void Bill4DiscountSubmit(HashMap<String, Object> map, final CommonResponseInterface<JSONObject> listener) {
        // The caller's map is sent as given, so field names and values must be prepared by the
        // caller.
        HttpManager.doHttp(BillModelService.class, "/bill/mobile/eba/sale/apply.htm", map, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    // A reply such as {"success":false,"message":"m"} is routed to onFailed("m"),
                    // so the server's reason reaches the caller.
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON object text ends here and reports failure with an
                    // empty message.
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                listener.onFailed( error);
            }
        });
    }

    //票号查重
    public void Bill4RepeatCheck(HashMap<String, Object> map, final CommonResponseInterface<JSONObject> listener) {
        // Same shape as the submission; success true alone goes to onSuccess, so whether anything
        // matched must be read from the returned JSON by the caller.
        HttpManager.doHttp(BillModelService.class, "/bill/mobile/eba/sale/list_relation_batches.htm", map, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                listener.onFailed( error);
            }
        });
    }


    //开启OCR识别
    public void startOcrBitmap(HashMap<String, RequestBody> map, final CommonResponseInterface<JSONObject> listener) {
        // Unlike the other calls, the map holds okhttp RequestBody parts already built by the
        // caller. OcrTimeManager.getOcrTime() is read at the moment of the call and passed as the
        // last argument of doHttpFile.
        HttpManager.doHttpFile(BillModelService.class, "/bill/ocr/upload_file.htm", map, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    // The upload reply goes through the same JSON parse and success check as the
                    // plain requests.
                    JSONObject result = new JSONObject(obj.toString());
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                // Upload failures lose their errorCode too; only the error text is passed on.
                listener.onFailed( error);
            }
        }, OcrTimeManager.getOcrTime());
    }

    //删除图片
    public void deleteOcrImg(HashMap<String, Object> map, final CommonResponseInterface<JSONObject> listener) {
        // Uses plain doHttp rather than doHttpFile, so map holds ordinary values, not RequestBody
        // parts.
        HttpManager.doHttp(BillModelService.class, "/bill/ocr/delete_file.htm", map, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                listener.onFailed( error);
            }
        });
    }

    //查询关联票据
    public void getRelevanceBill(HashMap<String, Object> map, final CommonResponseInterface<JSONObject> listener) {
        // Same routing as the other calls; callers read the result from the full JSON passed to
        // onSuccess.
        HttpManager.doHttp(BillModelService.class, "/bill/mobile/eba/list_relation_batchids.htm", map, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                listener.onFailed( error);
            }
        });
    }

}
