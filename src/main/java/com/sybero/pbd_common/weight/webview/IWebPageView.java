package com.sybero.pbd_common.weight.webview;

import android.view.View;

/**
 * The web page screen as its chrome client drives it: loading progress, full-screen video and
 * load errors.
 */
public interface IWebPageView {

    void hindProgressBar();

    void startProgress();

    void showWebView();

    void hindWebView();

    /**
     * Puts the page's full-screen view (e.g. a playing video) over the screen.
     */
    void fullViewAddView(View view);

    void showVideoFullView();

    void hindVideoFullView();

    void progressChanged(int newProgress);

    /**
     * Lets the loaded page report taps on its pictures and links.
     */
    void addImageClickListener();

    void onReceiverError();
}
