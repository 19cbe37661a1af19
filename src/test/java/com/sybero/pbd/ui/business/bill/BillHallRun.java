package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The program started for a user remembered by the login token, on the bill hall that the home tab's 直贴厅 opens. */
final class BillHallRun {

    static AppRun start(String token) throws Exception {
        SPUtils.saveStringToCache("ptoken", token);
        AppRun run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("直贴厅"));
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("银票"));
        return run;
    }

    /** The program started for that user, on 票据's hall turned to 直贴. */
    static AppRun direct(String token) throws Exception {
        SPUtils.saveStringToCache("ptoken", token);
        AppRun run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("票据") && PrRequestManager.isLogin() && CommonUserTypeUtil.isBank());
        run.tap("票据");
        run.await(() -> run.shown().contains("精选报价"));
        run.tap(R.id.go_bill_hall);
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("信息厅"));
        choose(run, R.id.select1, "直贴");
        return run;
    }

    /** Taps the filter of that id and picks the entry of its list. */
    static void choose(AppRun run, int id, String entry) throws Exception {
        run.tap(id);
        row(run, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
    }

    /** Picks an entry of the hall's 工具 list. */
    static void tool(AppRun run, String name) throws Exception {
        run.tap(R.id.tool_tv);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(run, popup.getContentView(), name);
    }

    /** Taps the list row that shows text, as a finger on that row. */
    static void row(AppRun run, View root, String text) throws Exception {
        View row = find(root, text);
        if (row == null) throw new AssertionError("no row shows " + text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        run.settle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
