/*
 * ARouter provider with one entry point that takes an integer shop type.
 */
package com.sybero.pbd_common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ShopGoService extends IProvider {
    public void doGoShop(int shopType);
}
