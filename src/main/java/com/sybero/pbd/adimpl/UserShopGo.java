/*
 * Opens the shop main screen, with a token and the given position when the user is logged in. For
 * a logged-in user it first gets a token from the TokenService found through ARouter, and opens
 * the shop only inside that callback. A logged-out user gets the shop without a token or position.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.service.ShopGoService;

import sybero.sybero_newshop.service.TokenService;

@Route(path = "/app/UserShopGo")
public class UserShopGo implements ShopGoService {
    @Override
    public void doGoShop(final int position) {
        //判断是否登录
        if(LoginStateUtil.isLogin()){
            // The shop opens only when getToken calls back. A token request that ends without a
            // callback leaves the user on the current screen.
            ARouter.getInstance().navigation(TokenService.class).getToken(new TokenService.OnCallBack() {
                @Override
                public void callBack(String token) {
                    ARouterGoHelper.goRealShopMainActivity(token,position);
                }
            });
        }else{
            // The position is not used on this path.
            ARouterGoHelper.goRealShopMainActivity();
        }
    }

    @Override
    public void init(Context context) {

    }
}
