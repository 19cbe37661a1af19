package com.tordara.ui.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.util.SPUtils;
import com.tordara.R;
import com.tordara.ui.activity.AssetsBusinessOrderDetailActivity;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsHallOrderDetailActivity;
import com.tordara.ui.activity.AssetsNewHomeMainActivity;
import com.tordara.ui.activity.AssetsPushListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 资产 page of the home tab, for a signed-in user with the assets business, and the assets screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AssetsHomeMainFragmentTest {

    private AppRun run;

    @Before
    public void theAssetsPage() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        // a new process starts signed out, and signs in again
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        PermissionHelper.cleanBean();
        SPUtils.saveStringToCache("menu", "{\"assetsBusiness\":true}");
        run.await(() -> run.shown().contains("资产"));
        run.tap("资产");
        awaitShown("原始权益人:银行金融机构");
    }

    @After
    public void tearDown() {
        PermissionHelper.cleanBean();
        run.stop();
    }

    private void awaitShown(String text) throws Exception {
        run.await(() -> run.shown().contains(text));
        assertTrue(run.shown(), run.shown().contains(text));
    }

    private static View detailOf(View v, String originator) {
        // the page on the screen, not the other side's page beside it
        if (v.getId() == R.id.originator && originator.contentEquals(((TextView) v).getText()) && v.getGlobalVisibleRect(new Rect())) {
            return ((View) v.getParent()).findViewById(R.id.look_detail);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View detail = detailOf(((ViewGroup) v).getChildAt(i), originator);
            if (detail != null) return detail;
        }
        return null;
    }

    @Test
    public void theTradeHallListsOffersAndOneOpensItsDetail() throws Exception {
        run.tap(R.id.top_menu_one);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        // both sides' pages are laid out: tap the 详情 of the offer whose originator is a bank
        run.await(() -> detailOf(run.current().getWindow().getDecorView(), "银行金融机构") != null);
        detailOf(run.current().getWindow().getDecorView(), "银行金融机构").performClick();
        run.settle();
        run.awaitScreen(AssetsHallOrderDetailActivity.class);
        awaitShown("信合2026年第一期资产支持证券");
    }

    @Test
    public void thePriceBoardShowsThePricesOfEachTranche() throws Exception {
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        awaitShown("8.50%");
    }

    @Test
    public void myQuoteOpensItsDetail() throws Exception {
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        awaitShown("撤单");
        run.tap("详情");
        run.awaitScreen(AssetsBusinessOrderDetailActivity.class);
        awaitShown("信合2026年第一期资产支持证券");
    }

    @Test
    public void aModifiedStructuredQuoteKeepsItsTranchesInItsDetailAndTheHall() throws Exception {
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        awaitShown("撤单");
        run.tap("修改");
        AssetsDeclareMainActivity modify = run.awaitScreen(AssetsDeclareMainActivity.class);
        awaitShown("优先A级");
        ((TextView) modify.findViewById(R.id.total_amount)).setText("7");
        run.tap(R.id.submit);
        run.await(() -> !(run.current() instanceof AssetsDeclareMainActivity));
        if (run.current() instanceof AssetsPushListActivity) run.current().finish();
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        JsonObject quote = run.server.table("assets_quote").get(0).getAsJsonObject();
        assertEquals("7", quote.get("totalScale").getAsString());
        assertTrue(quote.toString(), quote.get("sDetail").isJsonArray());

        // the tranche's share follows the new total: 3 of 7
        run.tap("详情");
        run.awaitScreen(AssetsBusinessOrderDetailActivity.class);
        awaitShown("7亿");
        awaitShown("优先A级");
        run.current().finish();
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        // the hall's offers to sell still list it
        run.tap(R.id.rb3);
        run.await(() -> run.shown().contains("ABS\n银行金融机构\n银行间\n详情\n买入\n"));
        assertTrue(run.shown(), run.shown().contains("ABS\n银行金融机构\n银行间\n详情\n买入\n"));
    }

    /** 撤单 of my offer to sell: the hall's offers to sell list it no more. */
    @Test
    public void aWithdrawnQuoteLeavesTheHall() throws Exception {
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
        run.tap(R.id.rb5);
        awaitShown("撤单");
        run.tap("撤单");
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edittext)).setText("额度已满");
        reason.findViewById(R.id.mydialog_right_tab).performClick();
        run.settle();
        run.await(() -> "4".equals(run.server.table("assets_quote").get(0).getAsJsonObject().get("status").getAsString()));

        // the hall's offers: the other side's still show, the withdrawn one no more
        run.tap(R.id.rb3);
        run.await(() -> run.shown().contains("详情\n卖出\n"));
        assertFalse(run.shown(), run.shown().contains("ABS\n银行金融机构\n银行间\n详情\n买入\n"));
    }

    /** 推荐 of each side draws each of its quotes whole: none of a kind that the page doesn't draw. */
    @Test
    public void theRecommendedQuotesOfEachSideAreDrawnWhole() throws Exception {
        awaitShown("发行机构:安信证券");
        assertFalse(run.shown(), run.shown().contains("null"));
        run.tap("买入");
        awaitShown("原始权益人要求:");
        assertFalse(run.shown(), run.shown().contains("null"));
    }

    @Test
    public void theCreditAndTrainingEntriesOpenTheirPages() throws Exception {
        run.tap("授信服务");
        run.awaitScreen(AdvertiseNewActivity.class);
        run.current().finish();
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.go_assets_peixun);
        run.awaitScreen(ClassRoomMainActivity.class);
    }
}
