/*
 * The host's screen stack, as the system keeps it: opens the activities that the screens start (a singleTask screen that
 * is open already comes back to the top with the new intent, CLEAR_TOP closes the screens over the one it names), drops
 * finished ones at once and hands their results back to their callers. The start (Start) and the tests' runs keep their
 * screens in it.
 */
package host;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public class Screens {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** The services that the screens started: they end when the screens close, as when the program's process ends. */
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** The device's gallery that a screen opened (a pick or get-content intent), and that screen. */
    public Intent gallery;
    public Activity galleryFor;
    private boolean keyboard;

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    /** The system starts the activity of the intent (over the current screen, which waits for no result). */
    public void open(Intent intent) throws Exception {
        open(intent, -1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            keyboard(false); // a new screen opens without the keyboard
            requestCodes.add(requestCode);
            stack.get(stack.size() - 1).pause().stop(); // the screen under the new one is paused and stopped, as on a device
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    public boolean keyboardShown() {
        return keyboard;
    }

    /** The soft keyboard opens over the screen (the window's visible frame loses two fifths of its height) or closes. */
    public void keyboard(boolean shown) {
        if (keyboard == shown) return;
        keyboard = shown;
        View window = current().getWindow().getDecorView();
        shadowOf(current().getWindowManager().getDefaultDisplay()).setHeight(shown ? window.getHeight() * 3 / 5 : window.getHeight());
        window.requestLayout();
    }

    /** Closes every screen, the topmost first, then ends the services that they started. */
    public void close() {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        requestCodes.clear();
        for (ServiceController<? extends Service> service : services) service.destroy();
        services.clear();
    }

    /** Runs the main looper, follows started activities and drops finished ones, handing back their results. */
    public void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            services.addAll(startServices());
            ShadowActivity.IntentForResult next = shadowOf(current()).getNextStartedActivityForResult();
            if (next != null && (Intent.ACTION_PICK.equals(next.intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(next.intent.getAction()))) {
                gallery = next.intent; // the device's gallery, which the start's step pick answers
                galleryFor = current();
            }
            if (next != null && next.intent.getComponent() != null && taskTop(next.intent)) {
                continue;
            }
            if (next != null && next.intent.getComponent() != null) {
                // its request code first: an activity that it starts while it opens is opened within
                open(next.intent, next.requestCode);
                continue;
            }
            // one that finished after it started another (the new one shows over it) goes at once, as on a device
            for (int i = stack.size() - 2; i > 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).pause().stop().destroy();
                    requestCodes.remove(i - 1);
                }
            }
            if (current().isFinishing() && stack.size() > 1) {
                Activity done = current();
                stack.remove(stack.size() - 1).pause().stop().destroy();
                int requestCode = requestCodes.remove(requestCodes.size() - 1);
                if (requestCode >= 0) {
                    shadowOf(current()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                keyboard(false);
                stack.get(stack.size() - 1).restart().resume();
                continue;
            }
            return;
        }
    }

    /** Creates the services that the application or its screens started, as the system does; hands back their controllers. */
    public static List<ServiceController<? extends Service>> startServices() throws Exception {
        List<ServiceController<? extends Service>> services = new ArrayList<>();
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            services.add(Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                    .create().startCommand(0, 1));
        }
        return services;
    }

    /** A screen that is open already, named by a singleTask start or one with CLEAR_TOP: the screens over it close, as on a
     *  device; a singleTask or single-top one takes the new intent, any other closes too and the start opens it anew. */
    private boolean taskTop(Intent intent) throws Exception {
        int mode = current().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return false;
        for (int at = stack.size() - 1; at >= 0; at--) {
            if (!stack.get(at).get().getClass().getName().equals(intent.getComponent().getClassName())) continue;
            while (stack.size() > at + 1) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                requestCodes.remove(requestCodes.size() - 1);
            }
            if (mode == ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                stack.remove(at).pause().stop().destroy();
                if (at > 0) requestCodes.remove(at - 1);
                return false;
            }
            stack.get(at).newIntent(intent).restart().resume();
            return true;
        }
        return false;
    }
}
