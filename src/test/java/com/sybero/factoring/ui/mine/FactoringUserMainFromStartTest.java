package com.sybero.factoring.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.factoring.R;
import com.sybero.pbd.AppRun;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The factoring workspace's 我的业务: a counterparty's request on an order offers 接受, whose confirmation starts the trade. */
@RunWith(RobolectricTestRunner.class)
public class FactoringUserMainFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aCounterpartysRequestIsAcceptedOnTheConfirmation() throws Exception {
        RecyclerView orders = openOrders();
        row(orders, R.id.tv_business_process).performClick();
        run.settle();
        BusinessProcessActivity process = run.awaitScreen(BusinessProcessActivity.class);
        RecyclerView rivals = process.findViewById(R.id.rv_rival);
        run.await(() -> shown(rivals, R.id.tv_accept) != null);
        row(rivals, R.id.tv_accept).performClick();
        run.settle();
        run.awaitScreen(BusinessConfirmActivity.class);
        run.tap(R.id.tv_confirm);
        // the confirmed trade is dealt with: the counterparty's row offers 已成交 / 未成交, the order is 处理中
        RecyclerView dealt = run.awaitScreen(BusinessProcessActivity.class).findViewById(R.id.rv_rival);
        run.await(() -> shown(dealt, R.id.tv_deal_complete) != null);
        assertNotNull(shown(dealt, R.id.tv_deal_complete));
        assertEquals("1", run.server.table("factor_dynamic").get(0).getAsJsonObject().get("status").getAsString());
    }

    private RecyclerView openOrders() throws Exception {
        SPUtils.saveStringToCache("mobile", "13800138000");
        SPUtils.saveStringToCache("password", "e10adc3949ba59abbe56e057f20f883e");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> LoginStateUtil.isLogin() && "客户经理".equals(SPUtils.readStringFromCache("duty")));
        SPUtils.saveStringToCache("menu", "{\"factoringApply\":true,\"factoringBackground\":true}");
        run.current().startActivity(new Intent(run.current(), BusinessNewMenuActivity.class)
                .putExtra("business", "保理").putExtra("bottom_menu", 4).putExtra("factorType", 0));
        run.settle();
        run.awaitScreen(BusinessNewMenuActivity.class);
        run.await(() -> shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic) != null
                && shown(shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic), R.id.tv_modify) != null);
        return (RecyclerView) shown(run.current().getWindow().getDecorView(), R.id.rv_dynamic);
    }

    /** The control of the first order row that holds it. */
    private static View row(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i).findViewById(id);
        }
        throw new AssertionError("no row holds " + id);
    }

    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
