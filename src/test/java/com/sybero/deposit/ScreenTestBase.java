package com.sybero.deposit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in and the screens of the business modules as the app does, and reads what they show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public abstract class ScreenTestBase {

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
        // a signed-in user, as after the login screen
        PrRequestManager.setLogin(true);
        RouteTables.register();
        ARouter.init(app);
        // ARouter starts screens from the application it was first given; each test has its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stopAll() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        // no answer of this test reaches the next one
        PrRequestManager.cancelAll();
        server.stop();
        PrRequestManager.setLogin(false);
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    /** A screen of the app to start others from. */
    protected Activity caller() {
        return start(FragmentActivity.class, new Intent());
    }

    /** The activity that the last call made the app start, started in turn. */
    protected Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment in a plain activity, with the arguments its host gives it. */
    protected FragmentActivity host(Fragment fragment, Bundle args) {
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        RootApplication.currActivity = host;
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // a first layout, and what it posts (list and spinner callbacks), as on a device
        shown(host);
        ShadowLooper.idleMainLooper();
        return host;
    }

    protected static Bundle args(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) b.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            else b.putString((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return b;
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

    protected void awaitRequests(int count) throws InterruptedException {
        await(() -> server.requests().size() >= count);
    }

    protected JsonObject lastRow(String table) throws InterruptedException {
        await(() -> server.table(table).size() > 0);
        return server.table(table).get(server.table(table).size() - 1).getAsJsonObject();
    }

    /** Does the step and returns the row that the backend then adds to the table. */
    protected JsonObject rowAdded(String table, Runnable step) throws InterruptedException {
        int before = server.table(table).size();
        step.run();
        await(() -> server.table(table).size() > before);
        return server.table(table).get(before).getAsJsonObject();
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
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view of a row (the row itself for childId 0) of the list listId, or of the first list with rows for 0. */
    protected static void clickInList(Activity screen, int listId, int position, int childId) {
        shown(screen);
        RecyclerView list = listId != 0 ? screen.findViewById(listId) : firstList(screen.getWindow().getDecorView());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
