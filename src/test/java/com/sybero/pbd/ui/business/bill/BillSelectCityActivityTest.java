/*
 * Opens the bill hall for user 10002, whose list first carries 招商银行 offers. It picks 北京市 on the 位置
 * filter's city screen and checks that the hall comes back with 工商银行 offers only.
 */
package com.sybero.pbd.ui.business.bill;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** B-PICK-PROVINCE from the bill hall's 位置 filter of the company user 10002: the picked province becomes the region, whose
 *  offers the hall lists. */
@RunWith(RobolectricTestRunner.class)
public class BillSelectCityActivityTest {

    private AppRun run;

    @Before
    public void onTheHall() throws Exception {
        run = BillHallRun.start("pt10002");
    }

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void aPickedProvinceBecomesTheHallsRegion() throws Exception {
        // Waiting for the first offers to appear means their later absence shows the region
        // change, not a list that is still loading.
        run.await(() -> run.shown().contains("招商银行股份有限公司"));
        run.tap(R.id.select4);
        BillSelectCityActivity screen = run.awaitScreen(BillSelectCityActivity.class);
        BillHallRun.row(run, screen.findViewById(R.id.city_list), "北京市");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("中国工商银行股份有限公司") && !run.shown().contains("招商银行股份有限公司"));
        // 北京 also checks the filter's region label, which the await above does not cover.
        assertTrue(run.shown(), run.shown().contains("北京") && run.shown().contains("中国工商银行股份有限公司")
                && !run.shown().contains("招商银行股份有限公司"));
    }
}
