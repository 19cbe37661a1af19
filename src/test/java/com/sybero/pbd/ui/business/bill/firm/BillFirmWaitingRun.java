package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.AppBackend;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program started for 10001 (a bank user), on 我的业务's 待撮合 of 直贴 (买入), where its own direct-buy
 * declaration, kept as the declaration route keeps it, is the row shown opened.
 */
public final class BillFirmWaitingRun {

    static final String BANK = "宁波银行股份有限公司";

    static AppRun start() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        SPUtils.saveStringToCache("encryptRandom", "");
        AppRun run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        JsonObject declared = new JsonObject();
        for (String[] f : new String[][]{{"batchId", "B9001"}, {"detailId", "B9001"}, {"draweeBank", BANK}, {"remainAmount", "420"},
                {"days", "3月"}, {"rate", "1.88"}, {"sourceType", "申报"}, {"sortStatus", "1"}, {"status", "待撮合"}}) {
            declared.addProperty(f[0], f[1]);
        }
        run.server.table("bill_post_buy_declare").add(declared);
        direct(run, R.id.bill_status_1);
        run.await(() -> AppBackend.waiting() == 0 && run.shown().contains(BANK));
        row(run, 0).performClick();
        run.settle();
        return run;
    }

    /** 10001, signed in, opens that status tile of 我的业务 and turns its list to 直贴. */
    static void direct(AppRun run, int tile) throws Exception {
        run.await(() -> run.shown().contains("直贴厅") && CommonUserTypeUtil.isBank()
                && PermissionHelper.getUserPermission().isEbaTrace() && LoginStateUtil.isLogin());
        run.tap("直贴厅");
        run.awaitScreen(BillMainActivity.class);
        run.tap(R.id.rb5);
        run.await(() -> run.shown().contains("全部"));
        run.tap(tile);
        run.awaitScreen(BillFirmStatesActivity.class);
        // a bank's list opens on 转贴; its 类型 filter turns it to 直贴
        run.tap(R.id.select3);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choose(popup, "直贴");
        run.settle();
    }

    /** Picks the row of that text in a filter's popup. */
    static void choose(View popup, String text) {
        View choice = find(popup, text);
        while (!(choice.getParent() instanceof AdapterView)) choice = (View) choice.getParent();
        AdapterView<?> list = (AdapterView<?>) choice.getParent();
        list.performItemClick(choice, list.getPositionForView(choice), list.getItemIdAtPosition(list.getPositionForView(choice)));
    }

    /**
     * Opens the first row of 我的业务's list until it shows that button, and gives the list. A refresh of the list (its
     * first load comes half a second after the screen) closes the row again: it is opened anew while it is closed and
     * no answer is due.
     */
    public static RecyclerView openFirstRow(AppRun run, int button) throws Exception {
        RecyclerView rows = run.current().findViewById(R.id.recycle_view);
        run.await(() -> {
            if (AppBackend.waiting() == 0 && (int) ReflectionHelpers.getField(rows.getAdapter(), "expandItemPosition") != 0) {
                rows.getChildAt(0).performClick();
            }
            return rows.findViewById(button).getHeight() > 0;
        });
        return rows;
    }

    /** The view of row n of the screen's list, scrolled to. */
    static View row(AppRun run, int n) throws Exception {
        ((RecyclerView) run.current().findViewById(R.id.recycle_view)).scrollToPosition(n);
        run.settle();
        return laidOut(run, n);
    }

    private static View laidOut(AppRun run, int n) {
        RecyclerView list = run.current().findViewById(R.id.recycle_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        if (holder == null) list.scrollToPosition(n);
        return holder == null ? null : holder.itemView;
    }

    /** Whether row n shows its answer (同意 / 不同意) in place of its buttons (it is scrolled to, for a later look). */
    static boolean answered(AppRun run, int n, String answer) {
        View row = laidOut(run, n);
        if (row == null) return false;
        TextView state = row.findViewById(R.id.item_title_states);
        return state.getVisibility() == View.VISIBLE && answer.contentEquals(state.getText())
                && row.findViewById(R.id.item_btns).getVisibility() == View.GONE;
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
