/*
 * Shows one information or ticket detail web page inside a CommonWebViewFragment. The static
 * startTrumWebActivity builds the full URL and passes it as the "path" extra. initDate stores that
 * path, and initView adds the web fragment that loads it. The action bar's back button first steps
 * back through web history, while the hardware back key closes the screen at once.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TrumWbDetailActivityBinding;
import com.sybero.pbd_common.ui.web.CommonWebViewFragment;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述：首页 warp
 */
public class TrumWbDetailActivity extends BaseMvvmActivity<TrumWbDetailActivityBinding, BaseAndroidViewModel> {

    private String webPath;
    private CommonWebViewFragment mFragment;

    public static void startTrumWebActivity(Context context , int detailType , String id) {
        Intent intent = new Intent(context, TrumWbDetailActivity.class);

        String detailURL_0 = context.getString(R.string.url_trumpet_detail_info);
        String detailURL_1 = context.getString(R.string.url_trumpet_detail_ticket);
        // Type 0 adds "&informationId=" to the information URL; any other value adds "&ticketId="
        // to the ticket URL. For example, type 1 with id "42" gives base URL + ticket string +
        // "&ticketId=42".
        String webUrl = RootApplication.getBaseUrl() + (detailType == 0 ?  detailURL_0 + "&informationId=" :  detailURL_1 + "&ticketId=") + id;
        intent.putExtra("path" , webUrl);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trum_wb_detail;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
        if(getIntent() != null){
            // webPath stays null when the extra is absent, and the web fragment is then created
            // with null.
            webPath = getIntent().getStringExtra("path");
        }else {
            finish();
        }
    }

    private void initWebview() {
        mFragment = CommonWebViewFragment.newInstance(webPath);
        getSupportFragmentManager().beginTransaction().add(R.id.id_content, mFragment).commit();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Titles set by the web content go to the custom action bar instead of the window title.
        mBinding.actionBar.setTitle(title);
    }

    @Override
    protected void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // WebView requires this before any WebView is created, so it must run before
            // initWebview adds the fragment.
            WebView.enableSlowWholeDocumentDraw();
        }
        initEvent();
        initWebview();
    }

    private void initEvent() {
        mBinding.actionBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back inside the page's history first and only closes the screen when there
                // is no history left.
                if (mFragment.canGoBack()) {
                    mFragment.goBack();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean startNewStatusBar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes right away without web history; all other keys return
        // false without being passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
