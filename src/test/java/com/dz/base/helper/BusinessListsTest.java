/*
 * Robolectric tests for a list built from a RecyclerView, a LinearLayoutManager and
 * BaseQuickAdapter rows on the platform's simple list layouts. One test covers ExpandHelper, which
 * keeps at most one row's detail view open. The other covers EndlessRecyclerOnScrollListener,
 * whose onLoadMore pages go into pages. ShadowLooper.idleMainLooper runs pending layout and posted
 * work, so view holders exist before they are looked up.
 */
package com.dz.base.helper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.app_router.RootApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class BusinessListsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> pages = new ArrayList<>();

    /**
     * Sets the list as the activity's content so that it is measured and laid out. Each call
     * replaces any earlier content.
     */
    private RecyclerView list() {
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        list.setLayoutManager(manager);
        list.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                pages.add(currentPage);
            }
        });
        activity.setContentView(list);
        return list;
    }

    private String text(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for visible rows.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void oneRowExpandsAtATimeAndEmptyCellsShowDashes() {
        RecyclerView list = list();
        // One-element arrays let the anonymous adapter call an ExpandHelper built after it. The
        // ExpandHelper in turn needs the adapter, and captured locals must be effectively final.
        BaseQuickAdapter<String, BusinessBaseViewHolder>[] adapter = new BaseQuickAdapter[1];
        ExpandHelper<String, BusinessBaseViewHolder>[] expand = new ExpandHelper[1];
        // Row 0 has a grade, row 1 is empty and row 2 is the text "null". The checks below expect
        // both of the last two to show dashes.
        adapter[0] = new BaseQuickAdapter<String, BusinessBaseViewHolder>(android.R.layout.simple_list_item_2, Arrays.asList("AA+", "", "null")) {
            @Override
            protected void convert(BusinessBaseViewHolder holder, String grade) {
                holder.setText(android.R.id.text1, grade);
                // Runs after the text is set, so the helper decides the visibility of text2 each
                // time a row is bound.
                expand[0].convert(holder);
            }
        };
        expand[0] = new ExpandHelper<>(activity, adapter[0], false, android.R.id.text2);
        list.setAdapter(adapter[0]);
        ShadowLooper.idleMainLooper();
        assertEquals("--", text(list, 1, android.R.id.text1));
        assertEquals("--", text(list, 2, android.R.id.text1));

        // Opening row 1 shows its text2 and leaves row 0's hidden.
        expand[0].onExpand(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(android.R.id.text2).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text2).getVisibility());
        // A second call on the open row closes it, and getExpandPosition then reads -1.
        expand[0].onExpand(1);
        ShadowLooper.idleMainLooper();
        assertEquals(-1, expand[0].getExpandPosition());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(android.R.id.text2).getVisibility());
    }

    @Test
    public void reachingTheLastRowAsksForTheNextPage() {
        List<String> rows = new ArrayList<>();
        // Forty rows are more than the screen holds, so the list has somewhere to scroll.
        for (int i = 0; i < 40; i++) rows.add("row " + i);
        RecyclerView list = list();
        list.setAdapter(new BaseQuickAdapter<String, BusinessBaseViewHolder>(android.R.layout.simple_list_item_1, rows) {
            @Override
            protected void convert(BusinessBaseViewHolder holder, String row) {
                holder.setText(android.R.id.text1, row);
            }
        });
        ShadowLooper.idleMainLooper();
        // The first layout alone requests no page.
        assertEquals(0, pages.size());
        list.scrollToPosition(39);
        ShadowLooper.idleMainLooper();
        // Reaching the last row asks for page 2, once.
        assertEquals(Arrays.asList(2), pages);
    }
}
