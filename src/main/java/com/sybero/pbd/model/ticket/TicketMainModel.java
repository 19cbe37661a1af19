/*
 * Six methods, each one HttpManager.doHttp call with an inline callback that parses the reply text
 * as JSON and routes it by its success flag. Three methods call the same query path and differ
 * only in the param map the caller supplies, so that map alone decides what comes back. One method
 * builds an empty map itself and takes only the listener. The class holds no state, so the methods
 * can be called in any order.
 */
package com.sybero.pbd.model.ticket;

import com.sybero.pbd.service.TicketService;
import com.sybero.sybero_http.http.HttpManager;
import com.sybero.sybero_http.listenner.CommonResponseInterface;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketMainModel {

    //banner图
    public void getTicketTopData(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // This path has an open segment, unlike the query.htm path used further down; param is
        // passed through unchanged.
        HttpManager.doHttp(TicketService.class, "/art/portal/open/api/trumpet/loadTicketPosterList.htm",
                param, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    // A reply of just {"success":true} still reaches onSuccess, so checks for
                    // empty content are the caller's job.
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure reports an empty message, which looks the same as a failure
                    // reply that lacks a message field.
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                // errorCode is discarded; the caller only receives the error text.
                listener.onFailed( error);
            }
        });
    }

    //顶部项目推荐以及标题
    public void getTopRecommendList(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Same parse-and-route callback as the banner request, against a different list endpoint.
        HttpManager.doHttp(TicketService.class, "/art/portal/open/api/trumpet/loadWellChosenTicketList.htm",
                param, new OnRequestCallBackLisenner() {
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


    //获取最新信息列表
    public void getNewsInfoList(final CommonResponseInterface<JSONObject> listener) {
        // An empty map is sent rather than null, so doHttp gets a map object here even though no
        // parameters are set.
        HashMap<String, Object> param = new HashMap<>();
        HttpManager.doHttp(TicketService.class, "/art/portal/open/api/trumpet/loadLatestInfoList.htm",
                param, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    // Parsing and routing match the other methods: success true goes to onSuccess,
                    // anything else goes to onFailed.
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

    //根据类型获取文章列表
    public void getBottomInfoList(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Shares its path with the two menu methods below; only the contents of param tell the
        // server which list to return.
        HttpManager.doHttp(TicketService.class, "/art/portal/api/trumpet/query.htm",
                param, new OnRequestCallBackLisenner() {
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

    //根据pid获取信息列表的子菜单
    public void getInfoMenuList(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Same request as the article list call, including the path; the caller's param must carry
        // whatever selects this list.
        HttpManager.doHttp(TicketService.class, "/art/portal/api/trumpet/query.htm",
                param, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    JSONObject result = new JSONObject(obj.toString());
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        // A failure reply without a message field yields onFailed(""), since
                        // optString defaults to an empty string.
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

    //根据pid获取票据类型菜单
    public void getTickMenuList(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Third method on the same query path; the three differ only in name, so moving one to
        // another path means editing just that call.
        HttpManager.doHttp(TicketService.class, "/art/portal/api/trumpet/query.htm",
                param, new OnRequestCallBackLisenner() {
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
                    // Non-JSON text reaches this branch; the trace is printed and the listener
                    // still gets a failure callback.
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                // Transport failures pass only the error text on; errorCode is not forwarded.
                listener.onFailed( error);
            }
        });
    }

}
