package com.sybero.pbd.ui.main.mine;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

/** The program started by a user who signed in before (it signs in again at start), on the 我的 tab. */
public final class SignedIn {

    private SignedIn() {
    }

    public static AppRun start() throws Exception {
        return start("13800138000");
    }

    /** As the user of that mobile number. */
    public static AppRun start(String mobile) throws Exception {
        SPUtils.saveStringToCache("mobile", mobile);
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        AppRun run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        // signed in, and the user's details (profile, duty, permissions), which the answer after the sign-in's brings
        run.await(() -> PrRequestManager.isLogin() && SPUtils.isContainsKey("duty"));
        run.tap(R.id.rb5);
        run.await(() -> run.server.requests().contains("/user/getUserInfo"));
        run.settle();
        return run;
    }
}
