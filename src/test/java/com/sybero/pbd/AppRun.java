package com.sybero.pbd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.dz.credit.AppStart;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.TrackTaskManagerThread;
import com.sybero.pbd.ui.classroom.ClassRoomMainAllFragment;
import com.sybero.pbd.ui.login.LoginActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SettingsActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import host.Screens;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program as the host starts it: the manifest's application (already created by the runner), the backend
 * stand-in on the port of R.string.base_url, then the launcher activity. Follows the activities it starts, hands
 * finished ones' results back to their callers and drops them.
 */
public final class AppRun {

    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer server;
    private final Screens screens = new Screens();

    /**
     * As in a new process: signed out, with no permissions of an earlier run's user, 讲堂's home not turned by a
     * section's 更多, and no subscribers or sticky events that an earlier run left on the bus.
     */
    public static void newProcess() throws ReflectiveOperationException {
        PrRequestManager.setLogin(false);
        PermissionHelper.mBean = null;
        ClassRoomMainAllFragment.isFromFirstFragmentMore = false;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private AppRun(boolean privacyShown, Intent launch) throws Exception {
        newProcess();
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.sybero.pbd.androidx-startup");
        SPUtils.saveBooleanToConfig("privacy_shown", privacyShown);
        AppStart.routes(app);
        server = new BackendServer(new File("stubs/server/data.json"));
        String baseUrl = app.getString(R.string.base_url);
        server.start(Integer.parseInt(baseUrl.replaceAll(".*:(\\d+).*", "$1")));
        screens.open(launch != null ? launch : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the program; privacyShown: whether an earlier run agreed to the privacy terms. */
    public static AppRun start(boolean privacyShown) throws Exception {
        return new AppRun(privacyShown, null);
    }

    /** Starts the program as the system does for an intent that one of its activities takes (a link). */
    public static AppRun start(boolean privacyShown, Intent launch) throws Exception {
        return new AppRun(privacyShown, launch);
    }

    /**
     * Ends the run: the answers in flight arrive while its screens stand, then the screens close, what closing them
     * sent is answered too, and the requests still left are cancelled (they call back no more) before the stand-in
     * stops. No answer of this run reaches the next one (the main looper's queue of the next test).
     */
    public void stop() {
        try {
            drain();
            screens.close();
            drain();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            PrRequestManager.cancelAll();
            server.stop();
            endAnalytics();
        }
    }

    /**
     * The analytics SDK's threads, which each start of the program makes anew, end with the run, as with its process:
     * its task queue takes no more tasks, and each looper finishes the message in hand (a write to its store) before
     * the next run resets the program's state. The SDK's instance for this run's application goes with them.
     */
    private static void endAnalytics() {
        try {
            Field instances = SensorsDataAPI.class.getSuperclass().getDeclaredField("sInstanceMap");
            Field taskThread = SensorsDataAPI.class.getSuperclass().getDeclaredField("mTrackTaskManagerThread");
            Method stopTasks = TrackTaskManagerThread.class.getDeclaredMethod("stop");
            instances.setAccessible(true);
            taskThread.setAccessible(true);
            stopTasks.setAccessible(true);
            Map<?, ?> apis = (Map<?, ?>) instances.get(null);
            for (Object api : apis.values()) {
                if (taskThread.get(api) != null) {
                    stopTasks.invoke(taskThread.get(api));
                }
            }
            apis.clear();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("SA.TaskQueueThread")) {
                    thread.join(2000);
                }
            }
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof HandlerThread && (thread.getName().startsWith("SENSORS_DATA") || thread.getName().startsWith("com.sensorsdata"))) {
                    ((HandlerThread) thread).quit();
                    thread.join(2000);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the requests of the HTTP queue get their answers and handles them on the main looper (at most five seconds). */
    private void drain() throws Exception {
        for (int i = 0; i < 50; i++) {
            boolean answered = AppBackend.waiting() == 0;
            // a request leaves the queue once its answer is handled on the main looper
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (!screens.isEmpty()) settle();
            else shadowOf(Looper.getMainLooper()).idle();
            if (answered) return;
        }
    }

    public Activity current() {
        return screens.current();
    }

    /** Runs the main looper, follows started activities and drops finished ones, handing back their results. */
    public void settle() throws Exception {
        screens.settle();
    }

    /**
     * Lets time pass (timers, answers of the backend) until done holds, for at most thirty seconds. Until a list's rows
     * have come, a condition on them finds no view (null) or no row (an index beyond the list): it does not hold yet.
     */
    public void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !holds(done); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
        }
    }

    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** Waits until the current screen is of that class. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T awaitScreen(Class<T> cls) throws Exception {
        await(() -> cls.isInstance(current()));
        if (!cls.isInstance(current())) {
            throw new AssertionError("on " + current().getClass().getName() + ", not " + cls.getName());
        }
        return (T) current();
    }

    /** Signs out from 我的's settings (once its account is loaded) and in as the user of that mobile, on the main menu. */
    public void signInAs(String mobile) throws Exception {
        while (!(current() instanceof MainMenuActivity)) {
            current().finish();
            settle();
        }
        tap(R.id.rb5);
        tap(R.id.setting_tv);
        SettingsActivity settings = awaitScreen(SettingsActivity.class);
        Field account = SettingsActivity.class.getDeclaredField("mAccountInfoBean");
        account.setAccessible(true);
        await(() -> {
            try {
                return account.get(settings) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        tap(R.id.btn_logout);
        awaitScreen(MainMenuActivity.class);
        await(() -> !LoginStateUtil.isLogin());
        tap(R.id.rb3);
        LoginActivity login = awaitScreen(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText(mobile);
        tap(R.id.get_captcha);
        ((EditText) login.findViewById(R.id.input_captcha)).setText("123456");
        tap(R.id.login);
        awaitScreen(MainMenuActivity.class);
        // signed in, and the account's kind come with the user's info (the business screens check it)
        await(() -> LoginStateUtil.isLogin() && mobile.equals(SPUtils.readStringFromCache("userName"))
                && "1".equals(SPUtils.readStringFromCache("perfectType", "0")));
    }

    /** Taps the shown view with that id (it and the views around it visible, of some size). */
    public void tap(int id) throws Exception {
        shown(v -> v.getId() == id, app.getResources().getResourceEntryName(id)).performClick();
        settle();
    }

    /** The soft keyboard opens over the current screen (as it does while the user types) or closes. */
    public void keyboard(boolean shown) throws Exception {
        screens.keyboard(shown);
        settle();
    }

    /** Taps the shown view that shows text (or the nearest clickable view around it). */
    public void tap(String text) throws Exception {
        View v = shown(t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The visible texts of the current screen, one per line. */
    public String shown() {
        StringBuilder out = new StringBuilder();
        collect(current().getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The view of the current screen that matches, where it and the views around it are visible and of some size. */
    private View shown(Predicate<View> match, String name) {
        View v = find(current().getWindow().getDecorView(), match, true);
        if (v == null) throw new AssertionError("no view shows " + name + " on " + current().getClass().getName()
                + (find(current().getWindow().getDecorView(), match, false) != null ? " (only hidden ones or ones of no size)" : ""));
        return v;
    }

    private static View find(View v, Predicate<View> match, boolean shown) {
        if (shown && (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0)) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match, shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
