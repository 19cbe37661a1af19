/*
 * Opens the direct-discount manual list from the bill hall's 工具 list and taps one manual. It
 * checks that PdfOnlineDisplayActivity receives the manual's address in its path extra.
 */
package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd_common.ui.pdf.PdfOnlineDisplayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** B-TOOL-RULES from the bill hall's 工具 list: the direct-discount banks' manuals, one of them opened as its PDF. */
@RunWith(RobolectricTestRunner.class)
public class Bill4StraightLineOperateRuleActivityTest {

    private AppRun run;

    @Before
    public void onTheHall() throws Exception {
        // Each test starts on the bill hall with the pt10001 token.
        run = BillHallRun.start("pt10001");
    }

    @After
    public void tearDown() {
        // run is null if start threw, so it is only stopped when set.
        if (run != null) run.stop();
    }

    @Test
    public void aManualOpensAsItsPdf() throws Exception {
        BillHallRun.tool(run, "直贴行操作手册");
        run.awaitScreen(Bill4StraightLineOperateRuleActivity.class);
        run.await(() -> run.shown().contains("工商银行直贴操作手册"));
        run.tap("工商银行直贴操作手册");
        PdfOnlineDisplayActivity pdf = run.awaitScreen(PdfOnlineDisplayActivity.class);
        // The PDF screen only gets the address of the manual on the local test backend; this test
        // does not check any download.
        assertEquals("http://127.0.0.1:18080/bill/rule/manual.pdf", pdf.getIntent().getStringExtra("path"));
    }
}
