/*
 * Bridge object for a WebView's page script: its one exposed method forwards the page's login call
 * to the ShopJumpInterface given to the constructor.
 */
package sybero.sybero_newshop;

import android.webkit.JavascriptInterface;

import sybero.sybero_newshop.listener.ShopJumpInterface;

public class JumpOrderInterface {
    private ShopJumpInterface mShopJumpInterface;
    public JumpOrderInterface(ShopJumpInterface mShopJumpInterface){
        this.mShopJumpInterface = mShopJumpInterface;
    }
    /**
     * js调用登录的方法
     */
    @JavascriptInterface
    public void onShopLogin(){
        mShopJumpInterface.doGoJump();
    }

}
