/*
 * Looks up the six views the ticket page uses in the inflated layout and assigns them to the
 * fragment's package-visible fields. unbind sets each one back to null.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumTicketFragment_ViewBinding implements Unbinder {
  private TrumTicketFragment target;

  public TrumTicketFragment_ViewBinding(TrumTicketFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if an id is missing from the layout or the view has
    // another type, and names the field in the message. All six are therefore mandatory in that
    // layout.
    target.rvHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_horizontal, "field 'rvHorizontal'", RecyclerView.class);
    target.rvVertical = Utils.findRequiredViewAsType(source, R.id.rv_vertical, "field 'rvVertical'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_horizontal, "field 'llHorizontal'", LinearLayout.class);
    target.llVertical = Utils.findRequiredViewAsType(source, R.id.ll_vertical, "field 'llVertical'", LinearLayout.class);
    target.neste_scrollview = Utils.findRequiredViewAsType(source, R.id.neste_scrollview, "field 'neste_scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TrumTicketFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what the fragment's null checks on swipeRefresh depend on when a
    // network callback arrives late.
    target.rvHorizontal = null;
    target.rvVertical = null;
    target.swipeRefresh = null;
    target.llHorizontal = null;
    target.llVertical = null;
    target.neste_scrollview = null;
  }
}
