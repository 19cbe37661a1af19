/*
 * Drives the whole app from cached credentials through the home page's 保理 tab and checks that 保理申报
 * lands on FactoringDeclareActivity with that title. Each tap is made only after awaiting the
 * screen or text the previous step should produce, so no tap hits a screen still loading.
 */
package com.sybero.factoring.ui;

import android.widget.TextView;

import com.sybero.factoring.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The home page's 保理 tab: its 保理申报 opens the factoring declaration. */
@RunWith(RobolectricTestRunner.class)
public class HomeFactoringFragmentTest {

    private AppRun run;

    @After
    public void tearDown() {
        // run stays null when AppRun.start throws, so stop is only called on a run that was
        // created.
        if (run != null) run.stop();
    }

    @Test
    public void theDeclareButtonOpensTheFactoringDeclaration() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e14fcd72fc01736928c70c08a0328de5");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // Login and the cached duty must both be in place before the home page is used.
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        // A newline is put in front so the match needs 保理 as a whole newline-separated entry of
        // run.shown(). Longer labels such as 保理申报 or 再保理 therefore do not satisfy it too early.
        run.await(() -> ("\n" + run.shown()).contains("\n保理\n"));
        run.tap("保理");
        // 再保理 showing marks the tab's content as drawn before 保理申报 is tapped.
        run.await(() -> run.shown().contains("再保理"));
        run.tap("保理申报");
        FactoringDeclareActivity declare = run.awaitScreen(FactoringDeclareActivity.class);
        assertEquals("保理申报", ((TextView) declare.findViewById(R.id.tv_title)).getText().toString());
    }
}
