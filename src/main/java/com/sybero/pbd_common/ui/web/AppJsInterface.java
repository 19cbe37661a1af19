/*
 * Bridges script in a WebView to native actions: the page calls onJsCallBack with a JSON string
 * whose actionName picks the action and whose actionParam carries its data. Opening an external
 * browser is handled here through the WebView's context, while login and the two share actions are
 * passed to the CommonWebAction listener. The single-argument constructor leaves the listener
 * null, so with it only the browser action has any effect.
 */
package com.sybero.pbd_common.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.views.Dialog.CommonShareBean;

import org.json.JSONObject;

public class AppJsInterface {
    private final Context mContext;
    private final WebView mWebView;
    private CommonWebAction listener = null;

    /**
     * Instantiate the interface and set the context
     */
    public AppJsInterface(WebView webView) {
        this.mWebView = webView;
        mContext = webView.getContext();
    }

    /**
     * Instantiate the interface and set the context
     */
    public AppJsInterface(WebView webView, CommonWebAction listener) {
        this.mWebView = webView;
        mContext = webView.getContext();
        this.listener = listener;
    }

    /**
     * Called by page script on the WebView's bridge thread rather than the main thread, so
     * listener methods that touch views must switch to the UI thread themselves.
     */
    @JavascriptInterface
    public void onJsCallBack(final String jsonParams) {
        JSONObject jsonObject = null;
        // Input that is not JSON, or JSON without a non-blank actionName, does nothing.
        if (StringUtils.isJson(jsonParams)) {
            try {
                jsonObject = new JSONObject(jsonParams);
                if (CommonUtils.isNotBlank(jsonObject.optString("actionName"))) {
                    String actionName = jsonObject.optString("actionName");
                    // The name is mapped to a code first; an unknown name stays -1 and matches no
                    // case in the second switch.
                    int nameCode = -1;//编码为对应的操作
                    switch (actionName) {
                        case "redirectToBrowser":
                            nameCode = 0;
                            break;
                        case "loginToApp":
                            nameCode = 1;
                            break;
                        case "showHead":
                            nameCode = 2;
                            break;
                        case "shareUrl":
                            nameCode = 3;
                            break;
                    }
                    switch (nameCode) {
                        case 0:
                            jsRedirectToBrowser(jsonObject);//app原生方法处理
                            break;
                        case 1:
                            if (listener != null) {
                                listener.goLogin();//调用登录activity
                            }
                            break;
                        // showHead and shareUrl read the same four actionParam keys, with missing
                        // keys giving empty strings; one passes the bean to showShareHead and the
                        // other to showUrl.
                        case 2:
                            if (listener != null) {
                                //初始化分享bean
                                CommonShareBean shareBean = new CommonShareBean();
                                //通过参数设置分享参数
                                JSONObject params = jsonObject.optJSONObject("actionParam");
                                shareBean.setTitle(params.optString("shareTitle"));
                                shareBean.setDesc(params.optString("shareDesc"));
                                shareBean.setUrlPath(params.optString("shareUrl"));
                                shareBean.setImgPath(params.optString("shareImageStr"));
                                listener.showShareHead(shareBean);
                            }
                            break;
                        case 3://创建分享样式
                            if (listener != null) {
                                //初始化分享bean
                                CommonShareBean shareBean = new CommonShareBean();
                                //通过参数设置分享参数
                                JSONObject params = jsonObject.optJSONObject("actionParam");
                                shareBean.setTitle(params.optString("shareTitle"));
                                shareBean.setDesc(params.optString("shareDesc"));
                                shareBean.setUrlPath(params.optString("shareUrl"));
                                shareBean.setImgPath(params.optString("shareImageStr"));
                                listener.showUrl(shareBean);

                            }
                            break;
                    }
                }
            } catch (Exception e) {
                // Any exception thrown while parsing or handling an action is printed and
                // swallowed, so the page gets no error back.
                e.printStackTrace();
            }
        }

    }

    /**
     * Without actionParam an empty object is used, giving an empty targetUrl; if actionParam is
     * present but not an object, optJSONObject gives null and nothing is opened.
     */
    private void jsRedirectToBrowser(JSONObject jsonObject) {
        JSONObject params = new JSONObject();
        if (jsonObject.has("actionParam")) {
            params = jsonObject.optJSONObject("actionParam");
        }
        if (params == null) {
            return;
        }
        String targetUrl = params.optString("targetUrl");
        Uri uri = Uri.parse(targetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The browsable category plus the cleared component and selector limit the view intent to
        // activities that accept browsable links; NEW_TASK is needed because the WebView's context
        // may not be an activity.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
