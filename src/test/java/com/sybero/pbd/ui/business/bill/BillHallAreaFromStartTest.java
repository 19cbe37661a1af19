package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The bill hall's 省份 (select4), for a company user on 直贴: the hall lists the offers of the province picked. */
@RunWith(RobolectricTestRunner.class)
public class BillHallAreaFromStartTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void beijingNarrowsTheHallToItsOffers() throws Exception {
        SPUtils.saveStringToCache("encryptRandom", "");
        run = BillHallRun.start("pt10002");
        run.await(() -> run.shown().contains("中国工商银行股份有限公司") && run.shown().contains("招商银行股份有限公司"));
        run.tap(R.id.select4);
        run.awaitScreen(BillSelectCityActivity.class);
        run.tap("北京市");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> !run.shown().contains("招商银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("北京") && run.shown().contains("中国工商银行股份有限公司")
                && !run.shown().contains("招商银行股份有限公司"));
    }
}
