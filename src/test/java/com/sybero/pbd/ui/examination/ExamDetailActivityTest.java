package com.sybero.pbd.ui.examination;

import android.webkit.WebView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A paper from the exam home (the classroom's 智能刷题, user 10001 signed in by token): its page is the one the
 * backend serves for the paper.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aPaperOpensThePageServedForIt() throws Exception {
        SPUtils.saveStringToCache("ptoken", "pt10001");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> LoginStateUtil.isLogin() && SPUtils.isContainsKey("duty"));
        run.await(() -> run.shown().contains("讲堂"));
        run.tap("讲堂");
        run.awaitScreen(ClassRoomMainActivity.class);
        run.await(() -> run.shown().contains("智能刷题"));
        run.tap("智能刷题");
        run.awaitScreen(ExamHomeActivity.class);
        run.await(() -> run.shown().contains("同业业务综合练习"));
        run.tap("同业业务综合练习");
        ExamDetailActivity detail = run.awaitScreen(ExamDetailActivity.class);
        String url = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("同业业务综合练习") && page.contains("共30题"));
        }
    }
}
