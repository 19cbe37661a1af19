package com.sybero.pbd.ui.main.market;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** SHIBOR, as the capital hall's tools open it: its rows and the chart share the screen. */
@RunWith(RobolectricTestRunner.class)
public class ShiborActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theRowsShowAboveTheChart() throws Exception {
        PrRequestManager.setLogin(false);
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        ARouter.getInstance().build("/app/ShiborActivity").navigation(run.current());
        run.settle();
        run.awaitScreen(ShiborActivity.class);
        RecyclerView rows = run.current().findViewById(R.id.base_rate_rec);
        run.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        run.settle();
        assertTrue("rows shown: " + rows.getChildCount(), rows.getHeight() > 0 && rows.getChildCount() > 0);
        assertTrue(run.current().findViewById(R.id.ll_line).getHeight() > 0);
    }
}
