/*
 * Drives a signed-in start to the VIP membership page on a 360×780 dp screen and checks two
 * things: each service button opens its own page, and a data product's yearly offer carries its
 * price into the order screen. Both tests reach the page through the same taps and wait for a text
 * from the page before touching a button. The opens helper taps a button found by shown, then
 * backs out and waits for VipMain2Activity again, so each call starts where the previous one left
 * off. The shown lookups return only views that are visible and have a nonzero width and height,
 * so a missing or sizeless button fails with its resource name.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybero.deposit.ui.DepositOfflineFundActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.home.MainMenuRiskManangerActivity;
import com.sybero.pbd.ui.main.mine.coupon.MyCardActivity;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** 我的 → VIP on the phone's screen: the member's service buttons below the cards, and the data products' prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class VipServicesFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void eachServiceButtonOpensItsPage() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        // Waits for page text before any lookup, since shown finds only views that already have a
        // size.
        run.await(() -> run.shown().contains("礼品清单"));
        // Each call returns to VipMain2Activity, so the buttons can be checked in any order; only
        // the opened screen's class is checked, which is why both 6_x buttons expect
        // VipWebViewActivity.
        opens(R.id.vip_detail_1_1_1_btn, MyCardActivity.class);
        opens(R.id.vip_detail_2_1_1_btn, ClassRoomMainActivity.class);
        opens(R.id.vip_detail_3_1_1_btn, VipDataProductActivity.class);
        opens(R.id.vip_detail_3_1_2_btn, VipSoftwareProductDescActivity.class);
        // The _tip view beside the 3_1_2 button opens the order list, not the product description.
        opens(R.id.vip_detail_3_1_2_btn_tip, VipSoftwareOrderListActivity.class);
        opens(R.id.vip_detail_3_2_1_btn, MainMenuRiskManangerActivity.class);
        opens(R.id.vip_detail_4_1_1_btn, VipBankCompanyLinkActivity.class);
        opens(R.id.vip_detail_5_1_1_btn, DepositOfflineFundActivity.class);
        opens(R.id.vip_detail_6_1_1_btn, VipWebViewActivity.class);
        opens(R.id.vip_detail_6_2_1_btn, VipWebViewActivity.class);
    }

    @Test
    public void aDataProductIsPricedAtItsMembersPrice() throws Exception {
        run = SignedIn.start();
        run.tap(R.id.vip_tv);
        run.awaitScreen(VipMain2Activity.class);
        run.await(() -> run.shown().contains("数据产品"));
        shown(R.id.vip_detail_3_1_1_btn).performClick();
        run.settle();
        run.awaitScreen(VipDataProductActivity.class);
        run.await(() -> run.shown().contains("年度"));
        run.tap("年度");
        run.awaitScreen(VipWillingOrderActivity.class);
        // The yearly offer's member price reads 9000元/年 on the order screen.
        assertEquals("9000元/年", ((TextView) run.current().findViewById(R.id.tv_real_price)).getText().toString());
        run.tap(R.id.tv_plus);
        // After one tap of tv_plus the expected total is 18000.00, twice the 9000 yearly price.
        assertEquals("合计：¥ 18000.00", ((TextView) run.current().findViewById(R.id.tv_total_price)).getText().toString());
    }

    /** The button shows, of some size, and its tap opens that page; back returns to the membership page. */
    private void opens(int id, Class<? extends Activity> page) throws Exception {
        shown(id).performClick();
        run.settle();
        run.awaitScreen(page);
        // Backing out is what puts the membership page in front again; without it the next lookup
        // would search the opened page's window.
        run.current().onBackPressed();
        run.settle();
        run.awaitScreen(VipMain2Activity.class);
    }

    private View shown(int id) {
        // Starts from the window's decor view, so the search covers the whole window and not just
        // the content view.
        View v = shown(run.current().getWindow().getDecorView(), id);
        // The message gives the id's resource entry name, such as vip_detail_3_1_1_btn, rather
        // than its number.
        if (v == null) throw new AssertionError("no shown view of some size is " + run.app.getResources().getResourceEntryName(id));
        return v;
    }

    private static View shown(View v, int id) {
        // A view that is not VISIBLE or has zero width or height is skipped with its whole
        // subtree, so a button inside a hidden or collapsed container counts as absent even if its
        // own size is set.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (v.getId() == id) return v;
        // Depth-first in child order; the first match wins, so with duplicate ids the earliest
        // qualifying one is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
