/*
 * ARouter provider letting shared code ask the app to re-login, log out or show a duplicate
 * warning.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能描述：网络请求 拦截
 */
public interface CommonResponseInterceptorService extends IProvider {
    void reLogin();

    void logout();

    void showDuplicateWarning();
}
