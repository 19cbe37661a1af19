/*
 * Handles callbacks from the WeChat SDK. onCreate creates an IWXAPI for the app id and passes the
 * launching intent to handleIntent, which calls onReq or onResp on this activity. onResp logs the
 * result code, shows a toast when the user cancels, and then finishes the activity, so the screen
 * never shows anything of its own.
 */
package com.sybero.pbd.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");//微信开放平台申请的appid
        // The returned flag is only logged. The activity closes only through onResp, so if no
        // callback arrives it stays open.
        boolean handled = api.handleIntent(getIntent(), this);
        Log.i("savedInstanceState"," sacvsa"+handled);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp newResp) {//如果用户成功分享了，那么 newResp.errCode 就等于0。
        // For auth responses, the log shows errStr, not the authorization code.
        if (newResp instanceof SendAuth.Resp) {
            Log.i("newRespnewResp","   code    :"+((SendAuth.Resp) newResp).errStr);
        }
        switch (newResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://正确返回
                Log.i("savedInstanceState","发送成功ERR_OKERR_OK");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("savedInstanceState","发送取消ERR_AUTH_DENIEDERR_AUTH_DENIEDERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                Log.i("savedInstanceState","发送取消ERR_USER_CANCEL");
                // The toast is shown on RootApplication.currActivity, not on this activity, which
                // finishes right after.
                ToastUtils.getInstance().showMessage(RootApplication.currActivity, "取消分享");
                break;
            default:
                Log.i("savedInstanceState","发送返回break"+"break"+"break");
                break;
        }
        // Runs after every result code, including the default branch.
        finish();


    }




}
