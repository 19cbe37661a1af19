package com.sybero.pbd_common.weight.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;

/**
 * Chrome client of the advert web page: it reports loading progress to the page screen, shows a
 * page's video full screen, lets a page pick a file and, when useH5Title is set, puts the page
 * title into the title bar.
 */
public class MInjectedChromeClient extends InjectedChromeClient {
    /**
     * Request codes of the file pickers; the page screen hands their results back through
     * mUploadMessage and mUploadMessageForAndroid5.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    protected final IWebPageView mIWebPageView;
    private final boolean mUseH5Title;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public MInjectedChromeClient(String injectedName, Class injectedCls, IWebPageView webPageView, boolean useH5Title) {
        super(injectedName, injectedCls);
        mIWebPageView = webPageView;
        mUseH5Title = useH5Title;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress < 100) {
            mIWebPageView.startProgress();
        }
        mIWebPageView.progressChanged(newProgress);
        if (newProgress == 100) {
            mIWebPageView.hindProgressBar();
            mIWebPageView.showWebView();
            mIWebPageView.addImageClickListener();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title) && (title.contains("404") || title.contains("500")
                || title.toLowerCase().contains("error") || title.contains("网页无法打开"))) {
            mIWebPageView.onReceiverError();
            return;
        }
        if (mUseH5Title && !TextUtils.isEmpty(title) && mIWebPageView instanceof AdvertiseNewActivity) {
            ((AdvertiseNewActivity) mIWebPageView).setTitle(title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        mIWebPageView.hindWebView();
        mIWebPageView.fullViewAddView(view);
        mIWebPageView.showVideoFullView();
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        mIWebPageView.hindVideoFullView();
        mIWebPageView.showWebView();
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
        }
        mCustomView = null;
        mCustomViewCallback = null;
    }

    /**
     * @return whether a page view is shown full screen
     */
    public boolean inCustomView() {
        return mCustomView != null;
    }

    /**
     * File picking for pages on Android before 5.0.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        startChooser(acceptType, FILECHOOSER_RESULTCODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
        }
        mUploadMessageForAndroid5 = filePathCallback;
        String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        startChooser(types != null && types.length > 0 ? types[0] : null, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        return true;
    }

    private void startChooser(String acceptType, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        ((Activity) mIWebPageView).startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
    }

    /**
     * Hands the picked file (or none, when cancelled) to the page that asked, before Android 5.0.
     */
    public void mUploadMessage(Intent intent, int resultCode) {
        if (mUploadMessage == null) {
            return;
        }
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }

    /**
     * Hands the picked file (or none, when cancelled) to the page that asked.
     */
    public void mUploadMessageForAndroid5(Intent intent, int resultCode) {
        if (mUploadMessageForAndroid5 == null) {
            return;
        }
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        mUploadMessageForAndroid5.onReceiveValue(result == null ? null : new Uri[]{result});
        mUploadMessageForAndroid5 = null;
    }
}
