/*
 * Hosts a CommonWebViewFragment for a URL passed in the intent, under an action bar whose back,
 * close and share icons act on the page. The activity registers itself as the fragment's
 * CommonWebAction, so page callbacks can show the close icon, start login, show or hide the share
 * icon and open the share dialog. Back navigation steps back through the web history and only
 * finishes the activity once there is none left. initDate reads the URL and title from the intent
 * before initView uses them.
 */
package com.sybero.pbd_common.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.databinding.CommonBaseWebViewActivityBinding;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.views.Dialog.CommonShareBean;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/common/CommonBaseWebViewActivity")
public class CommonBaseWebViewActivity extends BaseMvvmActivity<CommonBaseWebViewActivityBinding, BaseAndroidViewModel> implements CommonWebAction {
    /**
     * Request code passed when the login route is started.
     */
    private static final int REQUEST_LOGIN = 0xffff;
    public static final String KEY_URL = "keyUrl";
    public static final String KEY_TITLE = "keyTitle";
    protected CommonWebViewFragment mFragment;
    private String mUrl;
    protected String title;
    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    /**
     * Set by reloadShareIcon so that the next hideShareIcon keeps the share icon; that call then
     * clears it.
     */
    boolean reLoad = false;


    /**
     * A request code of -1 starts the activity without expecting a result.
     */
    public static void openUi(Activity activity, String url) {
        openUi(activity, url, -1);
    }

    public static void openUi(Activity activity, String url, int requestCode) {
        Intent intent = new Intent(activity, CommonBaseWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openUi(Activity activity, String url, String title) {
        openUi(activity, url, title, -1);
    }

    public static void openUi(Activity activity, String url, String title, int requestCode) {
        Intent intent = new Intent(activity, CommonBaseWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.common_activity_base_weview;
    }

    @Override
    protected boolean startNewStatusBar() {
        return true;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        Intent intent = getIntent();
        mUrl = intent.getStringExtra(KEY_URL);
        title = intent.getStringExtra(KEY_TITLE);
    }

    @Override
    protected void initView() {
        super.initView();
        // A null title here lets a later page title from setTitle fill the bar.
        mBinding.actionBar.setTitle(title);
        mFragment = CommonWebViewFragment.newInstance(mUrl);
        // The listener is set before the fragment is committed, so callbacks from its page always
        // find this activity.
        mFragment.setCommonActionListener(this);
        getSupportFragmentManager().beginTransaction().
                add(R.id.fl_fragment, mFragment).commit();
        mBinding.actionBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBackClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.finishIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void doBackClick() {
        // Goes back one page in the web history while there is one; only then does the activity
        // close.
        if (mFragment.canGoBack()) {
            mFragment.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Page titles only replace the bar text when no title came in the intent, so an explicit
        // title stays.
        if (StringUtils.isEmpty(this.title)) {
            mBinding.actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same history-first rule as the bar's back arrow.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            doBackClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finishShow(boolean canFinish) {
        // GONE rather than INVISIBLE, so the close icon takes no space while hidden.
        mBinding.finishIcon.setVisibility(canFinish ? View.VISIBLE : View.GONE);
    }

    @Override
    public void goLogin() {
        ARouter.getInstance().build("/app/loginonekey").navigation(CommonBaseWebViewActivity.this, REQUEST_LOGIN);
    }

    @Override
    public void showShareHead(final CommonShareBean shareBean) {
        // The icon is only shown when the bean has a non-empty share URL; the work is posted to
        // the UI thread because this call arrives from the script bridge thread.
        if (StringUtils.isNotEmpty(shareBean.getUrlPath())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.shareIcon.setVisibility(View.VISIBLE);
                    mBinding.shareIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //执行分享成功事件
                            String js = "javascript:setPRShareSuccess()";
                            WebView webView = mFragment.getWebView();
                            webView.loadUrl(js);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, js);

                            // A new dialog is built on each tap, so the field only refers to the
                            // latest one.
                            mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(CommonBaseWebViewActivity.this, shareBean);
                            mSyberoUtilsShareDialog.show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            });
        }

    }

    @Override
    public void hideShareIcon() {
        // The icon is hidden unless a reload was flagged; either way the flag is cleared, so one
        // reloadShareIcon call keeps the icon for exactly one hide request. INVISIBLE keeps the
        // icon's space in the bar.
        if (!reLoad) {
            mBinding.shareIcon.setVisibility(View.INVISIBLE);
        }
        reLoad = false;
    }

    @Override
    public void showUrl(final CommonShareBean commonShareBean) {
        // Posted to the UI thread because this is called from the script bridge thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(CommonBaseWebViewActivity.this, commonShareBean);
                mSyberoUtilsShareDialog.show();
            }
        });

    }

    @Override
    public void reloadShareIcon() {
        reLoad = true;
    }
}
