/*
 * Sends form POST requests to the application's base URL plus a relative path and turns the JSON
 * reply into typed results for a CallBack. A Builder holds the path and parameters, build wraps
 * it, and one of the execute methods sends the request. Each reply is checked the same way: it
 * counts as success when "code" is 200 or "success" is true. Otherwise the server message is shown
 * as a toast and reqFaild gets the code. The static setURLForRequest methods send requests whose
 * replies are handled by a CommonFromFragmentCallBack instead.
 */
package com.dz.base.helper;

import com.dz.base.http.CallBack;
import com.dz.base.http.CommonFromFragmentCallBack;
import com.dz.base.http.RequestManager;
import com.google.gson.Gson;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {

    /**
     * Held by reference, so changing the Builder after build also changes later requests from this
     * helper.
     */
    private Builder builder;

    public HttpHelper(Builder builder) {
        this.builder = builder;
    }


    /**
     * Posts to the base URL plus url; the reply and any failure go to CommonFromFragmentCallBack,
     * not to a caller callback.
     */
    public static void setURLForRequest(String url, Map<String, String> params, int what) {
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + url,
                RequestMethod.POST, params, what, new CommonFromFragmentCallBack());
    }

    public static void setURLForRequest(String url, Map<String, String> params, int what, int layoutId) {
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + url,
                RequestMethod.POST, params, what, new CommonFromFragmentCallBack(layoutId));
    }

    /**
     * Maps the "data" array of the reply to a list of cl, with one Gson conversion per entry. For
     * example, data [{...},{...}] yields a two-element list, and [] yields an empty list that is
     * still passed to reqSuccess.
     */
    public <T> void executeList(final Class<T> cl, final CallBack<List<T>> listBack) {
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + builder.url, RequestMethod.POST, builder
                .params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Gives -1 when "code" is absent, so the check below then depends on "success"
                    // alone.
                    int status = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);
                    String msg = RequestManager.getHttpErrorMsg(jsonObject);
                    // Either flag is enough: a reply with code 500 but success true is treated as
                    // a success.
                    if (status == 200 || success) {
                        try {
                            // "data" must be a JSON array. If it is missing, optString gives ""
                            // and the JSONArray constructor throws. That is caught below: the
                            // stack trace is printed and reqFaild is called.
                            List list = parseResponse(cl, jsonObject.optString("data"));
                            listBack.reqSuccess(list);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            listBack.reqFaild(what, exception.getMessage());
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(msg);
                        // Server refusals pass the server code, while parse failures pass the
                        // request's what value, so callers can receive either kind of number.
                        listBack.reqFaild(status, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reply text that is not a JSON object ends here.
                    listBack.reqFaild(what, e.getMessage());
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                if (exception instanceof NetworkError) {
                    ToastUtils.getInstance().showMessage("网络连接失败\n请检查您的网络设置");
                } else {
                    // The toast text comes from a new empty Exception, not from the one received;
                    // the received exception's message still goes to reqFaild.
                    Exception ex = new Exception();
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(ex));
                }
                // The caller's callback is told of every transport error, after the toast.
                listBack.reqFaild(what, exception.getMessage());
            }

            private <T> List<T> parseResponse(Type type, String object) throws Exception {
                // Each entry is written back to JSON text and mapped by Gson to the requested
                // type.
                JSONArray jsonArray = new JSONArray(object);
                List<T> list = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object o = jsonArray.opt(i);
                    if (o != null) {
                        list.add(new Gson().fromJson(o.toString(), type));
                    }
                }
                return list;
            }
        });
    }

    /**
     * "data" must be an array of arrays. A non-array entry makes getJSONArray throw, the whole
     * result is dropped and reqFaild is called.
     */
    public <T> void executeDoubleList(final Class<T> cl, final CallBack<List<List<T>>> listBack) {
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + builder.url, RequestMethod.POST, builder
                .params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);
                    String msg = RequestManager.getHttpErrorMsg(jsonObject);
                    if (status == 200 || success) {
                        try {
                            List list = parseResponse(cl, jsonObject.optString("data"));
                            listBack.reqSuccess(list);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            listBack.reqFaild(what, exception.getMessage());
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(msg);
                        listBack.reqFaild(status, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listBack.reqFaild(what, e.getMessage());
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                // Unlike executeList, network errors are not singled out here, so every failure
                // shows the same toast.
                Exception ex = new Exception();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(ex));
                listBack.reqFaild(what, exception.getMessage());
            }

            private <T> List<List<T>> parseResponse(Type type, String object) throws Exception {
                JSONArray jsonArray = new JSONArray(object);
                List<List<T>> list = new ArrayList<>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                    List<T> listData = new ArrayList<>(jsonArray1.length());
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        Object o = jsonArray1.opt(j);
                        if (o != null) {
                            listData.add(new Gson().fromJson(o.toString(), type));
                        }
                    }
                    // Inner arrays keep their order, so list index i matches the i-th inner array
                    // of "data".
                    list.add(listData);
                }
                return list;
            }
        });
    }

    /**
     * cl is instantiated only to test its type. A class without an accessible no-arg constructor
     * ends in the catch blocks, and reqFaild is called. String and JSONObject receive the whole
     * envelope, not "data". Any other type is also mapped from the whole envelope.
     */
    public <T> void execute(final Class<T> cl, final CallBack<T> listBack) {
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + builder.url, RequestMethod.POST, builder
                .params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);
                    String msg = RequestManager.getHttpErrorMsg(jsonObject);
                    if (status == 200 || success) {
                        try {
                            // When this test does not match, newInstance runs again in the next
                            // test, so a model class is constructed twice before mapping.
                            if (cl.newInstance() instanceof String) {
                                listBack.reqSuccess((T) jsonObject.toString());
                            } else if (cl.newInstance() instanceof JSONObject) {
                                listBack.reqSuccess((T) jsonObject);
                            } else {
                                try {
                                    listBack.reqSuccess(JSONUtil.jsonToModel(jsonObject.toString(), cl));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    listBack.reqFaild(what, exception.getMessage());
                                }
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            listBack.reqFaild(what, e.getMessage());
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                            listBack.reqFaild(what, e.getMessage());
                        }

                    } else {
                        ToastUtils.getInstance().showMessage(msg);
                        listBack.reqFaild(status, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listBack.reqFaild(what, e.getMessage());
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                if (exception instanceof NetworkError) {
                    ToastUtils.getInstance().showMessage("网络连接失败\n请检查您的网络设置");
                } else {
                    // Non-network errors also go through the base callback's own handling before
                    // the toast.
                    super.onError(what, exception);
                    Exception ex = new Exception();
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(ex));
                }
                listBack.reqFaild(what, exception.getMessage());
            }
        });
    }





    /**
     * Collects the relative path and form parameters; fields that are never set stay null.
     */
    public static class Builder {

        private Map<String, String> params;
        private String url;

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public HttpHelper build() {
            return new HttpHelper(this);
        }

    }
}
