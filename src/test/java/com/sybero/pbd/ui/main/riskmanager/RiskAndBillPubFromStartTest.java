/*
 * Each test starts signed in on a 360×780 dp screen, on the tab reached by rb2, and then walks one
 * path. The paths are: a 票据 report to its article, a law under 风控管理 to its articles, 公催查询's
 * sign-in prompt, 风险监控's watch list and adding a bill to it, a bank page's three tabs and a news
 * item's web page, and a 财务专题 bank row to its chart. Most checks wait for a text to show, then
 * assert on the whole shown text, which the assertion prints on failure. announcementPage searches
 * the fragment tree for the 公催查询 page so that its prompt can be read even while hidden.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.journalism.NewsDetailActivity;
import com.sybero.pbd.ui.main.market.BillPubNewsDetailActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 资讯 tab of a signed-in bank user: reports, 风控管理's laws and 公催查询, 账单公告's banks and topics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class RiskAndBillPubFromStartTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        // Runs before every test, so each test begins signed in on rb2's tab.
        run = SignedIn.start();
        run.tap(R.id.rb2);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aReportRowOpensItsArticle() throws Exception {
        run.tap("票据");
        run.await(() -> run.shown().contains("票据市场周报"));
        run.tap("票据市场周报");
        run.awaitScreen(NewsDetailActivity.class);
        // the source and date come with the detail, which the reports' table holds
        run.await(() -> run.shown().contains("2024-06-28"));
        assertTrue(run.shown(), run.shown().contains("研究所"));
    }

    @Test
    public void aLawOpensItsArticles() throws Exception {
        run.tap("风控管理");
        // The count text, with its number 2, shows that the law list has loaded.
        run.await(() -> run.shown().contains("共查询到2条法律法规条文"));
        run.tap("农村金融机构票据贴现指引");
        run.awaitScreen(LawDetailsActivity.class);
        run.await(() -> run.shown().contains("农村金融机构应建立贴现业务内部控制制度。"));
        assertTrue(run.shown(), run.shown().contains("第三条"));
    }

    @Test
    public void theCollectionNoticeSearchAsksNoSignedInUserToSignIn() throws Exception {
        run.tap("风控管理");
        run.tap("公催查询");
        // The prompt is looked up inside the AnnouncementFragment's own view rather than by shown
        // text, so it is found even though it is not on screen.
        View prompt = announcementPage(((FragmentActivity) run.current()).getSupportFragmentManager()).getView().findViewById(R.id.no_data_msg);
        assertEquals("请您在登录后进行数据查看", ((TextView) prompt).getText().toString());
        // The text is set but the view is not shown, so a signed-in user sees no request to sign
        // in.
        assertFalse(prompt.isShown());
    }

    @Test
    public void theWatchListShowsTheUsersBillsWithoutASignInPrompt() throws Exception {
        run.tap("风控管理");
        run.tap("风险监控");
        run.await(() -> run.shown().contains("1305521000000001"));
        // The user's bill number shows while the sign-in prompt's text is absent from the shown
        // text.
        assertFalse(run.shown(), run.shown().contains("请您在登录后进行数据查看"));
    }

    /** 风险监控's 添加监控 takes a bill number, which the watch list then shows. */
    @Test
    public void aBillAddedToTheWatchListShowsInIt() throws Exception {
        run.tap("风控管理");
        run.tap("风险监控");
        run.await(() -> run.shown().contains("1305521000000001"));
        run.tap("添加监控");
        // The latest dialog is the one 添加监控 just opened; the bill number goes into its ticket_id
        // field and confirm is pressed.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.ticket_id)).setText("1305521000000003");
        ask.findViewById(R.id.confirm).performClick();
        run.await(() -> run.shown().contains("1305521000000003"));
        assertTrue(run.shown(), run.shown().contains("1305521000000003"));
    }

    @Test
    public void aBankPageShowsItsSurveyQuotesAndNews() throws Exception {
        run.tap("账单公告");
        run.await(() -> run.shown().contains("示例城市商业银行"));
        run.tap("示例城市商业银行");
        run.awaitScreen(BillPubBankActivity.class);
        // 周九 and 示例城投集团 come from the bank page's first tab, before any other tab is tapped.
        run.await(() -> run.shown().contains("周九"));
        assertTrue(run.shown(), run.shown().contains("示例城投集团"));
        run.tap("报价汇总");
        run.await(() -> run.shown().contains("示例科技有限公司"));
        run.tap("新闻舆情");
        run.await(() -> run.shown().contains("示例城商完成增资"));
        run.tap("示例城商完成增资");
        BillPubNewsDetailActivity detail = run.awaitScreen(BillPubNewsDetailActivity.class);
        // Robolectric's WebView shadow records the last URL loaded; only its ending path and
        // query, with orgId=B002 and newsId=N002, are checked, so the host may differ.
        String url = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/billpub/mobile/newsDetail.htm?orgId=B002&newsId=N002"));
    }

    @Test
    public void theFinanceTopicListsBanksAndOpensABanksChart() throws Exception {
        run.tap("账单公告");
        run.tap("财务专题");
        run.await(() -> run.shown().contains("1.62"));
        // This user must not get the no-permission message on 财务专题.
        assertFalse(run.shown(), run.shown().contains("您暂无此数据的查看权限"));
        // the row of 示例城商, by its latest figure (the bank list beside it shows the short name too)
        run.tap("1.62");
        run.awaitScreen(BillPubChartDataActivity.class);
        // The chart shows 1.78, and the tapped figure 1.62 is expected there too.
        run.await(() -> run.shown().contains("1.78"));
        assertTrue(run.shown(), run.shown().contains("1.62"));
    }

    private static AnnouncementFragment announcementPage(FragmentManager manager) {
        // Depth-first over the manager's fragments, searching each added fragment's child manager
        // before moving on; the first AnnouncementFragment met is returned, or null if there is
        // none.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof AnnouncementFragment) return (AnnouncementFragment) f;
            AnnouncementFragment inner = f.isAdded() ? announcementPage(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
