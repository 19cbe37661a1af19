package com.sybero.pbd.ui.business.bill.home;

import android.widget.EditText;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.BillIndexActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bill home page's entries, signed in: its hall, its headline's market figures and a selected offer's form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HomeBillEntriesTest {

    private AppRun run;

    private void onTheBillHome(String token) throws Exception {
        SPUtils.saveStringToCache("ptoken", token);
        SPUtils.saveStringToCache("encryptRandom", "");
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(PrRequestManager::isLogin);
        run.await(() -> run.shown().contains("票据"));
        run.tap("票据");
        run.await(() -> run.shown().contains("精选报价") && run.shown().contains("贴现利率周评：国股银票小幅下行"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** 交易厅 opens the hall with its offers, as 首页's 票据 does. */
    @Test
    public void theHallShowsItsOffers() throws Exception {
        onTheBillHome("pt10001");
        run.tap(R.id.go_bill_hall);
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("交通银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("信息厅") && run.shown().contains("1.55"));
    }

    /** 价格 opens the 秒贴 price board, and its 交易厅 tab the hall with its offers. */
    @Test
    public void thePriceBoardsHallShowsItsOffers() throws Exception {
        CommonUtils.tagName = ""; // as in a new process: no hall opened before
        onTheBillHome("pt10001");
        run.tap("价格");
        run.awaitScreen(BillMainActivity.class);
        run.await(() -> run.shown().contains("国股银行"));
        run.tap(R.id.rb3);
        run.await(() -> run.shown().contains("交通银行股份有限公司"));
        assertTrue(run.shown(), run.shown().contains("信息厅"));
    }

    /** The 投研分析 headline opens 票据指数 on its third page; its first page shows the market of the filters. */
    @Test
    public void theIndexShowsTheMarketOfItsFilters() throws Exception {
        onTheBillHome("pt10001");
        run.tap("贴现利率周评：国股银票小幅下行");
        BillIndexActivity index = run.awaitScreen(BillIndexActivity.class);
        ((android.view.View) index.findViewById(R.id.title_1).getParent()).performClick();
        run.settle();
        run.await(() -> run.shown().contains("总申报笔数:42"));
        // 银票, 国股, 卖出: the sale offers' figures
        assertTrue(run.shown(), run.shown().contains("1.77") && run.shown().contains("总交易笔数:21"));
    }

    /** 票据指数's 指数 page lists the indices with their rates, and its share button. */
    @Test
    public void theIndexPageShowsItsIndices() throws Exception {
        onTheBillHome("pt10001");
        run.tap("贴现利率周评：国股银票小幅下行");
        run.awaitScreen(BillIndexActivity.class);
        run.tap("指数");
        run.await(() -> run.shown().contains("银票直贴指数"));
        assertTrue(run.shown(), run.shown().contains("1.6250") && run.shown().contains("分享"));
    }

    /** A company's tap on a selected offer's half-year rate opens the discount form with its acceptor, rate and term. */
    @Test
    public void aSelectedOfferFillsTheDiscountForm() throws Exception {
        onTheBillHome("pt10002");
        run.tap(R.id.half_rate_tv);
        Bill4DeclarePostSaleActivity form = run.awaitScreen(Bill4DeclarePostSaleActivity.class);
        run.await(() -> ((EditText) form.findViewById(R.id.rate)).length() > 0);
        assertEquals("江南农村商业银行", ((android.widget.TextView) form.findViewById(R.id.publisher_input)).getText().toString());
        assertEquals("1.85", ((EditText) form.findViewById(R.id.rate)).getText().toString());
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.rb_limit_3)).isChecked());
    }
}
