/*
 * Opens AdvertiseNewActivityForQuickCoup with a title and a relative url and checks two things.
 * The WebView loads the url joined to the address set by RootApplication.setBaseShopUrl, and the
 * title extra becomes the action bar title. The version and shop address are set before the
 * activity is built.
 */
package com.sybero.pbd_common.weight.webview;

import android.content.Intent;
import android.webkit.WebView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class AdvertiseNewActivityForQuickCoupTest {

    @Test
    public void thePartnerBanksPageOpensOnTheShopServerUnderItsName() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        RootApplication.setVersion("1.0");
        RootApplication.setBaseShopUrl("http://127.0.0.1:18080/");
        // as the quick-discount price confirmation opens a partner bank's page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertiseNewActivityForQuickCoup.class)
                .putExtra("title", "江南农村商业银行").putExtra("url", "bclink/quick_discount.html?bankId=B01");
        AdvertiseNewActivityForQuickCoup activity = Robolectric.buildActivity(AdvertiseNewActivityForQuickCoup.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.webView);
        // The expected load is the shop address followed directly by the relative path, with its
        // query kept. Unlike the article page in AdvertiseNewActivityTest, no version parameter is
        // appended.
        assertEquals("http://127.0.0.1:18080/bclink/quick_discount.html?bankId=B01", shadowOf(web).getLastLoadedUrl());
        // The title is read from the support action bar, so the activity must be using one.
        assertEquals("江南农村商业银行", activity.getSupportActionBar().getTitle().toString());
    }
}
