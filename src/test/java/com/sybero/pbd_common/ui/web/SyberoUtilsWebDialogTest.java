/*
 * Opens SyberoUtilsWebDialog with the extras a caller sends and checks how they are applied. The
 * url is loaded, the height extra sets the WebView's layout height, and the Cookie entry of the
 * head map is stored in the CookieManager for that page. A bridge call with the goBackToExit
 * action then closes the dialog. The test makes that call statically with the WebView and idles
 * the main looper before checking that the dialog is finishing.
 */
package com.sybero.pbd_common.ui.web;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class SyberoUtilsWebDialogTest {

    @Test
    public void theNoticePopupShowsThePageWithTheSessionAndClosesWhenThePageSaysSo() {
        String page = "http://127.0.0.1:18080/notice/popup.html";
        HashMap<String, String> head = new HashMap<>();
        // Only the Cookie entry is checked, and it is expected to read back from the CookieManager
        // unchanged for the same page.
        head.put("Cookie", "JSESSIONID=5f3c2a");
        // as the main menu opens a pushed notice
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyberoUtilsWebDialog.class)
                .putExtra("url", page).putExtra("width", 600).putExtra("height", 900)
                .putExtra("head", head).putExtra("befor_act", "com.sybero.pbd.ui.main.MainMenuActivity");
        SyberoUtilsWebDialog dialog = Robolectric.buildActivity(SyberoUtilsWebDialog.class, intent).setup().get();

        WebView web = dialog.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // Only the height is asserted; the width extra is passed but not checked here.
        assertEquals(900, web.getLayoutParams().height);
        assertEquals("JSESSIONID=5f3c2a", CookieManager.getInstance().getCookie(page));

        // The bridge is invoked directly with the WebView instead of through page script, so no
        // JavaScript has to run.
        SyberoUtilsWebDialog.JsInterface.onJsCallBack(web, "{\"actionName\":\"goBackToExit\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
    }
}
