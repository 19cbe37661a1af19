/*
 * Shows one backend page in a WebView. The URL is the base_url resource followed by the "url"
 * argument. When a session id exists, it is set as a JSESSIONID cookie for that URL before
 * loading, so the page opens within the app's session.
 */
package com.sybero.pbd.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;

/**
 * One price page: the backend's page at the "url" argument, shown with the session cookie.
 */
public class ViewPriceFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_price, container, false);
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        // The two parts are joined with no separator, so one of them must supply the slash. The
        // fragment needs arguments that contain "url".
        String url = getString(R.string.base_url) + getArguments().getString("url");
        if (RequestManager.getSessionId() != null) {
            // The cookie is set before loadUrl so that the first request already carries it.
            CookieManager.getInstance().setCookie(url, "JSESSIONID=" + RequestManager.getSessionId());
        }
        webView.loadUrl(url);
        return view;
    }
}
