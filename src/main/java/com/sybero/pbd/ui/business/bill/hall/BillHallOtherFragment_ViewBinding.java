/*
 * Finds the fragment's swipe container, list, three header texts, two title layouts, pager and tab
 * strip in the given root view, and stores them directly into the fragment's fields. Unbind later
 * clears those same fields. The constructor must run after the fragment's view exists, because
 * every lookup is required and throws if the id is absent or the view has another type. Unbind may
 * run only once, and afterwards the fragment's fields are null, so any code that touches them
 * after unbind meets nulls.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;

/**
 * Holds only the fragment reference; no click listeners are attached here, so unbind has nothing
 * to detach.
 */
public class BillHallOtherFragment_ViewBinding implements Unbinder {
  private BillHallOtherFragment target;

  public BillHallOtherFragment_ViewBinding(BillHallOtherFragment target, View source) {
    this.target = target;

    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
    target.title_1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title_1'", LinearLayout.class);
    target.buy_back_title = Utils.findRequiredViewAsType(source, R.id.buy_back_title, "field 'buy_back_title'", LinearLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewPager'", ViewPager.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", CommonSlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so a second call fails fast instead of
    // clearing an already-cleared fragment.
    BillHallOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.header1 = null;
    target.header2 = null;
    target.header4 = null;
    target.title_1 = null;
    target.buy_back_title = null;
    target.tabViewPager = null;
    target.menu = null;
  }
}
