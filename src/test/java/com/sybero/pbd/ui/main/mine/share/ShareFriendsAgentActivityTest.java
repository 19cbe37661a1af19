package com.sybero.pbd.ui.main.mine.share;

import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.mine.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** 我的 → 邀请: the invitation page opens under its title. */
@RunWith(RobolectricTestRunner.class)
public class ShareFriendsAgentActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theInvitationPageOpens() throws Exception {
        run = SignedIn.start();
        // 家园's user info keeps the user's invitation code
        run.await(() -> "R10001".equals(SPUtils.readStringFromCache("recommendCode")));
        run.tap("邀请");
        run.awaitScreen(ShareFriendsAgentActivity.class);
        assertTrue(run.shown(), run.shown().contains("邀请好友"));
        // the page's copy loads, and its content (the invitation code) shows
        run.await(() -> run.server.requests().contains("/share/mobile/activityCopyWriting.htm") && run.shown().contains("您的邀请码"));
        assertTrue(run.shown(), run.shown().contains("您的邀请码：R10001"));
    }
}
