/*
 * Launches a mini program page for shop payment. It creates the IWXAPI with an app id and fills a
 * WXLaunchMiniProgram request with the program id, the caller's page path and the release type. It
 * then sends the request; nothing is read back here, and init does nothing.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sybero.sybero_newshop.service.ShopPayService;

@Route(path = "/app/UserShopPay")
public class UserShopPay implements ShopPayService {
    @Override
    public void shopWxPay(Context context,String path) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The boolean returned by sendReq is not checked here.
        msgApi.sendReq(req);
    }

    @Override
    public void init(Context context) {

    }
}
