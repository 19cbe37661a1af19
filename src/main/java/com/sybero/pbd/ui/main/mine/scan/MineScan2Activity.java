/*
 * Scans a QR code with an embedded zxing capture fragment. A code is accepted only if it is an
 * http link to the fixed host in isVendorCode with a Base64 rawUrl parameter that decodes to a
 * path on the app's base host. An accepted code opens a ScanLoginDialog whose login button sends
 * that path as a request. A connectivity receiver hooks up the fragment's decode callback once a
 * connected network is reported, and shows the no-network dialog when there is none. The alarm
 * stream volume is saved at start, zeroed when a scan finishes, and restored in onDestroy.
 */
package com.sybero.pbd.ui.main.mine.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MineScan2Activity extends BaseActivity implements CodeUtils.AnalyzeCallback ,DialogInterface.OnKeyListener {

    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;
    private CaptureFragment captureFragment = new CaptureFragment();
    private Vibrator vibrator;
    private ConnectivityManager mConnectivityManager;
    private AudioManager mAudioManager;
    /**
     * Built again for each accepted scan; getJson dismisses it when request 574 succeeds.
     */
    private ScanLoginDialog mLoginDialog;
    /**
     * Alarm volume read in initDate and written back in onDestroy, after scan handlers have set it
     * to zero.
     */
    private int currentRemindAudio;
    /**
     * Decoded path from the last accepted scan, stored only after staysOnBaseHost approved it;
     * reqLogin appends it to the base URL.
     */
    private String resultPath;

    /**
     * This is the only place decoding gets turned on, so scans reach no callback until a connected
     * network is reported. A network that is present but not connected does nothing; a null active
     * network shows the no-network dialog.
     */
    private BroadcastReceiver mConnectChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnected()) {
                    if (captureFragment != null) {
                        setAnalyzeCallback();
                    }
                }
            } else {
                //无网络
                showStyleDialog(1);
            }
        }
    };
    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnectChangeReceiver, mIntentFilter);
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        //获取当前提示音音量
        currentRemindAudio = mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_scan2;
    }

    @Override
    protected void initView() {
        super.initView();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_mine_scan_camera);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, captureFragment).commit();

    }

    /**
     * type=1：无网络
     * type=2：扫码失败
     * type=3：无法识别
     * @param type
     */
    public void showStyleDialog(int type) {
        // A type other than 1, 2 or 3 gives an empty message; the single button finishes the
        // activity, so each dialog shown here ends the scan screen.
        DialogManager.showConfirmDialog(this, "", type == 1 ? getResources().getString(R.string.mine_network_disabled) : type == 2 ? getResources().getString(R.string.mine_scan_code_failed): type == 3 ? getResources().getString(R.string.mine_scan_code_dontknow) : "", "", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    public void setAnalyzeCallback() {
        captureFragment.setAnalyzeCallback(this);
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        // Stops any vibration and silences the alarm stream; the saved volume returns in
        // onDestroy.
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }
        //静音
        mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,0,0);

        // An empty result or no active network does nothing at all: no dialog is shown and the
        // scan screen stays open.
        if(!"".equals(result)&&mConnectivityManager.getActiveNetworkInfo()!=null) {
            // Any other content leaves rawUrl null and falls through to the unrecognized dialog.
            String rawUrl = isVendorCode(result) ? (String) StringUtils.getParameters(result).get("rawUrl") : null;
            String path = null;
            if (rawUrl != null) {
                try {
                    // Malformed Base64 throws IllegalArgumentException, which is treated like a
                    // missing parameter; the bytes are turned into text with the platform default
                    // charset.
                    path = new String(Base64.decode(rawUrl, Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    path = null;
                }
            }
            if (path != null && staysOnBaseHost(path)) {
                resultPath = path;
                mLoginDialog = new ScanLoginDialog(this, OnClick);
                mLoginDialog.setCanceledOnTouchOutside(false);
                mLoginDialog.setOnKeyListener(this);
                mLoginDialog.show();
            } else {
            //无法识别
                showStyleDialog(3);
            }
        }
    }

    private boolean isVendorCode(String result) {
        Uri uri = Uri.parse(result.trim());
        return "http".equalsIgnoreCase(uri.getScheme()) && "www.vendor.example".equalsIgnoreCase(uri.getHost());
    }

    private boolean staysOnBaseHost(String path) {
        String base = RootApplication.getBaseUrl();
        // A null base URL or any backslash in the path is rejected before parsing.
        if (base == null || path.indexOf('\\') >= 0) {
            return false;
        }
        Uri baseUri = Uri.parse(base);
        Uri target = Uri.parse(base + path);
        return baseUri.getEncodedAuthority() != null
                && baseUri.getEncodedAuthority().equalsIgnoreCase(target.getEncodedAuthority())
                && baseUri.getScheme() != null
                && baseUri.getScheme().equalsIgnoreCase(target.getScheme());
    }

    @Override
    public void onAnalyzeFailed() {
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,0,0);
        showStyleDialog(2);
    }

    /**
     * Given to ScanLoginDialog: the login button sends the request only when
     * LoginStateUtil.isLoginAndLogin returns true, and the cancel button finishes the activity.
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_login) {
                if (LoginStateUtil.isLoginAndLogin()) {
                    reqLogin();
                }
            } else if (v.getId() == R.id.tv_cancel_login) {
                finish();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Finishes the activity on the first back press while the login dialog is up; it returns
     * false, so the dialog still handles the key itself.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //监听返回键，取消dialog不扫描，直接返回上一页
        if(event.getRepeatCount() == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    public void reqLogin() {
        showLoadingDialog(getString(R.string.loading));
        // Sends the stored path with no parameters; getJson and getJsonError match its request
        // code 574.
        setURLForRequest(RootApplication.getBaseUrl() + resultPath, new HashMap<String, String>(), 574);
    }

    @Override
    public void getJson(int requestCode, JSONObject object) {
        if (requestCode == 574) {
            mLoginDialog.dismiss();
            finish();
        }
    }

    @Override
    public void getJsonError(int requestCode, int mErrorCode, String message) {
        super.getJsonError(requestCode, mErrorCode, message);
        if (requestCode == 574) {
            // The dialog stays open after an error, so login can be tapped again.
            ToastUtils.getInstance().showMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initDate before restoring the saved alarm volume.
        unregisterReceiver(mConnectChangeReceiver);
        //还原提示声音
        mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,currentRemindAudio,0);
    }
}
