/*
 * The host's start: Robolectric stands in for the device, with a phone's screen (360x780dp). Starts the backend and
 * IM server stand-ins on this machine, then the program as the system does (the Application named in the manifest,
 * then the launcher activity), then runs the steps given in -Dsteps, printing after each the current screen's class
 * and its visible texts, the texts of each popup or dialog that shows over it, a permission request that waits for an
 * answer, and a toast shown since the step before.
 * Steps: tap:<id name> | tap:"<text>" | type:<id name>=<text> | back | wait   (an id names the shown view with that id)
 *      (type: opens the soft keyboard; back, ime: or a new screen closes it)
 *      | pop:"<text>"         taps the text in the showing popup or dialog (the topmost that shows it)
 *      | item:<id name>=<n>   taps row n (from 0) of that RecyclerView, ListView or GridView (in the screen or a popup)
 *      | ime:<id name>        the keyboard's action key (search, done, ...) in that field
 *      | grant | deny         answers the system's permission dialog
 *      | open:<activity class> the system starts that declared activity by intent
 *      | pick                 the gallery that the screen opened hands back the album's photo
 */
package host;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

public class Start {

    public static void main(String[] args) {
        // libraries take the VM's name for the platform: Retrofit then calls back on the main thread, as on a device
        System.setProperty("java.vm.name", "Dalvik");
        Result result = new JUnitCore().run(Program.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h780dp")
    public static class Program {
        private final Screens screens = new Screens();
        private Object answered;
        private Toast toastShown;

        @Test
        public void run() throws Exception {
            // a device names the application's process (Robolectric leaves the name empty when the manifest's
            // application has meta-data) and installs the manifest's content providers before the program runs
            RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.sybero.pbd.androidx-startup");
            Robolectric.setupContentProvider(DeviceMedia.class, android.provider.MediaStore.AUTHORITY);
            Robolectric.setupContentProvider(DeviceContacts.class, android.provider.ContactsContract.AUTHORITY);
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
                screens.open(launch);
                print("start");
                Matcher m = Pattern.compile("\\w+:\"[^\"]*\"|type:\\S+=\"[^\"]*\"|\\S+").matcher(System.getProperty("steps", ""));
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
            return screens.current();
        }

        private void step(String step) throws Exception {
            Activity a = current();
            List<View> popups = popups();
            String arg = step.substring(step.indexOf(':') + 1);
            if (step.equals("back")) {
                if (screens.keyboardShown()) {
                    screens.keyboard(false); // the back key closes the keyboard first
                } else if (popups.isEmpty()) {
                    a.onBackPressed();
                    // on a device the back key ends in the screen's own finish(), which the runtime's back leaves out
                    if (a.isFinishing()) a.finish();
                } else {
                    View top = popups.get(popups.size() - 1);
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
            } else if (step.equals("wait")) {
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    // a screen that closed (opening none) goes at once, and the one under it comes back within the wait
                    if (current().isFinishing() && shadowOf(current()).peekNextStartedActivityForResult() == null) screens.settle();
                }
            } else if (step.equals("grant") || step.equals("deny")) {
                ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
                if (request == null || request == answered) throw new IllegalArgumentException("no permission is requested");
                answered = request;
                int[] results = new int[request.requestedPermissions.length];
                if (step.equals("grant")) {
                    shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                }
                a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            } else if (step.startsWith("tap:\"") || step.startsWith("pop:\"")) {
                View v = null;
                String text = arg.substring(1, arg.length() - 1);
                List<View> roots = step.startsWith("tap:") ? List.of(a.getWindow().getDecorView()) : popups;
                for (int i = roots.size() - 1; i >= 0 && v == null; i--) {
                    v = findText(roots.get(i), text, true);
                }
                boolean hidden = false;
                for (int i = 0; i < roots.size() && v == null; i++) hidden |= findText(roots.get(i), text, false) != null;
                if (v == null) throw new IllegalArgumentException("no view shows " + step + (hidden ? " (only hidden ones or ones of no size show it)" : ""));
                // a link in a text that takes taps on its links (a movement method) is tapped as the link
                ClickableSpan[] links = v instanceof TextView && ((TextView) v).getMovementMethod() != null && ((TextView) v).getText() instanceof Spanned
                        ? ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ClickableSpan.class) : new ClickableSpan[0];
                if (links.length > 0) links[0].onClick(v);
                else click(v);
            } else if (step.startsWith("tap:")) {
                View v = byId(a, arg, View.class);
                if (!v.isEnabled()) throw new IllegalArgumentException("the view with id " + arg + " is disabled");
                v.performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = arg.split("=", 2);
                ((EditText) byId(a, kv[0], EditText.class)).setText(kv[1].replaceAll("^\"|\"$", ""));
                screens.keyboard(true);
            } else if (step.startsWith("item:")) {
                String[] kv = arg.split("=", 2);
                int n = Integer.parseInt(kv[1]);
                View list = byId(a, kv[0], View.class);
                if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(n);
                    screens.settle();
                    RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
                    if (row == null) throw new IllegalArgumentException("no row " + n + " shows in " + kv[0]);
                    row.itemView.performClick();
                } else if (pager(list) != null) {
                    // page n of a pager (a banner's): it turns to that page, which is tapped
                    ViewPager pages = pager(list);
                    pages.setCurrentItem(n, false);
                    screens.settle();
                    View page = null;
                    for (int i = 0; i < pages.getChildCount(); i++) {
                        Object info = ReflectionHelpers.callInstanceMethod(pages, "infoForChild", ReflectionHelpers.ClassParameter.from(View.class, pages.getChildAt(i)));
                        if (info != null && ReflectionHelpers.<Integer>getField(info, "position") == n) page = pages.getChildAt(i);
                    }
                    if (page == null) throw new IllegalArgumentException("no page " + n + " shows in " + kv[0]);
                    click(page);
                } else {
                    AdapterView<?> rows = (AdapterView<?>) list;
                    rows.setSelection(n);
                    screens.settle();
                    View row = rows.getChildAt(n - rows.getFirstVisiblePosition());
                    if (row == null) throw new IllegalArgumentException("no row " + n + " shows in " + kv[0]);
                    // a row that takes taps itself (its own click listener) is tapped as a row
                    if (row.hasOnClickListeners()) row.performClick();
                    else rows.performItemClick(row, n, rows.getItemIdAtPosition(n));
                }
            } else if (step.startsWith("ime:")) {
                TextView field = (TextView) byId(a, arg, View.class);
                // the keyboard acts on the field that it types into, which holds the focus
                field.requestFocus();
                shadowOf(a).setCurrentFocus(field);
                EditorInfo editor = new EditorInfo();
                field.onCreateInputConnection(editor);
                field.onEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
                screens.keyboard(false);
            } else if (step.startsWith("open:")) {
                Intent intent = new Intent().setClassName(a.getPackageName(), arg);
                if (a.getPackageManager().resolveActivity(intent, 0) == null) throw new IllegalArgumentException("no declared activity " + arg);
                screens.open(intent);
            } else if (step.equals("pick")) {
                if (screens.gallery == null || screens.galleryFor != a) throw new IllegalArgumentException("no gallery is open");
                Intent asked = screens.gallery;
                screens.gallery = null;
                shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
                        new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            screens.settle();
        }

        /** The pager that the view is or holds, if it is no list. */
        private static ViewPager pager(View v) {
            if (v instanceof ViewPager) return (ViewPager) v;
            if (v instanceof AdapterView || v instanceof RecyclerView || !(v instanceof ViewGroup)) return null;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
            return null;
        }

        /** Taps a view, or the nearest view around it that takes taps (a list's row is tapped as its row). */
        private static void click(View v) {
            while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            if (!v.isClickable() && v.getParent() instanceof AdapterView) {
                AdapterView<?> rows = (AdapterView<?>) v.getParent();
                int n = rows.getPositionForView(v);
                rows.performItemClick(v, n, rows.getItemIdAtPosition(n));
            } else {
                if (!v.isEnabled()) throw new IllegalArgumentException("the view that takes the tap is disabled");
                v.performClick();
            }
        }

        /** The windows that show over the current screen (popups, dialogs), bottom to top. */
        private List<View> popups() {
            List<View> shown = new ArrayList<>();
            Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                    Program.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
            for (View root : ReflectionHelpers.<List<View>>callInstanceMethod(windows, "getWindowViews")) {
                Context c = root.getContext();
                if (c.getClass().getName().endsWith("DecorContext")) continue; // an activity's own window
                while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                if ((c == current() || !(c instanceof Activity)) && root.getVisibility() == View.VISIBLE) {
                    shown.add(root);
                }
            }
            return shown;
        }

        /** The shown view with that id, of that kind (it and the views around it visible, of some size): on the screen, else in the topmost popup. */
        private View byId(Activity a, String name, Class<? extends View> kind) {
            int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
            List<View> roots = new ArrayList<>(popups());
            roots.add(a.getWindow().getDecorView());
            boolean hidden = false;
            for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
                View v = shownById(roots.get(i), id, kind);
                if (v != null) return v;
                hidden |= roots.get(i).findViewById(id) != null;
            }
            throw new IllegalArgumentException(hidden ? "no view with id " + name + " shows (only hidden ones or ones of no size have it)" : "no view with id " + name);
        }

        private static View shownById(View v, int id, Class<? extends View> kind) {
            if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
            if (v.getId() == id && kind.isInstance(v)) return v;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownById(((ViewGroup) v).getChildAt(i), id, kind);
                if (found != null) return found;
            }
            return null;
        }

        /** The view that shows the text; shown: only where it and the views around it are visible and of some size. */
        private View findText(View v, String text, boolean shown) {
            if (shown && (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0)) return null;
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = findText(((ViewGroup) v).getChildAt(i), text, shown);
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
            for (View popup : popups()) {
                texts.clear();
                collect(popup, texts);
                System.out.println("  [" + (popup.getClass().getName().contains("Popup") ? "popup" : "dialog") + "]");
                for (String t : texts) System.out.println("   " + t);
            }
            if (screens.gallery != null && screens.galleryFor == current()) System.out.println("  [gallery: pick] the album's photo");
            ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
            if (request != null && request != answered) {
                System.out.println("  [permission dialog: grant | deny] " + String.join(" ", request.requestedPermissions));
            }
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != toastShown) {
                toastShown = toast;
                texts.clear();
                if (toast.getView() != null) collect(toast.getView(), texts);
                System.out.println("  [toast] " + (texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts)));
            }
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
