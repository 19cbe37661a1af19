/*
 * Routing-service contract, an ARouter IProvider, with one action, doGoShop, that takes no
 * arguments and returns nothing.
 */
package com.dz.base.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ShopGoService extends IProvider {
    /*
    对接 去店逛一逛
     */
    void doGoShop();
}
