/*
 * Shows a PDF inside a WebView by loading a bundled HTML asset page with the PDF location appended
 * as its query string. initView reads the intent extras "path", "show" and "title" and wires both
 * the bottom button and the back arrow to finish. It also turns on zooming and shows a loading
 * dialog that is hidden once the page reports full progress. onResume and onDestroy keep the
 * WebView in step with the activity, and onDestroy detaches and destroys it.
 */
package com.sybero.pbd_common.ui.pdf;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/common/PdfOnlineDisplayActivity")
public class PdfOnlineDisplayActivity extends BaseCommonActivity {

    public static final String TAG = LogUtils.makeLogTag(PdfOnlineDisplayActivity.class);
    private WebView webView;
    /**
     * Set from the "show" extra, which defaults to false, and decides whether the bottom button is
     * visible or gone.
     */
    private Boolean showBottom = false;
    private LinearLayout root;
    private TextView actionTitle;
    private String title = "";


    @Override
    protected int setLayoutId() {
        return R.layout.common_activity_pdf_online_display;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        MaterialButton btn = findViewById(R.id.btn);
        ImageView back = findViewById(R.id.back);
        root = findViewById(R.id.root);
        actionTitle = findViewById(R.id.action_bar_title);

        btn.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        back.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        String pdfUrl = getIntent().getStringExtra("path");
        showBottom = getIntent().getBooleanExtra("show", false);
        title = getIntent().getStringExtra("title");
        // Without a title extra, the title text from the layout stays as it is.
        if (StringUtils.isNotEmpty(title)) {
            actionTitle.setText(title);
        }
        if (showBottom) {
            btn.setVisibility(View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
        }


        WebSettings webSettings = webView.getSettings();
        // Lets script in the asset page, which is loaded from a file URL, read content from any
        // origin.
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        //用于设置webview放大
        webSettings.setBuiltInZoomControls(true); //设置显示缩放按钮
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);


        // A missing or empty path is only logged, and loading still goes ahead with whatever was
        // appended.
        if (StringUtils.isEmpty(pdfUrl)) {
            LogUtils.LOGE(TAG, "pdf url 不能为空！！！！！");
        }

        showLoadingDialog(getResources().getString(com.sybero.pbd_common.R.string.loading));

        // The path is appended as is, without URL encoding.
        String url = "file:///android_asset/pdf.html?" + pdfUrl;
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogUtils.LOGD(TAG, "onPageStarted");

            }


            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.LOGD(TAG, "onPageFinished");
                // onPageFinished can be called before progress reaches 100, so the dialog is
                // dismissed only on a full-progress callback; if none arrives, it stays open.
                if (view.getProgress() == 100) {
                    cancelLoadingDialog();
                }
                super.onPageFinished(view, url);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's own processing together with the activity.
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the WebView from its parent before destroying it and then nulls the field, so a
        // later pass does nothing.
        if (webView != null) {
            root.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
