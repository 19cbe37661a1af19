package com.sybero.deposit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.business.financial.FncSuccessActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 首页 -> 银存 -> 信息厅: a 企存 offer's 出资 opens the filled form, and its submit ends on the success page's message. */
@RunWith(RobolectricTestRunner.class)
public class DepositSubscribeFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aSubscriptionEndsOnItsSuccessMessage() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        run.tap(com.sybero.pbd.R.id.rb1);
        run.tap("银存");
        run.await(() -> run.shown().contains("信息厅"));
        run.tap("信息厅");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("华东城商银行"));
        RecyclerView list = findList(run.current().getWindow().getDecorView(), "华东城商银行");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "华东城商银行")) {
                list.getChildAt(i).findViewById(R.id.apply_name_show).performClick();
                break;
            }
        }
        run.settle();
        DepositSilverActivity form = run.awaitScreen(DepositSilverActivity.class);
        run.await(() -> run.shown().contains("5000"));
        ((TextView) form.findViewById(R.id.name)).setText("李明");
        ((TextView) form.findViewById(R.id.phone)).setText("13800138000");
        run.tap(R.id.submit);
        FncSuccessActivity done = run.awaitScreen(FncSuccessActivity.class);
        assertEquals("申购成功", ((TextView) done.findViewById(com.sybero.pbd.R.id.title)).getText().toString());
        assertEquals("恭喜您申购成功，平台已通知交易对手尽快处理，请及时关注业务动态",
                ((TextView) done.findViewById(com.sybero.pbd.R.id.body)).getText().toString());
    }

    private static RecyclerView findList(View v, String text) {
        if (v instanceof RecyclerView && v.isShown() && shows(v, text)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
