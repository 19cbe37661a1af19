/*
 * Checks AdvertiseNewActivity as opened with an advertising bean: the address it loads, its title,
 * and the two JavaScript bridges registered on its WebView. setUp sets the version and the Pbd
 * flag, builds the intent through getActivityIntent, and records the activity as the current one.
 * The bridge test calls the static JsInterface.onJsCallBack, which takes no activity, and checks
 * its effects on this activity. A share request opens a sheet whose copy option puts the share
 * address on the clipboard, and a browser request starts a view intent.
 */
package com.sybero.pbd_common.weight.webview;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class AdvertiseNewActivityTest {

    private static final String ARTICLE = "http://127.0.0.1:18080/information-zone/index.html#/detail?Id=7";
    /**
     * Rebuilt by setUp before every test.
     */
    private AdvertiseNewActivity activity;

    @Before
    public void setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        RootApplication.setVersion("1.0");
        RootApplication.setIsPbd(true);
        // as ARouterGoHelper.goAdvertiseNewActivity hands over the article
        AdvertisingBean article = new AdvertisingBean();
        article.setRedirectUrl(ARTICLE);
        article.setRedirectPageTitle("资讯详情");
        // The intent comes from the activity's own factory method, so the test relies on whatever
        // extras it writes from the bean.
        Intent intent = AdvertiseNewActivity.getActivityIntent(RuntimeEnvironment.getApplication(), article);
        activity = Robolectric.buildActivity(AdvertiseNewActivity.class, intent).setup().get();
        RootApplication.currActivity = activity;
    }

    @Test
    public void theArticleLoadsWithTheAppVersionAndThePagesBridges() {
        WebView web = activity.findViewById(R.id.web_pi_view);
        // The version set in setUp is appended as a mobileVersion parameter after the article's
        // existing query, joined with an ampersand.
        assertEquals(ARTICLE + "&mobileVersion=1.0", shadowOf(web).getLastLoadedUrl());
        assertEquals("资讯详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(shadowOf(web).getJavascriptInterface("appInterface"));
        assertNotNull(shadowOf(web).getJavascriptInterface("injectedObject"));
    }

    @Test
    public void thePageAsksForTheShareSheetAndTheBrowserThroughTheBridge() {
        // actionGroupName and actionName together select the share sheet, and the actionParam
        // fields supply its address and title.
        AdvertiseNewActivity.JsInterface.onJsCallBack("{\"actionGroupName\":\"share\",\"actionName\":\"shareURL\","
                + "\"actionParam\":{\"shareUrl\":\"" + ARTICLE + "\",\"shareTitle\":\"票据市场周报\"}}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView options = sheet.findViewById(com.sybero.sybero_utils.R.id.share_grid);
        // Six options; index 5, the last one, is the copy option that this test uses.
        assertEquals(6, options.getAdapter().getCount());
        // Passing a null view still runs the grid's item click listener for position 5.
        options.performItemClick(null, 5, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ARTICLE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // This message has no actionGroupName. redirectToBrowser with a targetUrl is expected to
        // start a view intent for that address.
        AdvertiseNewActivity.JsInterface.onJsCallBack("{\"actionName\":\"redirectToBrowser\",\"actionParam\":{\"targetUrl\":\"https://www.example.com/notice\"}}");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.example.com/notice"), browser.getData());
    }
}
