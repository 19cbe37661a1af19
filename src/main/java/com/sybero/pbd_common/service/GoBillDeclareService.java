/*
 * ARouter provider taking JSON parameters and returning a boolean from GoBillDeclare.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * 功能描述：声明 跳转
 */
public interface GoBillDeclareService extends IProvider {
    boolean GoBillDeclare(JSONObject params);
}
