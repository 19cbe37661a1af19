/*
 * Binds the fragment's recycler view, swipe layout and chart container by id at construction, and
 * nulls those fields again in unbind.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BaseRateMarketOneFragment_ViewBinding implements Unbinder {
  private BaseRateMarketOneFragment target;

  public BaseRateMarketOneFragment_ViewBinding(BaseRateMarketOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type, naming the quoted
    // field in its message.
    target.baseRateRec = Utils.findRequiredViewAsType(source, R.id.base_rate_rec, "field 'baseRateRec'", RecyclerView.class);
    target.baseRateSwipe = Utils.findRequiredViewAsType(source, R.id.base_rate_swipe, "field 'baseRateSwipe'", SwipeRefreshLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseRateMarketOneFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRateRec = null;
    target.baseRateSwipe = null;
    target.llLine = null;
  }
}
