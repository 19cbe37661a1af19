package com.sybero.pbd.ui.main.mine.quickcoup;

import android.view.View;
import android.widget.ListView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** 我的 → 账户管理 on the phone's screen: a bank's 业务指南 opens its guide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class QuickCoupGuideFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aBanksGuideOpens() throws Exception {
        run = SignedIn.start();
        run.tap("账户管理");
        QuickCoupActivity accounts = run.awaitScreen(QuickCoupActivity.class);
        ListView banks = accounts.findViewById(R.id.listView);
        run.await(() -> banks.getChildCount() > 0);
        View guide = banks.getChildAt(0).findViewById(R.id.item_quide);
        assertTrue(guide.isShown() && guide.getWidth() > 0 && guide.getHeight() > 0);
        guide.performClick();
        run.settle();
        run.awaitScreen(QuickCoupQuideActivity.class);
    }
}
