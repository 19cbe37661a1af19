/*
 * Splash screen that shows an optional advert image during a three-second countdown and then opens
 * the main menu. The advert config arrives as JSON in the "data" extra. initDate parses it, starts
 * the timer and starts the image load. The timer is cancelled in onPause and started again in
 * onResume. onStop sets isBacked, so a later resume goes straight to the main menu. goToNext and
 * the advert tap both check that this activity is still the application's current activity before
 * they act.
 */
package com.sybero.pbd.ui.loading;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.view.CountDownTimerView;
import com.sybero.pbd_common.db.entity.AdvertConfigInfo;
import com.sybero.pbd_common.dispatchers.ConfigurationActionDispatcher;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 启动第一个
 */
public class LoadingActivity extends BaseActivity {
    @BindView(R.id.ad)
    ImageView mAds;//广告位
    @BindView(R.id.skip_loading_circle)
    CountDownTimerView mSkipCircle;
    private CountDownTimer timer;
    /**
     * The parsed advert config. It is null when no "data" extra was passed, and then LoadImage
     * returns early and no advert is shown.
     */
    private AdvertConfigInfo mAdvertisingBean;

    /**
     * Once the activity has been stopped, the next onResume skips the splash and opens the main
     * menu.
     */
    private boolean isBacked = false; //是否回退到当前界面
    /**
     * When true, onResume does not restart the countdown and onFinish does not navigate.
     */
    private boolean isLoginBack = false;
    /**
     * Puts the advert config, as a JSON string, under the same "data" key that initDate reads.
     */
    public static Intent getActivityIntent(Context context, String data) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onResume() {
        // start() runs the full countdown again, so after a pause the user gets another three
        // seconds, not the time that was left.
        if (timer != null && !isLoginBack)
            timer.start();
        // Covers returning from another screen after onStop: the splash is not shown again.
        if (isBacked) {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isBacked = true;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
        String data = getIntent().getStringExtra("data");
        if (data != null)
            mAdvertisingBean = new Gson().fromJson(data, AdvertConfigInfo.class);
        Log.d(TAG, "initDate: " + mAdvertisingBean);
        // Runs for 3000 ms with ticks every 1000 ms. onTick is empty, so only onFinish has any
        // effect.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Navigates only if this activity is still in front. A finish that fires while
                // another screen is on top does nothing.
                if (MainApplication.currActivity == LoadingActivity.this && !isLoginBack)
                    goToNext();
            }
        };
        timer.start();
        LoadImage();
        // The skip circle is shown whether or not an advert loads.
        mSkipCircle.setVisibility(View.VISIBLE);
    }

    /**
     * 加载广告图
     */
    private void LoadImage() {
        if (mAdvertisingBean == null) {
            return;
        }
        String url = mAdvertisingBean.getFilePath();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A relative path is prefixed with the base URL. For example, "/ad/a.gif" becomes the base
        // URL followed by "/ad/a.gif".
        if (!url.startsWith("http"))
            url = RootApplication.getBaseUrl() + url;
        // This first load only puts the image into mAds. The second load below exists for its
        // bitmap callback.
        new GlideUtils.Builder(this).setGif(true).load(url).into(mAds).create();
        new GlideUtils.Builder(this)
                .setGif(true)
                .setBitmapCallback(new GlideUtils.OnLoadBitmapCallback() {
                    @Override
                    public void onLoadCompleted(Bitmap bitmap) {
                        // The callback can arrive after the user has moved on, so nothing is shown
                        // unless this screen is still current.
                        if (!isActive()) return;
                        mAds.setVisibility(View.VISIBLE);
                        mAds.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfigurationActionDispatcher dispatcher = new ConfigurationActionDispatcher.Builder()
                                        .withActivity(LoadingActivity.this)
                                        .withConfigInfo(mAdvertisingBean)
                                        .build();
                                // The built dispatcher is checked for null before it dispatches
                                // the advert's configured action.
                                if (dispatcher != null)
                                    dispatcher.dispatch();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                })
                .load(url)
                .create();

    }

    private void goToNext() {
        // Stops a late timer or a tap from opening the main menu when this screen is no longer in
        // front.
        if (!isActive()) return;
        startActivity(MainMenuActivity.class);
        finish();
    }

    private boolean isActive() {
        // Calls equals on MainApplication.currActivity, so that field must be non-null whenever
        // this runs.
        return MainApplication.currActivity.equals(this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick(R.id.skip_loading_circle)
    void mSkipCircleClick(View view) {
        // Cancelling first stops onFinish from calling goToNext a second time after the skip.
        if (timer != null)
            timer.cancel();
        goToNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 8, an OK result or a logged-in state clears isBacked, so the next resume
        // does not jump ahead; any other outcome opens the main menu. Request 9 always goes on to
        // the main menu.
        switch (requestCode) {
            case 8:
                if (resultCode == Activity.RESULT_OK || LoginStateUtil.isLogin()) {
                    if (MainApplication.currActivity == this) {
                        try {
                            isBacked = false;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else
                    goToNext();
                break;
            case 9:
                goToNext();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void onPause() {
        // Keeps the countdown from finishing while the screen is in the background. onResume
        // restarts it.
        if (timer != null)
            timer.cancel();
        super.onPause();
    }

    @Override
    public void finish() {
        // The fade applies on every finish of this screen, including the one from goToNext.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.finish();
    }
}
