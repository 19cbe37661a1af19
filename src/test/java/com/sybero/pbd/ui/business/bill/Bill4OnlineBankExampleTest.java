/*
 * Opens the 工具 list's bank example through BillHallRun. It waits for a picture from the backend,
 * then checks that 旋转 turns the large view 90 degrees and that 返回 returns to the example screen.
 */
package com.sybero.pbd.ui.business.bill;

import android.widget.ImageView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The bill hall's 工具 list: 网银操作示例, a bank's example picture loaded from the backend; tapped, it opens large,
 * where 旋转 turns it a quarter and 返回 closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class Bill4OnlineBankExampleTest {

    /**
     * BillHallRun.start assigns this field, and tearDown stops it if set.
     */
    private AppRun run;

    @After
    public void tearDown() {
        // run stays null if start fails, so the null check keeps tearDown from masking that
        // failure.
        if (run != null) run.stop();
    }

    @Test
    public void aBanksExamplePictureLoads() throws Exception {
        run = BillHallRun.start("pt10001");
        BillHallRun.tool(run, "网银操作示例");
        run.awaitScreen(Bill4OnlineBankExample.class);
        run.await(() -> run.shown().contains("中国工商银行"));
        run.tap("中国工商银行");
        ImageView picture = run.awaitScreen(Bill4ExampleActivity.class).findViewById(R.id.example_image);
        // The picture loads after the screen opens, so the drawable is awaited before asserting
        // the request path.
        run.await(() -> picture.getDrawable() != null);
        assertTrue(picture.getDrawable() != null && run.server.requests().contains("/bill/example/example.png"));

        run.tap(R.id.example_image_click);
        ImageView large = run.awaitScreen(Bill4ExampleShowImageActivity.class).findViewById(R.id.iv);
        run.tap(R.id.xuanzhuan);
        // A quarter turn is exactly 90 degrees, compared with zero tolerance.
        assertEquals(90f, large.getRotation(), 0f);
        run.tap(R.id.back);
        // back closes the large view and returns to the example screen.
        run.awaitScreen(Bill4ExampleActivity.class);
    }
}
