package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostBuyActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclareRepostActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.BillSelectPublisherActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-FIRM-REPORT: the 银票 report of 我的业务, signed in as 10001, is worked out from the user's own declarations of
 * today: a 直贴买入 of 宁波银行 counts in 城商's row (a second one adds to it), its 期限 filter keeps it under 6月 and
 * drops it under 3月, a 转贴买入 counts in the 转贴 report, and another user's report holds none of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BillFirmReportActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theReportCountsTheUsersDeclarationsByAcceptorClass() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isBank()
                && PermissionHelper.getUserPermission().isBbaTrace() && LoginStateUtil.isLogin());

        declareDirectBuy("330", "1.97");
        openReport();
        run.await(() -> run.shown().contains("城商\n1\n330\n1.97"));
        assertFalse(run.shown(), run.shown().contains("国股"));
        pick(R.id.select4, "6月");
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("城商\n1\n330\n1.97"));
        pick(R.id.select4, "3月");
        run.await(() -> AppBackend.waiting() == 0 && !run.shown().contains("城商"));
        assertFalse(run.shown(), run.shown().contains("330"));

        // a second declaration of 城商 adds to its row: 2 declarations, 530万, at 2.01% on average
        toMainMenu();
        declareDirectBuy("200", "2.05");
        openReport();
        run.await(() -> run.shown().contains("城商\n2\n530\n2.01"));

        // a 转贴买入 (国股, 0.5亿 at 1.8%) is in the 转贴 report only
        toMainMenu();
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_ztbuy).performClick();
        run.settle();
        Bill4DeclareRepostActivity repost = run.awaitScreen(Bill4DeclareRepostActivity.class);
        TextView dueDate = repost.findViewById(R.id.due_date);
        run.await(() -> dueDate.length() > 0);
        ((EditText) repost.findViewById(R.id.amt)).setText("0.5");
        ((EditText) repost.findViewById(R.id.rate)).setText("1.8");
        ((RadioGroup) repost.findViewById(R.id.rg_limit)).getChildAt(2).performClick();
        run.tap(R.id.zhitie);
        inDialog("城商");
        run.tap(R.id.submit);
        inDialog("确定");
        inDialog("确定");
        openReport();
        run.await(() -> run.shown().contains("城商\n2\n530\n2.01"));
        pick(R.id.select2, "转贴");
        run.await(() -> run.shown().contains("国股\n1\n0.5\n1.8"));
        assertFalse(run.shown(), run.shown().contains("530"));

        // 10002 (a company, whose report is of 直贴) sees none of them, bought or sold
        run.signInAs("13900139000");
        run.tap(R.id.rb1);
        run.await(() -> CommonUserTypeUtil.isCompany() && PermissionHelper.getUserPermission().isBbaTrace());
        openReport();
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("卖出"));
        pick(R.id.select3, "买入");
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains("买入"));
        assertFalse(run.shown(), run.shown().contains("城商") || run.shown().contains("国股") || run.shown().contains("330"));
    }

    /** A 直贴买入 of 宁波银行 (城商) for 6月, from the main menu's 报单, back on the main menu. */
    private void declareDirectBuy(String amount, String rate) throws Exception {
        run.tap(R.id.rb3);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_bill_zhitbuy).performClick();
        run.settle();
        Bill4DeclarePostBuyActivity screen = run.awaitScreen(Bill4DeclarePostBuyActivity.class);
        TextView date = screen.findViewById(R.id.discount_date);
        run.await(() -> date.length() > 0);
        ((EditText) screen.findViewById(R.id.amt)).setText(amount);
        run.tap(R.id.publisher_selector);
        run.awaitScreen(BillSelectPublisherActivity.class);
        run.await(() -> run.shown().contains("宁波银行股份有限公司"));
        run.tap("宁波银行股份有限公司");
        run.awaitScreen(Bill4DeclarePostBuyActivity.class);
        ((RadioGroup) screen.findViewById(R.id.rg_limit)).getChildAt(2).performClick();
        ((EditText) screen.findViewById(R.id.rate)).setText(rate);
        run.tap(R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.settle();
        inDialog("确定");
        run.awaitScreen(MainMenuActivity.class);
    }

    /** From the main menu: 直贴厅, 我的业务, 银票申报报表. */
    private void openReport() throws Exception {
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅"));
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("银票申报报表"));
        run.tap(R.id.bill_report_1);
        run.awaitScreen(BillFirmReportActivity.class);
    }

    private void toMainMenu() throws Exception {
        while (!(run.current() instanceof MainMenuActivity)) {
            run.current().finish();
            run.settle();
        }
    }

    /** Taps the text in the dialog shown last (or the nearest clickable view around it). */
    private void inDialog(String text) throws Exception {
        run.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)).performClick();
        run.settle();
    }

    /** The view itself or its nearest clickable ancestor, while it is attached. */
    private static View clickable(View v) {
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** Opens the filter's popup and taps its row of that text. */
    private void pick(int filter, String text) throws Exception {
        run.tap(filter);
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        run.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
