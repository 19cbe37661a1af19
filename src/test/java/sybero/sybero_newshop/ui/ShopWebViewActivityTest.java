/*
 * Checks, under Robolectric, the URL that the shop web screen loads first for an order position,
 * which is built from the intent's extras as query parameters on the user page. Each test runs the
 * activity through its lifecycle with setup() and reads the last URL loaded, through the WebView's
 * shadow.
 */
package sybero.sybero_newshop.ui;

import android.content.Intent;
import android.webkit.WebView;

import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sybero.sybero_newshop.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ShopWebViewActivityTest {

    @Test
    public void theFirstPageOfAnOrderPositionIsTheUserPageSignedInWithTheToken() {
        // Position 0 selects the user page. The token and source extras come back as token_key and
        // source_key, and gpsource is passed through as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWebViewActivity.class)
                .putExtra("position", 0).putExtra("token", "t1").putExtra("source", "pbd").putExtra("gpsource", "app");
        ShopWebViewActivity activity = Robolectric.buildActivity(ShopWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://gs.shop-test.example/wap/pages/user/user1?gpsource=app&token_key=t1&source_key=pbd", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutAGpsourceExtraTheDefaultSourceIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWebViewActivity.class)
                .putExtra("position", 0).putExtra("token", "t1").putExtra("source", "pbd");
        ShopWebViewActivity activity = Robolectric.buildActivity(ShopWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://gs.shop-test.example/wap/pages/user/user1?gpsource=10003&token_key=t1&source_key=pbd", shadowOf(webView).getLastLoadedUrl());
    }
}
