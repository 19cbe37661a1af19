/*
 * Reaches the accounts screen QuickCoupActivity by two paths. The first is the visible 账户管理 text
 * on the signed-in start screen. The second is a search from the services tab after the app signs
 * in from credentials already in the cache. That search path follows the first result to the
 * account list and waits for three banks. It then taps the status action of the third row and
 * checks the url extra handed to the in-app page. Each test assigns run itself and tearDown stops
 * it.
 */
package com.sybero.pbd.ui.main.mine.quickcoup;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivityForQuickCoup;
import com.sybero.sybero_toolbox.ui.search.SearchMainMenuResultActivity;
import com.sybero.sybero_toolbox.ui.search.SearchMenuActivity;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A company's 快贴 accounts, found through the 服务 tab's search: a bank's page opens inside the app; 家园's 账户管理 opens them. */
@RunWith(RobolectricTestRunner.class)
public class QuickCoupActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theHomesAccountsRowOpensTheAccounts() throws Exception {
        run = SignedIn.start();
        run.tap("账户管理");
        run.awaitScreen(QuickCoupActivity.class);
    }

    @Test
    public void aBankWhosePageIsInsideTheSiteOpensItInTheApp() throws Exception {
        // a company user who signed in before
        SPUtils.saveStringToCache("mobile", "13900139000");
        // Both values are cached before the app starts, so the start finds stored credentials and
        // signs in without the login screen.
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb4);
        run.tap(R.id.org_more_tv);
        run.awaitScreen(SearchMenuActivity.class);
        EditText key = run.current().findViewById(R.id.search_key);
        key.setText("快贴");
        // Fires the search as the keyboard's search key would; setting the text alone starts no
        // search.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.settle();
        run.awaitScreen(SearchMainMenuResultActivity.class);
        RecyclerView results = run.current().findViewById(R.id.search_recycler);
        // Search results arrive asynchronously, so at least one row must exist before the first is
        // clicked.
        run.await(() -> results.getChildCount() > 0);
        results.getChildAt(0).performClick();
        run.settle();

        QuickCoupActivity accounts = run.awaitScreen(QuickCoupActivity.class);
        ListView banks = accounts.findViewById(R.id.listView);
        // The adapter stays null until the list's answer arrives, and the null check guards the
        // count read in the meantime.
        run.await(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 3);
        // 江南农商银行 waits for review: its 查看详情 opens the bank's page
        banks.getAdapter().getView(2, null, banks).findViewById(R.id.item_status_text).performClick();
        run.settle();
        AdvertiseNewActivityForQuickCoup page = run.awaitScreen(AdvertiseNewActivityForQuickCoup.class);
        // The tap's result is identified only by the url extra placed in the opened page's intent.
        assertEquals("http://127.0.0.1:18080/coupon/bank/auth.htm?bankCode=B1010H233010002", page.getIntent().getStringExtra("url"));
    }
}
