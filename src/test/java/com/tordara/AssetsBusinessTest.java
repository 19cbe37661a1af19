/*
 * Drives the assets home and its query, result and detail screens against the backend that
 * AssetsBackendTest starts. Each test starts a screen with an Intent, either a jump event built by
 * openAt or form fields typed into views. It then idles with awaitAnswers and reads the page that
 * the tab's pager currently shows, through currentPage. Robolectric records started activities
 * instead of launching them, so the next screen is started by hand from the recorded Intent. Tab
 * 1104 depends on the static PermissionHelper.mBean. One test sets it, and the base class clears
 * it after each test.
 */
package com.tordara;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.entity.bean.CommonUserPermissionBean;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.ui.activity.AssetsHallOrderDetailActivity;
import com.tordara.ui.activity.AssetsNewHomeMainActivity;
import com.tordara.ui.activity.AssetsNewQueryActivity;
import com.tordara.ui.activity.AssetsSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class AssetsBusinessTest extends AssetsBackendTest {

    /**
     * The jump event is packed under the "jumpEvent" extra. For example, openAt(3, "", "1") asks
     * for position 3 with direction "1", and a blank type leaves the product unset.
     */
    private static Intent openAt(int position, String type, String direction) {
        AssetsBaseJumpEvent jump = new AssetsBaseJumpEvent();
        jump.setPosition(position);
        jump.setType(type);
        jump.setDirection(direction);
        return new Intent().putExtra("jumpEvent", jump);
    }

    @Test
    public void theHallOpensAtTheAskedProductAndAnOfferOpensItsDetail() throws Exception {
        AssetsNewHomeMainActivity home = start(AssetsNewHomeMainActivity.class, openAt(1, "结构化产品", "1"));
        awaitAnswers();
        // Tab 1102's hall pager is the one that openAt's position 1 and the product type are
        // expected to select.
        View page = currentPage(home, "1102", R.id.assets_hall_viewpager);
        String shown = shown(page);
        assertTrue(shown, shown.contains("ABS|银行金融机构|银行间|详情|买入|"));
        assertTrue(tap(page, "详情"));

        // getNextStartedActivity returns the Intent that the detail tap recorded, and start turns
        // that Intent into the real detail screen.
        AssetsHallOrderDetailActivity detail = start(AssetsHallOrderDetailActivity.class, shadowOf(home).getNextStartedActivity());
        awaitAnswers();
        shown = shown(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("信合2026年第一期资产支持证券|"));
        assertTrue(shown, shown.contains("优先A级|AAA|3亿/60.0%|"));
    }

    /** The page shown in the pager of a tab of the assets home. */
    private static View currentPage(FragmentActivity screen, String tab, int pager) {
        // Tab fragments are looked up by tags such as "1101", "1102" and "1104". A tab that was
        // never added gives null here and makes the next line throw.
        Fragment host = screen.getSupportFragmentManager().findFragmentByTag(tab);
        ViewPager pages = host.getView().findViewById(pager);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so with
        // item 1 current the tag ends in ":1".
        return host.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + pages.getCurrentItem()).getView();
    }

    @Test
    public void thePriceBoardShowsStructuredProductPricesWithTheirChart() throws Exception {
        AssetsNewHomeMainActivity home = start(AssetsNewHomeMainActivity.class, openAt(0, "", ""));
        awaitAnswers();
        String shown = shown(currentPage(home, "1101", R.id.view_pager));
        // The board must show tranche rates and must not show the empty-data text.
        assertTrue(shown, shown.contains("优先级|4.20%|劣后级|8.50%|"));
        assertFalse(shown, shown.contains("暂无数据"));
    }

    @Test
    public void myBusinessNeedsTheAssetsPermission() throws Exception {
        // No permission bean is set here, because the base class cleared it after the previous
        // test.
        AssetsNewHomeMainActivity home = start(AssetsNewHomeMainActivity.class, openAt(3, "", "1"));
        // Without the permission, tab 1104 is never added. The screen stays open and shows the
        // hall tab 1102 instead, so only fragments are checked and no answers are awaited.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("1104"));
        assertFalse(home.isFinishing());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("1102").isVisible());
    }

    @Test
    public void cancellingMyQuoteMovesItToTheAbandonedOnes() throws Exception {
        // The bean is set before the activity starts, because it is read when the tabs are built.
        CommonUserPermissionBean permission = new CommonUserPermissionBean();
        permission.setAssetsBusiness(true);
        PermissionHelper.mBean = permission;
        AssetsNewHomeMainActivity home = start(AssetsNewHomeMainActivity.class, openAt(3, "", "1"));
        awaitAnswers();
        View page = currentPage(home, "1104", R.id.assets_hall_viewpager);
        String shown = shown(page);
        assertTrue(shown, shown.contains("ABS|详情|成交|修改|撤单|"));

        // Cancelling takes two dialogs, in this order: first the reason dialog, whose right tab
        // submits the typed reason, then a confirmation whose "确定" must be tapped.
        assertTrue(tap(page, "撤单"));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edittext)).setText("额度已满");
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        awaitAnswers();
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        awaitAnswers();

        // The first quote row must end with status "4" and carry the typed reason.
        JsonObject quote = server.table("assets_quote").get(0).getAsJsonObject();
        assertEquals("4", quote.get("status").getAsString());
        assertEquals("额度已满", quote.get("reason").getAsString());
        // The page is looked up again because the pager may have rebuilt it after the
        // cancellation.
        shown = shown(currentPage(home, "1104", R.id.assets_hall_viewpager));
        assertTrue(shown, shown.contains("放弃时间|"));
        assertTrue(shown, shown.contains("ABS|"));
        // withdrawn today
        assertTrue(shown, shown.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void aQueryOpensTheResultsOnlyWhenSomethingMatches() throws Exception {
        AssetsNewQueryActivity query = start(AssetsNewQueryActivity.class, new Intent());
        // Submitting the default form matches a product, so a results screen is started.
        query.findViewById(R.id.submit).performClick();
        awaitAnswers();
        AssetsSearchResultActivity results = start(AssetsSearchResultActivity.class, shadowOf(query).getNextStartedActivity());
        awaitAnswers();
        String shown = shown(results.getWindow().getDecorView());
        assertTrue(shown, shown.contains("ABS|银行金融机构|"));

        ((TextView) query.findViewById(R.id.product_type_two)).setText("ABN");
        query.findViewById(R.id.submit).performClick();
        awaitAnswers();
        // getNextStartedActivity pops the recorded Intent. The earlier call already took the first
        // one, so null here proves that the second query started nothing.
        assertNull(shadowOf(query).getNextStartedActivity());
        shown = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("抱歉，暂时未能找到合适的产品！"));
    }
}
