/*
 * The host's start: Robolectric stands in for the device. Starts the backend and IM server stand-ins on this machine, then
 * the program as the system does (the Application named in the manifest, then the launcher activity), then
 * runs the steps given in -Dsteps, printing after each the current screen's class and its visible texts.
 * Steps: tap:<id name> | tap:"<text>" | type:<id name>=<text> | back | wait
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Program.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Program {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final List<Integer> requestCodes = new ArrayList<>();

        @Test
        public void run() throws Exception {
            // a device names the application's process (Robolectric leaves the name empty when the manifest's
            // application has meta-data) and installs the manifest's content providers before the program runs
            RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.sybero.pbd.androidx-startup");
            backend.BackendServer server = new backend.BackendServer(new File("stubs/server/data.json"));
            String baseUrl = RuntimeEnvironment.getApplication().getString(
                    RuntimeEnvironment.getApplication().getResources().getIdentifier("base_url", "string", "com.sybero.pbd"));
            server.start(Integer.parseInt(baseUrl.replaceAll(".*:(\\d+).*", "$1")));
            imserver.ImServer im = new imserver.ImServer(Integer.parseInt(RuntimeEnvironment.getApplication().getString(
                    RuntimeEnvironment.getApplication().getResources().getIdentifier("app_im_base_post", "string", "com.sybero.pbd"))),
                    "stubs/im/users.json");
            im.start();
            try {
                Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
                // the system creates the services that the application started
                for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                    Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
                            .create().startCommand(0, 1);
                }
                open(launch);
                print("start");
                Matcher m = Pattern.compile("tap:\"[^\"]*\"|type:\\S+=\"[^\"]*\"|\\S+").matcher(System.getProperty("steps", ""));
                while (m.find()) {
                    step(m.group());
                    print(m.group());
                }
            } finally {
                im.stop();
                server.stop();
            }
        }

        private Activity current() {
            return stack.get(stack.size() - 1).get();
        }

        @SuppressWarnings("unchecked")
        private void open(Intent intent) throws Exception {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            settle();
        }

        private void step(String step) throws Exception {
            Activity a = current();
            if (step.equals("back")) {
                a.onBackPressed();
            } else if (step.equals("wait")) {
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                }
            } else if (step.startsWith("tap:\"")) {
                View v = findText(a.getWindow().getDecorView(), step.substring(5, step.length() - 1));
                if (v == null) throw new IllegalArgumentException("no view shows " + step);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            } else if (step.startsWith("tap:")) {
                byId(a, step.substring(4)).performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) byId(a, kv[0])).setText(kv[1].replaceAll("^\"|\"$", ""));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
        }

        /** Runs the main looper, follows started activities and drops finished ones, handing back their results. */
        private void settle() throws Exception {
            for (int round = 0; round < 20; round++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                ShadowActivity.IntentForResult next = shadowOf(current()).getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent() != null) {
                    // its request code first: an activity that it starts while it opens is opened within
                    requestCodes.add(next.requestCode);
                    open(next.intent);
                    continue;
                }
                if (current().isFinishing() && stack.size() > 1) {
                    Activity done = current();
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                    int requestCode = requestCodes.remove(requestCodes.size() - 1);
                    if (requestCode >= 0) {
                        shadowOf(current()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    stack.get(stack.size() - 1).restart().resume();
                    continue;
                }
                return;
            }
        }

        private View byId(Activity a, String name) {
            int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
            View v = id == 0 ? null : a.findViewById(id);
            if (v == null) throw new IllegalArgumentException("no view with id " + name);
            return v;
        }

        private View findText(View v, String text) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = findText(((ViewGroup) v).getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }

        private void print(String step) {
            List<String> texts = new ArrayList<>();
            collect(current().getWindow().getDecorView(), texts);
            System.out.println("== " + step + " -> " + current().getClass().getName());
            for (String t : texts) System.out.println("   " + t);
        }

        private void collect(View v, List<String> texts) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
