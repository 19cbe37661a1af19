/*
 * ARouter provider exposing one tryLogin action with no arguments or result.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能描述：登录
 */
public interface LoginService extends IProvider {
    void tryLogin();
}
