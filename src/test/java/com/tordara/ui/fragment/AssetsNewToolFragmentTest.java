/*
 * Robolectric tests that start the app with saved credentials, turn on the assets quote and deal
 * rights through the cached "menu" flags, open the 资产 page and its second top menu, then drive the
 * query, declaration and my-business screens with taps and waits. Every test begins on
 * AssetsNewHomeMainActivity, which the setup waits for, and tearDown clears the permission bean
 * and stops the run. Text checks poll the shown text through awaitShown, and detailIn searches the
 * view tree for a row's 详情.
 */
package com.tordara.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.tordara.R;
import com.tordara.ui.activity.AssetsBusinessDealActivity;
import com.tordara.ui.activity.AssetsBusinessDealDetailActivity;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsNewHomeMainActivity;
import com.tordara.ui.activity.AssetsNewQueryActivity;
import com.tordara.ui.activity.AssetsPushListActivity;
import com.tordara.ui.activity.AssetsSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The assets tools and my business, from the 资产 page of the home tab, for a user with the assets quote and deal rights. */
@RunWith(RobolectricTestRunner.class)
public class AssetsNewToolFragmentTest {

    private AppRun run;

    /**
     * Each tap waits for its own cue: the 资产 label before tapping it, and the bank originator's
     * text before tapping top_menu_two.
     */
    @Before
    public void theAssetsHome() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        // The bean is cleared after sign-in has finished, and the menu flags are written after
        // that.
        PermissionHelper.cleanBean();
        SPUtils.saveStringToCache("menu", "{\"assetsBusiness\":true,\"assetjjrquoteright\":true,\"assetworkflowarrangeright\":true}");
        run.await(() -> run.shown().contains("资产"));
        run.tap("资产");
        run.await(() -> run.shown().contains("原始权益人:银行金融机构"));
        run.tap(R.id.top_menu_two);
        run.awaitScreen(AssetsNewHomeMainActivity.class);
    }

    @After
    public void tearDown() {
        PermissionHelper.cleanBean();
        run.stop();
    }

    /**
     * Polls until the text is shown, then asserts it again with the whole shown text as the
     * failure message.
     */
    private void awaitShown(String text) throws Exception {
        run.await(() -> run.shown().contains(text));
        assertTrue(run.shown(), run.shown().contains(text));
    }

    @Test
    public void theQueryListsTheOffersOfTheChosenProduct() throws Exception {
        // The tools tab (rb4) must be selected before tool_two can be tapped. The query is then
        // submitted with the form's defaults, and a bank is expected in the results.
        run.tap(R.id.rb4);
        run.tap(R.id.tool_two);
        run.awaitScreen(AssetsNewQueryActivity.class);
        run.tap(R.id.submit);
        run.awaitScreen(AssetsSearchResultActivity.class);
        awaitShown("银行金融机构");
    }

    @Test
    public void aDeclaredQuoteOpensTheCounterOffersPushedToIt() throws Exception {
        // the form takes the declaring bank and contact from the signed-in user
        run.await(() -> CommonUserTypeUtil.isBank() && !TextUtils.isEmpty(SPUtils.readStringFromCache("userRealName")));
        run.tap(R.id.rb4);
        run.tap(R.id.declare_click);
        AssetsDeclareMainActivity declare = run.awaitScreen(AssetsDeclareMainActivity.class);
        // the form is filled once the bank's name has come back
        run.await(() -> ((TextView) declare.findViewById(R.id.institutions_name)).length() > 0);
        run.tap(R.id.product_type);
        // the kinds' picker: 其他资产
        ListView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // getView builds a fresh row for position 4, so this click goes to that row's show_line
        // handler instead of a laid-out child. settle then lets the dialog's choice reach the
        // form.
        kinds.getAdapter().getView(4, null, kinds).findViewById(R.id.show_line).performClick();
        run.settle();
        ((TextView) declare.findViewById(R.id.product_type_four)).setText("供应链应收款");
        ((TextView) declare.findViewById(R.id.yield)).setText("5.5");
        run.tap(R.id.submit);
        run.awaitScreen(AssetsPushListActivity.class);
        // The declared yield is 5.5, but the pushed counter-offer shows 5.20%, so this checks the
        // pushed list and not the form's echo.
        run.await(() -> run.shown().contains("推送通知:其他资产") && run.shown().contains("5.20%"));
        assertTrue(run.shown(), run.shown().contains("推送通知:其他资产") && run.shown().contains("5.20%"));
    }

    @Test
    public void myQuotesDealsListTheCounterpartiesAndTheirDetail() throws Exception {
        // The 成交 label appears only once my business has loaded, so it is awaited before the tap.
        run.tap(R.id.rb5);
        awaitShown("成交");
        run.tap("成交");
        run.awaitScreen(AssetsBusinessDealActivity.class);
        awaitShown("江南农商银行");
        // the counterparty's 详情 in the list of those who answered my quote
        View detail = detailIn(run.current().findViewById(R.id.top_recycler));
        while (!detail.isClickable()) detail = (View) detail.getParent();
        // The walk up from the 详情 text stops at the first clickable ancestor, which is the view
        // that owns the listener. settle runs the posted work before the screen check.
        detail.performClick();
        run.settle();
        run.awaitScreen(AssetsBusinessDealDetailActivity.class);
        // its answer buttons show once its state has loaded
        run.await(() -> run.shown().contains("不接受") && run.shown().contains("江南农商银行"));
        // 不接受 was already waited for, so this assertion only checks the counterparty's name.
        assertTrue(run.shown(), run.shown().contains("江南农商银行"));
    }

    /**
     * Depth-first search in child order: a view is tested before its children, and the first
     * TextView whose text is exactly 详情 wins. It returns null if none matches, and views that are
     * not ViewGroups end the branch.
     */
    private static View detailIn(View v) {
        if (v instanceof TextView && "详情".contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = detailIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
