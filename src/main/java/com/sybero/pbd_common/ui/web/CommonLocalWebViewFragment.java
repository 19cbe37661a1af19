package com.sybero.pbd_common.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.sybero.app_router.RootApplication;

/**
 * Web page fragment that shows HTML handed to it instead of loading a URL. Relative links in the
 * HTML resolve against the app's base URL.
 */
public class CommonLocalWebViewFragment extends CommonWebViewFragment {

    private static final String HTML_CONTENT = "htmlContent";

    public static CommonLocalWebViewFragment newInstance(String html) {
        CommonLocalWebViewFragment fragment = new CommonLocalWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HTML_CONTENT, html);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args == null || !isAdded()) {
            return;
        }
        String html = args.getString(HTML_CONTENT, "");
        if (TextUtils.isEmpty(html)) {
            return;
        }
        getWebView().loadDataWithBaseURL(RootApplication.getBaseUrl(), html, "text/html", "utf-8", null);
    }
}
