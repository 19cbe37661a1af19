package com.sybero.deposit.ui.firm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.R;
import com.sybero.deposit.ui.push.DepositGoNextDayActivity;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 -> 银存: a record the counterparty rolled to the next day offers 转明天 and 放弃 on its 业务处理 page, and 转明天 opens its form. */
@RunWith(RobolectricTestRunner.class)
public class DepositNextDayFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    private static void assertSized(View v) {
        assertTrue(v + " is shown with some size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aRecordRolledToTheNextDayOffersItsActions() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        SPUtils.saveStringToCache("menu", "{\"cdsApply\":true,\"cdsBusiness\":true}");
        run.tap(com.sybero.pbd.R.id.rb5);
        run.tap("银存");
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> run.shown().contains("京北商业银行"));
        RecyclerView list = findList(run.current().getWindow().getDecorView(), "京北商业银行");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "京北商业银行")) {
                list.getChildAt(i).findViewById(R.id.cl_handle).performClick();
                break;
            }
        }
        run.settle();
        DepositFirmDetialByBuy2Activity detail = run.awaitScreen(DepositFirmDetialByBuy2Activity.class);
        TextView nextDay = detail.findViewById(R.id.submit_ok);
        run.await(() -> "转明天".contentEquals(nextDay.getText()) && nextDay.isShown());
        assertSized(nextDay);
        assertSized(detail.findViewById(R.id.submit_no));
        assertEquals("放弃", ((TextView) detail.findViewById(R.id.submit_no)).getText().toString());
        run.tap(R.id.submit_ok);
        run.awaitScreen(DepositGoNextDayActivity.class);
    }

    private static RecyclerView findList(View v, String text) {
        if (v instanceof RecyclerView && v.isShown() && shows(v, text)) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
