/*
 * Logs in, reaches 保理申报 through the home page's 保理 tab, switches the declaration to 再保理, enters
 * amount 321, rate 6.5 and term 120, and submits. On the push screen it waits for a showing
 * BusinessAlertDialog and checks that the push list's adapter holds no rows. The class-level
 * qualifier fixes a 360 by 780 dp screen for the run.
 */
package com.sybero.factoring.ui.mine;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.dialog.BusinessAlertDialog;
import com.sybero.factoring.R;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** 首页 -> 保理 -> 保理申报: a 再保理 declaration is pushed no offer, the only one on the platform being a 保理 one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FactoringPushFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aDeclarationThatNoOfferMeetsIsPushedNone() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Any cached duty will do here, so only the key's presence is awaited, not its value.
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(com.sybero.pbd.R.id.rb1);
        // The newline prefix makes 保理 match only as a whole entry, not as part of 保理申报 or 再保理.
        run.await(() -> ("\n" + run.shown()).contains("\n保理\n"));
        run.tap("保理");
        run.await(() -> run.shown().contains("保理申报"));
        run.tap("保理申报");
        FactoringDeclareActivity declare = run.awaitScreen(FactoringDeclareActivity.class);
        // The bank name showing marks the declaration's data as loaded, so the type is switched
        // only after loading ends.
        run.await(() -> run.shown().contains("江南农村商业银行"));
        // rb_factoring_again selects the 再保理 type, while the only offer on the server is a 保理 one.
        run.tap(R.id.rb_factoring_again);
        ((EditText) declare.findViewById(R.id.edt_amount)).setText("321");
        ((EditText) declare.findViewById(R.id.edt_rate)).setText("6.5");
        ((EditText) declare.findViewById(R.id.edt_deadline)).setText("120");
        run.tap(R.id.tv_submit);

        FactoringPushActivity push = run.awaitScreen(FactoringPushActivity.class);
        // the first answer, empty, brings up the dialog that no quote meets the declaration
        run.await(() -> ShadowDialog.getLatestDialog() instanceof BusinessAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The adapter's data is counted rather than laid-out children, so zero reflects the answer
        // itself and not a list that has not drawn yet.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) push.findViewById(R.id.rv_push)).getAdapter()).getData().size());
    }
}
