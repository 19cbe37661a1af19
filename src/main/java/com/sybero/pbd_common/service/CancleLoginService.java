/*
 * ARouter provider contract with one no-argument method, used to cancel login as the class comment
 * states.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 取消登录
 */

public interface CancleLoginService extends IProvider {

    void cancleLoginClass();
}
