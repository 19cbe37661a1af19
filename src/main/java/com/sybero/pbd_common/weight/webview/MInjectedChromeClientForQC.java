package com.sybero.pbd_common.weight.webview;

/**
 * Chrome client of the quick-coupon web page; it behaves like the advert page's, and the page
 * keeps its own title.
 */
public class MInjectedChromeClientForQC extends MInjectedChromeClient {

    public MInjectedChromeClientForQC(String injectedName, Class injectedCls, IWebPageView webPageView) {
        super(injectedName, injectedCls, webPageView, false);
    }
}
