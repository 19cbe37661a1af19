/*
 * Looks up the filter bar, list, chart and swipe container of a BillsMarketScaleFragment by id and
 * assigns them to its fields. unbind clears those fields and may be called only once; a second
 * call throws IllegalStateException.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.DropDownFilterBar;
import com.sybero.pbd.widget.LineViewForBillMarket;

public class BillsMarketScaleFragment_ViewBinding implements Unbinder {
  private BillsMarketScaleFragment target;

  public BillsMarketScaleFragment_ViewBinding(BillsMarketScaleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must contain all four views.
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", DropDownFilterBar.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.charts = Utils.findRequiredViewAsType(source, R.id.charts, "field 'charts'", LineViewForBillMarket.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillsMarketScaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBar = null;
    target.recyleView = null;
    target.charts = null;
    target.swipeContainer = null;
  }
}
