/*
 * Runs the search view model and helpers against AppBackend, building SearchMainViewModel from
 * generated factories and an AppDatabase from DatabaseModule. Tests cover the suggestions, the
 * history's newest-first order, menu search results, the hot word handed to another module, and
 * the login and account checks on a menu tap. The setup clears AppDatabase's static INSTANCE
 * before every test, and the teardown resets the login flag the last test turns on, so no test
 * inherits the one before it.
 */
package com.sybero.sybero_toolbox;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.AppBackend;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_toolbox.Impl.SearchMenuImpl;
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo;
import com.sybero.sybero_toolbox.data.AppDatabase;
import com.sybero.sybero_toolbox.di.ApiModule_ProvideMenuSearchServiceFactory;
import com.sybero.sybero_toolbox.di.DatabaseModule;
import com.sybero.sybero_toolbox.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.sybero.sybero_toolbox.di.DatabaseModule_ProvideHistoryDaoFactory;
import com.sybero.sybero_toolbox.helper.MainSearchMenuHelper;
import com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel;
import com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel_Factory;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The search screens' jobs. Their activities are Hilt screens, whose component needs the app's
 * MainApplication: here their view model gets what the component would give it, from the same
 * generated factories and modules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class SearchJobsTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // the history's database is held for the process: this test's own, without an earlier test's searches
        Field database = AppDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
    }

    @After
    public void tearDown() {
        // The menu-tap test leaves the login flag set to true; resetting it here keeps tests that
        // run later from starting logged in.
        PrRequestManager.setLogin(false);
        server.stop();
    }

    /**
     * The history DAO is taken from the same database instance the module provides, so searches
     * recorded by doSearch are the ones getLocalHistory reads.
     */
    private SearchMainViewModel viewModel() {
        DatabaseModule module = new DatabaseModule();
        AppDatabase database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(module, app);
        return SearchMainViewModel_Factory.newInstance(app, ApiModule_ProvideMenuSearchServiceFactory.provideMenuSearchService(),
                DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(module, database));
    }

    /** Reloads the history, as the screen does on each resume, until it holds that many searches. */
    private static void awaitHistory(SearchMainViewModel vm, int size) throws InterruptedException {
        // Calls getLocalHistory again each round, since the history LiveData changes only when
        // reloaded; stops at size entries or after 100 rounds, about five seconds, and returns
        // quietly on timeout.
        for (int i = 0; i < 100 && (vm.getHistoryListData().getValue() == null || vm.getHistoryListData().getValue().size() < size); i++) {
            vm.getLocalHistory();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static List<String> names(List<SearchMenuInfo> menus) {
        List<String> out = new ArrayList<>();
        // Maps menus to their function names so results compare as plain string lists.
        for (SearchMenuInfo menu : menus) out.add(menu.getFunctionName());
        return out;
    }

    @Test
    public void theSearchScreenSuggestsTheServersMenusAndKeepsTheSearchesNewestFirst() throws Exception {
        SearchMainViewModel vm = viewModel();
        // as SearchMenuActivity.initView asks for its suggestions
        vm.getGuestData();
        AppBackend.await(() -> vm.getGuestLikeListData().getValue() != null);
        // Suggestions keep the order the server gives.
        assertEquals(Arrays.asList("直贴", "秒贴", "授信"), names(vm.getGuestLikeListData().getValue()));

        vm.doSearch("直贴");
        awaitHistory(vm, 1);
        vm.doSearch("银存");
        awaitHistory(vm, 2);
        // Newest first: 银存, searched last, leads the history.
        assertEquals(Arrays.asList("银存", "直贴"), vm.getHistoryListData().getValue());

        // a word searched again moves to the front, once (both search screens record it)
        vm.doSearch("直贴");
        vm.doSearch("直贴");
        // Waits for 直贴 to lead instead of waiting for a size, because the history keeps two
        // entries; the assertion then shows the repeated searches left a single 直贴.
        for (int i = 0; i < 100 && !"直贴".equals(vm.getHistoryListData().getValue().get(0)); i++) {
            vm.getLocalHistory();
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("直贴", "银存"), vm.getHistoryListData().getValue());
    }

    @Test
    public void theResultScreenListsTheMenusWhoseNameHoldsTheKeyword() throws Exception {
        SearchMainViewModel vm = viewModel();
        // the first page, as SearchMainMenuResultActivity.doRealRequest asks for it
        vm.doSearchMenu(0, "秒贴");
        AppBackend.await(() -> vm.getMenuListData().getValue() != null);
        // Page 0 for 秒贴 returns both menus whose names contain it, in the server's order.
        assertEquals(Arrays.asList("秒贴", "秒贴申报"), names(vm.getMenuListData().getValue()));
    }

    @Test
    public void anotherModuleGetsTheFirstHotWordOfTheSearchService() throws Exception {
        List<String> words = new ArrayList<>();
        // getRandomSearchMenu reports through its callback; exactly one word, 银存, is expected to
        // arrive.
        new SearchMenuImpl().getRandomSearchMenu(words::add);
        AppBackend.await(() -> !words.isEmpty());
        assertEquals(Arrays.asList("银存"), words);
    }

    @Test
    public void aBillMenuAsksAGuestToLogInAndIsRefusedToABankAccount() {
        // The router is registered and initialised, and a resumed activity is made
        // RootApplication.currActivity, before any menu jump.
        com.sybero.app_router.RouteTables.register();
        ARouter.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootApplication.currActivity = activity;
        SearchMenuInfo menu = new SearchMenuInfo();
        // 直贴 serves persons and companies only
        menu.getParam().setTarget("0001");

        // the login comes first: a guest is sent to it, not told about the account type
        PrRequestManager.setLogin(false);
        MainSearchMenuHelper.Companion.get().doClickMenuJump(activity, menu);
        // A null latest toast shows that no toast at all was raised for the guest.
        assertNull(ShadowToast.getTextOfLatestToast());

        PrRequestManager.setLogin(true);
        // userType 1 in the cache is the bank account, which target 0001 leaves out, so the
        // refusal toast appears.
        SPUtils.saveStringToCache("userType", "1");
        MainSearchMenuHelper.Companion.get().doClickMenuJump(activity, menu);
        assertEquals("很抱歉，该账号无此功能权限", ShadowToast.getTextOfLatestToast());
    }
}
