/*
 * Web page screen with a title bar: address and title come from the "url" and "title" extras
 * unless a subclass overrides getPageUrl and getPageTitle. Both the on-screen back button and the
 * back key walk back through web history before closing.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.widget.view.SyberoWebView;

/**
 * Membership web page: shows the page given by the "url" extra under the "title" extra.
 */
public class VipWebViewActivity extends BaseActivity {

    protected SyberoWebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_privacy_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        webView = findViewById(R.id.web_view);
        ((TextView) findViewById(R.id.action_bar_title)).setText(getPageTitle());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        webView.init(this, getPageUrl());
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    protected String getPageTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing extra becomes an empty string, so the bar shows no title.
        return title == null ? "" : title;
    }

    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it follows the same history-first route as the on-screen back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
