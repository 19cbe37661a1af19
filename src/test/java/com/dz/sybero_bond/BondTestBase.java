package com.dz.sybero_bond;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.app_router.RouteTables;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_http.config.HttpBaseRequestBean;
import com.sybero.sybero_utils.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in and the bond screens as the app does, and reads what they show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public abstract class BondTestBase {

    protected BackendServer server;
    protected Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        RootApplication.setVersion("1.0");
        server = new BackendServer(new File("stubs/server/data.json"));
        RootApplication.setBaseUrl(server.start(0));
        PrRequestManager.init(app, new HttpBaseRequestBean());
        PrRequestManager.setLogin(true);
        // ARouter starts screens from the application of its first init, and each test has a new one
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void stopAll() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        // no answer of this test reaches the next one
        PrRequestManager.cancelAll();
        PrRequestManager.setLogin(false);
        server.stop();
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        RootApplication.currActivity = c.get();
        return c.get();
    }

    /** The activity that the last tap made the app start (routes may start it a moment later), started in turn. */
    protected Activity next() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment in the business menu's place: a plain activity with the menu's extras, the fragment with the given arguments. */
    protected FragmentActivity host(Fragment fragment, Bundle args, Intent extras) {
        FragmentActivity host = start(FragmentActivity.class, extras);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shown(host);
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** Lets the answers in flight arrive until done holds, for at most twenty seconds (a slow machine's first answers). */
    protected void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the screen shows all the given texts, and returns what it shows. */
    protected String awaitShown(Activity screen, String... texts) throws InterruptedException {
        await(() -> {
            String shown = shown(screen);
            for (String t : texts) if (!shown.contains(t)) return false;
            return true;
        });
        return shown(screen);
    }

    protected JsonObject lastRow(String table) throws InterruptedException {
        await(() -> server.table(table).size() > 0);
        return server.table(table).get(server.table(table).size() - 1).getAsJsonObject();
    }

    /** The texts of the dialog shown last, one per line. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) return "";
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The visible texts of the screen, laid out on a phone-sized window, one per line. */
    protected static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
