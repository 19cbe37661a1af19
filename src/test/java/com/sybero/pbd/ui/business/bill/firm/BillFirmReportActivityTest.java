package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B-FIRM-REPORT: the 商票 report of 我的业务, signed in as 10001, lists a row per acceptor class; its 期限 filter
 * narrows them to the term picked.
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
    public void theReportsTermFilterNarrowsItsRows() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isBank()
                && PermissionHelper.getUserPermission().isBbaTrace() && LoginStateUtil.isLogin());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("商票申报报表"));
        run.tap(R.id.bill_report_3);
        run.awaitScreen(BillFirmReportActivity.class);
        run.await(() -> run.shown().contains("央企") && run.shown().contains("地方国企"));
        assertTrue(run.shown(), run.shown().contains("商票") && run.shown().contains("600") && run.shown().contains("200"));

        run.tap(R.id.select4);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View row = find(popup, "6月");
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        run.settle();
        run.await(() -> !run.shown().contains("央企") && run.shown().contains("地方国企"));
        assertTrue(run.shown(), !run.shown().contains("央企") && run.shown().contains("2.80"));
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
