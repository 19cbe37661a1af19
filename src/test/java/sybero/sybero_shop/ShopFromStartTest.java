/*
 * Runs the whole program from its start with a remembered account and walks from the main menu to
 * the garden and the web shop. The setup caches a mobile number and a stored password, starts the
 * program, and waits for the main menu and then for the sign-in and the user details to land in
 * the cache. Each test then taps through the screens and checks that the shop URL carries the
 * user's shop token.
 */
package sybero.sybero_shop;

import android.webkit.WebView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sybero.sybero_newshop.ui.ShopWebViewActivity;
import sybero.sybero_shop.ui.activity.GardenMainActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The garden and the web shop as a signed-in user reaches them from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class ShopFromStartTest {

    /**
     * Handle on the running program: the tests tap, read and wait through it, and tearDown stops
     * it.
     */
    private AppRun run;

    /** A user who signed in before: the program signs in again at start. */
    @Before
    public void signedInBefore() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        // The main menu can appear before the sign-in finishes, so waiting for the screen alone is
        // not enough.
        run.awaitScreen(MainMenuActivity.class);
        // the sign-in stores the account, and the answer after it the user's details (profile, duty, permissions)
        run.await(() -> LoginStateUtil.isLogin() && "13800138000".equals(SPUtils.readStringFromCache("userName")) && SPUtils.isContainsKey("duty"));
        assertTrue(LoginStateUtil.isLogin());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private String shopUrl() {
        // Call this only once a screen with a webview is current. On any other screen the lookup
        // finds no view to shadow.
        return shadowOf((WebView) run.current().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void theFlowersOfTheHomeTabOpenTheGardenWhichLeadsToTheShop() throws Exception {
        run.tap(R.id.rb5);
        // The flower entry shows only after the tab's content loads, so the test waits for its
        // text before tapping huaduo_ll.
        run.await(() -> run.shown().contains("花朵"));
        run.tap(R.id.huaduo_ll);
        run.awaitScreen(GardenMainActivity.class);
        run.await(() -> run.shown().contains("38元"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("38元") && shown.contains("月季") && shown.contains("5朵"));

        // The go-shopping button is tapped by its text once it shows, after the garden's data has
        // arrived.
        run.await(() -> run.shown().contains("现在去逛逛"));
        run.tap("现在去逛逛");
        run.awaitScreen(ShopWebViewActivity.class);
        assertTrue(shopUrl(), shopUrl().contains("token_key=shoptoken10001"));
    }

    @Test
    public void theShopEntryOfTheHomeTabOpensTheWebShopSignedIn() throws Exception {
        run.tap(R.id.home_menu_bottom_one);
        run.awaitScreen(ShopWebViewActivity.class);
        assertTrue(shopUrl(), shopUrl().startsWith("https://gs.shop-test.example/wap/") && shopUrl().contains("token_key=shoptoken10001"));
    }

    @Test
    public void theShopOfTheFundsHomePageOpensTheWebShop() throws Exception {
        run.tap("资金");
        // go_capital_shop may not exist or be visible until the funds page has loaded, so both
        // conditions are awaited before the tap.
        run.await(() -> run.current().findViewById(R.id.go_capital_shop) != null && run.current().findViewById(R.id.go_capital_shop).isShown());
        run.tap(R.id.go_capital_shop);
        run.awaitScreen(ShopWebViewActivity.class);
        // The web view may load its URL after the screen appears, so the URL is awaited as well as
        // the screen.
        run.await(() -> shopUrl() != null && shopUrl().contains("token_key=shoptoken10001"));
        assertTrue(shopUrl(), shopUrl().contains("token_key=shoptoken10001"));
    }
}
