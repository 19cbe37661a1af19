/*
 * Checks CommonBaseWebViewActivity in three ways. The address extra is loaded into the web
 * fragment's WebView, and a relative address is resolved against RootApplication's base address. A
 * page's JavaScript call through the "appInterface" bridge makes the share icon visible. setUp
 * sets the base address before each test, because open builds the activity at once and the first
 * load happens during setup. Tapping share is expected to call a JavaScript function in the page
 * and show a sheet dialog.
 */
package com.sybero.pbd_common.ui.web;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class CommonBaseWebViewActivityTest {

    @Before
    public void setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        // Must come before open, because the relative-address test reads the resolved address from
        // the very first load.
        RootApplication.setBaseUrl("http://127.0.0.1:18080/");
    }

    private CommonBaseWebViewActivity open(String url) {
        // as the feature search opens an information page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonBaseWebViewActivity.class)
                .putExtra(CommonBaseWebViewActivity.KEY_URL, url);
        // The activity is created, started and resumed before it is returned, so the fragment's
        // first load has already happened.
        return Robolectric.buildActivity(CommonBaseWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void thePageOpensInTheWebFragmentAndItsShareButtonSharesIt() {
        CommonBaseWebViewActivity activity = open("http://127.0.0.1:18080/information-zone/index.html#/detail?Id=7");
        // mFragment is read directly, which works because this test shares the activity's package.
        WebView web = activity.mFragment.getWebView();
        assertEquals("http://127.0.0.1:18080/information-zone/index.html#/detail?Id=7", shadowOf(web).getLastLoadedUrl());

        // the page offers itself for sharing
        ((AppJsInterface) shadowOf(web).getJavascriptInterface("appInterface")).onJsCallBack("{\"actionName\":\"showHead\","
                + "\"actionParam\":{\"shareTitle\":\"票据市场周报\",\"shareUrl\":\"http://127.0.0.1:18080/information-zone/index.html#/detail?Id=7\"}}");
        View share = activity.findViewById(R.id.share_icon);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // After the tap, the last URL loaded into the WebView is a javascript: call, so the page
        // is notified of the share.
        assertEquals("javascript:setPRShareSuccess()", shadowOf(web).getLastLoadedUrl());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void anAddressWithoutAHostIsOpenedOnTheServer() {
        // With no scheme or host, the expected load is the base address followed directly by this
        // path. The base set in setUp already ends with a slash, and no second slash is added.
        CommonBaseWebViewActivity activity = open("information-zone/index.html");
        assertEquals("http://127.0.0.1:18080/information-zone/index.html", shadowOf(activity.mFragment.getWebView()).getLastLoadedUrl());
    }
}
