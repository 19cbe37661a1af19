/*
 * Starts the whole app through AppRun before each test, waits for MainMenuActivity and taps
 * R.id.rb4, so every test begins on that tab with the backend's data; stop ends the run
 * afterwards. Each test taps an entry, waits for the expected activity, and polls run.shown()
 * until backend texts appear before asserting on them.
 */
package com.sybero.sybero_toolbox;

import android.widget.EditText;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_toolbox.ui.enterprise.EnterpriseQueryActivity;
import com.sybero.sybero_toolbox.ui.organization.OrganizationQueryActivity;
import com.sybero.sybero_toolbox.ui.search.SearchMainMenuResultActivity;
import com.sybero.sybero_toolbox.ui.search.SearchMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The toolbox screens as the 服务 tab opens them, through the app's Hilt component. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxFromServiceTabTest {

    private AppRun run;

    @Before
    public void serviceTab() throws Exception {
        // run is shared by setup, the test and teardown; each test gets a new one.
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void enterpriseInformationListsTheTop100AndTheCentralEnterprises() throws Exception {
        run.tap(R.id.org_qiyexinxi_tv);
        run.awaitScreen(EnterpriseQueryActivity.class);
        // The assertion repeats the wait's condition so that, if the wait ended without it, the
        // failure prints everything shown.
        run.await(() -> run.shown().contains("华东制造集团有限公司") && run.shown().contains("中国建设工程集团有限公司"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("华东制造集团有限公司") && shown.contains("中国建设工程集团有限公司"));
    }

    @Test
    public void organizationInformationListsTheInstitutionsAndTheirRatings() throws Exception {
        run.tap(R.id.org_jigouxinxi_tv);
        run.awaitScreen(OrganizationQueryActivity.class);
        // Waits only for 中诚评级, then checks that the bank's name is shown alongside it.
        run.await(() -> run.shown().contains("中诚评级"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("北京城市银行股份有限公司") && shown.contains("中诚评级"));
    }

    @Test
    public void moreToolsOpensTheSearchWithTheServersSuggestions() throws Exception {
        run.tap(R.id.org_more_tv);
        run.awaitScreen(SearchMenuActivity.class);
        // Waits for 授信, the last suggestion, so the 猜你想搜 heading and 直贴 are checked once the
        // suggestions have loaded.
        run.await(() -> run.shown().contains("授信"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("猜你想搜") && shown.contains("直贴") && shown.contains("授信"));
    }

    @Test
    public void moreToolsWithAnEmptyBoxSearchesTheHotWord() throws Exception {
        // The hot word must be shown on the tab first; with the search box left empty, the search
        // button sends that word on as the result screen's key extra.
        run.await(() -> run.shown().contains("银存"));
        run.tap(R.id.org_more_tv);
        run.awaitScreen(SearchMenuActivity.class);
        run.tap(R.id.search_btn);
        SearchMainMenuResultActivity result = run.awaitScreen(SearchMainMenuResultActivity.class);
        assertEquals("银存", result.getIntent().getStringExtra("key"));
    }

    @Test
    public void theServicesHotWordOpensTheSearchWithIt() throws Exception {
        // The hot word is tapped by its text, and it becomes the search box's hint rather than its
        // text.
        run.await(() -> run.shown().contains("银存"));
        run.tap("银存");
        run.awaitScreen(SearchMenuActivity.class);
        assertEquals("银存", ((EditText) run.current().findViewById(R.id.search_key)).getHint().toString());
    }
}
