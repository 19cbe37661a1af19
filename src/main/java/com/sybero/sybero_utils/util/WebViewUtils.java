/*
 * Applies one shared WebView setup: JavaScript, DOM storage and databases on, the page viewport
 * honored and zoomed out to fit, zoom off, UTF-8 as the default encoding, normal caching, and
 * geolocation on. It also installs the caller's download listener, chrome client and page client,
 * replacing any that were set before.
 */
package com.sybero.sybero_utils.util;

import android.annotation.SuppressLint;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * WebView 的通用设置：开启 JS、DOM storage、缩放适配，并设置下载监听和两个 client
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupCommonWebView(WebView webView, DownloadListener downloadListener,
                                          WebChromeClient webChromeClient, WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Together with LoadWithOverviewMode, the page's viewport meta tag is honored and the
        // content is zoomed out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A secure page may not load any plain HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setGeolocationEnabled(true);
        webView.setDownloadListener(downloadListener);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }
}
