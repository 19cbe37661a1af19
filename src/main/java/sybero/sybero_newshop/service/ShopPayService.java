/*
 * ARouter provider contract for a shop payment call that takes a context and a payment string.
 */
package sybero.sybero_newshop.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 商城-微信支付相关
 */
public interface ShopPayService extends IProvider {

    void shopWxPay(Context context, String wxStr);

}
