package com.sybero.pbd.ui.trumpet;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.AppRun;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.MainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 票务 from the home page's bottom entry: recommended tickets and latest info, the ticket catalogue, the info
 * menus, and an info item's page, which the backend serves at the path the detail screen builds.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketClassMainActivityTest {

    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theTicketPagesListTicketsAndInfoAndOpenAnItemsPage() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("票务"));
        run.tap("票务");
        run.awaitScreen(TicketClassMainActivity.class);
        // the tickets and the info are two answers
        run.await(() -> run.shown().contains("票据市场周报：利率小幅回落") && run.shown().contains("新年音乐会"));
        assertTrue(run.shown(), run.shown().contains("新年音乐会"));

        run.tap(R.id.recommend_more);
        run.awaitScreen(TicketActivityMainActivity.class);
        run.await(() -> run.shown().contains("金融史展") && run.shown().contains("演出"));
        assertTrue(run.shown(), run.shown().contains("演出"));
        run.current().onBackPressed();
        run.settle();

        run.tap(R.id.info_more);
        run.awaitScreen(TicketInfoMainActivity.class);
        run.await(() -> run.shown().contains("票据市场周报：利率小幅回落") && run.shown().contains("市场动态"));
        assertTrue(run.shown(), run.shown().contains("市场动态"));
        run.current().onBackPressed();
        run.settle();

        run.tap("电子商业汇票新规要点");
        String path = run.awaitScreen(TrumWbDetailActivity.class).getIntent().getStringExtra("path");
        try (InputStream in = new URL(path).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("电子商业汇票新规要点") && page.contains("等分化"));
        }
    }

    /** 票券's strip holds the top catalogues only; an entry lists its sub-catalogues and only the tickets under it: 演出 its
     *  shows, 展览 its exhibition. */
    @Test
    public void aCatalogueListsItsTickets() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("票务"));
        run.tap("票务");
        run.awaitScreen(TicketClassMainActivity.class);
        run.tap(R.id.recommend_more);
        run.awaitScreen(TicketActivityMainActivity.class);
        run.await(() -> run.shown().contains("演出"));
        assertEquals(2, ((RecyclerView) run.current().findViewById(R.id.rv_horizontal)).getAdapter().getItemCount());
        run.tap("演出");
        run.awaitScreen(TicketTypeListActivity.class);
        // each sub-catalogue's tab asks for its own tickets
        run.await(() -> run.shown().contains("经典话剧《雷雨》") && run.shown().contains("新年音乐会"));
        assertTrue(run.shown(), run.shown().contains("音乐会") && run.shown().contains("新年音乐会"));
        assertFalse(run.shown(), run.shown().contains("金融史展"));

        // 展览, beside 演出: its exhibition under its sub-catalogue, and none of 演出's tickets
        run.current().onBackPressed();
        run.awaitScreen(TicketActivityMainActivity.class);
        run.tap("展览");
        run.awaitScreen(TicketTypeListActivity.class);
        run.await(() -> run.shown().contains("艺术展") && run.shown().contains("金融史展"));
        assertFalse(run.shown(), run.shown().contains("新年音乐会") || run.shown().contains("经典话剧《雷雨》"));
    }

    /** Every first-level entry of 资讯 is on the screen: 同业, after 票据, opens its own info. */
    @Test
    public void aLaterInfoMenuCanBeTapped() throws Exception {
        run = AppRun.start(true);
        run.awaitScreen(MainMenuActivity.class);
        run.await(() -> run.shown().contains("票务"));
        run.tap("票务");
        run.awaitScreen(TicketClassMainActivity.class);
        run.tap(R.id.info_more);
        run.awaitScreen(TicketInfoMainActivity.class);
        run.await(() -> run.shown().contains("票据市场周报：利率小幅回落") && run.shown().contains("同业"));
        run.tap("同业");
        run.await(() -> run.shown().contains("同业存单发行量环比上升"));
        assertTrue(run.shown(), run.shown().contains("同业存单发行量环比上升"));
    }
}
