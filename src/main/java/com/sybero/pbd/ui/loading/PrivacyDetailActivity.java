/*
 * Shows either the privacy policy or the user agreement in a web view, chosen by the
 * "PrivacyOrUserTrial" extra: 1 picks the agreement, and any other value picks the policy. A
 * loading dialog is shown before the page loads and is cancelled once progress reaches 100. The
 * on-screen back button and the back key both step back through the web history first, and finish
 * only when there is no history left.
 */
package com.sybero.pbd.ui.loading;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.widget.view.SyberoWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description : 隐私政策
 */
public class PrivacyDetailActivity extends BaseActivity  implements View.OnClickListener {

    @BindView(R.id.web_view)
    SyberoWebView web_view;
    @BindView(R.id.action_bar_title)
    TextView action_bar_title;
    private String mUrl;
    /**
     * Defaults to 0, the policy, when the extra is absent.
     */
    private int urlType; //1:用户协议 0 隐私政策
    @OnClick({R.id.back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (web_view.canGoBack()){
                    web_view.goBack();
                }else {
                    this.finish();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        urlType = getIntent().getIntExtra("PrivacyOrUserTrial", 0);
        if (urlType==1){
            action_bar_title.setText("示例用户服务协议");
            mUrl = "https://www.company.example/introduction/user.html";
        }else {
            action_bar_title.setText("示例隐私政策");
            mUrl = "https://www.company.example/introduction/privacy.html";
        }
        initWebView();

    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the WebView draw the whole document, not only the visible part. The call exists
            // only from API 21 on.
            WebView.enableSlowWholeDocumentDraw();
        }
        showLoadingDialog(getString(R.string.loading));
        web_view.init(this, mUrl, new SyberoWebView.IWebViewListener() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message) {
                return false;
            }

            @Override
            public void onProgressChange(WebView view, int progress) {

                // If the page never reaches 100, the loading dialog stays up.
                if (progress == 100) {
                    cancelLoadingDialog();
                }
            }
        });
    }


    @Override
    protected void initDate() {
        super.initDate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handled the same way as the on-screen back button, and returns true so the key is
        // consumed.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (web_view.canGoBack()){
                web_view.goBack();
            }else {
                finish();
            }
            return true;
        }
        // Other keys return false without calling super, so the base class never sees them.
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_privacy_detail;
    }

}
