/*
 * Wraps five customer endpoints, each a single HttpManager.doHttp call with the caller's parameter
 * map and an inline callback. The callbacks are identical: the reply is parsed as a JSON object
 * and routed to onSuccess or onFailed by its success flag, so callers see either the whole JSON
 * object or a failure text. The methods keep no fields, so they can be called in any order.
 */
package com.sybero.pbd.model;

import com.sybero.pbd.service.MyCustomerService;
import com.sybero.sybero_http.http.HttpManager;
import com.sybero.sybero_http.listenner.CommonResponseInterface;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCustomerModel {

    //获取交易类客户列表
    public void getTradeCustomerList(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // The caller's map goes to doHttp unchanged; this method adds and checks no keys, so any
        // required fields must already be in param.
        HttpManager.doHttp(MyCustomerService.class, "/crm/customer/getSaleCustomerListInfo.htm", param, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object obj) {
                try {
                    // The reply arrives as a plain Object; going through toString lets a String,
                    // or any object whose text is JSON, be parsed the same way.
                    JSONObject result = new JSONObject(obj.toString());
                    // optBoolean returns false when the flag is missing, so a reply like
                    // {"message":"x"} with no success key counts as a failure and yields
                    // onFailed("x").
                    if (result.optBoolean("success")) {// 接口成功
                        listener.onSuccess(result);
                    } else {
                        // optString returns an empty string when message is absent, so
                        // {"success":false} ends as onFailed("").
                        listener.onFailed(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Text that is not a JSON object lands here; the caller still gets a failure
                    // callback, but with an empty message rather than the parse error.
                    listener.onFailed("");
                }
            }

            @Override
            public void requestFail(int errorCode, String error) {
                // The numeric errorCode is dropped; only the error text reaches the caller, so
                // callers cannot tell error codes apart.
                listener.onFailed(error);
            }
        });
    }


    //获取新增积累客户列表
    public void getAddCustomerList(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Same parse-and-route callback as the trade list above; only the endpoint path differs.
        HttpManager.doHttp(MyCustomerService.class, "/crm/customer/getUserCustomerListInfo.htm", param, new OnRequestCallBackLisenner() {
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

    //新增积累客户
    public void addCustomerData(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // The whole response JSON, not just one field of it, is handed to onSuccess, so callers
        // must read any returned record out of it themselves.
        HttpManager.doHttp(MyCustomerService.class, "/crm/customer/saveOrUpdateCustomer.htm", param, new OnRequestCallBackLisenner() {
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


    //查询银行
    public void searchBankData(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Lookup with the same callback shape; an empty result still counts as success as long as
        // the flag is true.
        HttpManager.doHttp(MyCustomerService.class, "/crm/customer/getBankNameList.htm", param, new OnRequestCallBackLisenner() {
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

    //查询自由企业
    public void searchCompanyData(HashMap<String, Object> param, final CommonResponseInterface<JSONObject> listener) {
        // Same as the bank lookup but against a different endpoint; callers read the list out of
        // the full JSON themselves.
        HttpManager.doHttp(MyCustomerService.class, "/crm/customer/getCompanyNameList.htm", param, new OnRequestCallBackLisenner() {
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
