package com.sybero.pbd.ui.main.mine;

import android.view.ViewGroup;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceSearchTagTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** The 服务 tab asks the toolbox for a random search menu entry and shows it as a tag (Retrofit's callback). */
    @Test
    public void theServiceTabShowsASearchTag() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.tap(R.id.rb4);
        ViewGroup tags = run.current().findViewById(R.id.search_fl);
        run.await(() -> tags.getChildCount() > 0);
        assertEquals(1, tags.getChildCount());
    }
}
