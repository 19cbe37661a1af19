/*
 * Sets the fragment's seven view fields from the given root view, and unbind nulls them again. No
 * click listeners are wired here; the fragment attaches its header listeners itself once the date
 * list has been handled. Each required lookup fails at bind time if the id is missing from the
 * layout or has a different view type.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.DropDownFilterBar;

public class BillsMarketFragment_ViewBinding implements Unbinder {
    private BillsMarketFragment target;

    public BillsMarketFragment_ViewBinding(BillsMarketFragment target, View source) {
        this.target = target;

        target.mFilterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'mFilterBar'", DropDownFilterBar.class);
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.headerOne = Utils.findRequiredViewAsType(source, R.id.header_one, "field 'headerOne'", LinearLayout.class);
        target.headerTwo = Utils.findRequiredViewAsType(source, R.id.header_two, "field 'headerTwo'", LinearLayout.class);
        target.headerThree = Utils.findRequiredViewAsType(source, R.id.header_three, "field 'headerThree'", LinearLayout.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BillsMarketFragment target = this.target;
        // A second unbind is rejected because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterBar = null;
        // With mSwipeContainer null, a refresh posted or replayed after unbinding returns early in
        // onRefresh.
        target.mSwipeContainer = null;
        target.mRecyclerView = null;
        target.headerOne = null;
        target.headerTwo = null;
        target.headerThree = null;
        target.mainView = null;
    }
}
