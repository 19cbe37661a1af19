/*
 * Singleton with one flag, canOneKeyLogin. loginByOneKeyGetToken resets the flag to false, and
 * isCanOneKeyLogin reads it; nothing in this class sets it to true. loginByOneKey acts only when
 * called from a LoginOneKeyActivity, which it sends to its goLoginActivity.
 */
package com.sybero.pbd.ui.login;

import android.app.Activity;

import com.sybero.sybero_utils.util.LogUtils;

/**
 * 本机号码一键登录。启动时预取号，预取号成功才可一键登录，否则登录走普通登录页（/app/login）。
 * 运营商的一键登录服务在本机不可用（没有 SIM 卡网关）：预取号总是失败，也没有授权页可拉起，
 * 授权页本该把令牌以 LoginOneKeyTokenEvent 交给 LoginOneKeyActivity。
 */
public class PhoneLoginUtil {
    public static final String TAG = LogUtils.makeLogTag(PhoneLoginUtil.class);

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final PhoneLoginUtil ourInstance = new PhoneLoginUtil();

    /**
     * 预取号是否成功
     */
    private boolean canOneKeyLogin = false;

    public static PhoneLoginUtil getInstance() {
        return ourInstance;
    }

    private PhoneLoginUtil() {
    }

    /**
     * 预取号：向运营商网关确认本机号码可用于一键登录
     */
    public void loginByOneKeyGetToken() {
        // Reset on every call, so a check made afterwards reports false.
        canOneKeyLogin = false;
        LogUtils.LOGD(TAG, "one-key login is not available on this device");
    }

    public boolean isCanOneKeyLogin() {
        return canOneKeyLogin;
    }

    /**
     * 拉起一键登录授权页；没有授权页时改走普通登录页
     */
    public void loginByOneKey(Activity activity) {
        // For any other activity this call does nothing.
        if (activity instanceof LoginOneKeyActivity) {
            ((LoginOneKeyActivity) activity).goLoginActivity();
        }
    }

    /**
     * 关闭授权页
     */
    public void quitLoginPage() {
        // Only writes a debug log line.
        LogUtils.LOGD(TAG, "no authorization page to close");
    }
}
