package com.sybero.broker;

import android.view.View;
import android.view.ViewGroup;

import com.sybero.broker.ui.BrokerMainActivity;
import com.sybero.broker.ui.activity.BrokerApplyForActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The broker screens as the home banner that links to them opens them. */
@RunWith(RobolectricTestRunner.class)
public class BrokerFromHomeTest {

    private AppRun run;

    /** A user who signed in before: the program signs in again at start. */
    private void signedInBefore() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        start();
        // the sign-in stores the account, and the answer after it the user's details (profile, duty, permissions)
        run.await(() -> LoginStateUtil.isLogin() && "13800138000".equals(SPUtils.readStringFromCache("userName")) && SPUtils.isContainsKey("duty"));
        assertTrue(LoginStateUtil.isLogin());
    }

    private void start() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
    }

    private void tapBrokerBanner() throws Exception {
        View decor = run.current().getWindow().getDecorView();
        run.await(() -> banner(decor, "home_banner_2.png") != null);
        banner(decor, "home_banner_2.png").performClick();
        run.settle();
    }

    @After
    public void tearDown() {
        PermissionHelper.cleanBean();
        run.stop();
    }

    /** The banner page that shows the picture whose address ends so. */
    private static View banner(View v, String picture) {
        if (v.getTag() instanceof String && ((String) v.getTag()).endsWith(picture)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = banner(((ViewGroup) v).getChildAt(i), picture);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBrokerBannerOpensTheApplicationAndTheWorkspaceStatistics() throws Exception {
        signedInBefore();
        // the signed-in user is an approved broker, with the commission permission
        PermissionHelper.cleanBean();
        SPUtils.saveStringToCache("menu", "{\"mobile_broker_commission\":true}");

        tapBrokerBanner();
        run.awaitScreen(BrokerApplyForActivity.class);
        run.await(() -> run.shown().contains("进入工作台"));
        assertTrue(run.shown(), run.shown().contains("进入工作台"));
        run.tap(R.id.tv_into_work_space);
        run.awaitScreen(BrokerMainActivity.class);
        run.tap(R.id.rb_statistics);
        run.await(() -> run.shown().contains("182000.00") && run.shown().contains("￥3.60"));
        String shown = run.shown();
        assertTrue(shown, shown.contains("1200.50") && shown.contains("182000.00") && shown.contains("45") && shown.contains("￥3.60"));
    }

    @Test
    public void theBrokerBannerAsksAGuestToSignInFirst() throws Exception {
        start();
        tapBrokerBanner();
        run.await(() -> run.current().getClass().getSimpleName().startsWith("Login"));
        assertTrue(run.current().getClass().getName(), run.current().getClass().getSimpleName().startsWith("Login"));
    }
}
