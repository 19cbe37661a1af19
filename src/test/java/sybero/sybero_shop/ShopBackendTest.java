package sybero.sybero_shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.utils.ImageUtil;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Starts the backend stand-in and points the shop at it, as the program's start does. */
public abstract class ShopBackendTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = AppBackend.start(0);
        RootApplication.setBaseShopUrl(RootApplication.getBaseUrl());
        ImageUtil.initImageLoader(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Signs in the user of that token, as the program's start does: the session that the requests carry names the user. */
    public static void signIn(String ptoken) throws Exception {
        HttpURLConnection login = (HttpURLConnection) new URL(RootApplication.getBaseUrl() + "user/mobile/loginByToken.htm?ptoken=" + ptoken).openConnection();
        try (InputStream in = login.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            PrRequestManager.setSessionId(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        }
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Idles the main looper until the answers in flight have arrived and been handled (at most twenty seconds more). */
    protected static void awaitAnswers() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 800 && (PrRequestManager.getLoadingRequestCount() > 0 || AppBackend.waiting() > 0); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The texts that a view and its children show. */
    protected static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The texts of a screen, once laid out on a phone-sized window. */
    protected static String laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shownText(root);
    }
}
