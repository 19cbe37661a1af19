/*
 * Connects MyDeductionFragment's list and refresh-container fields to the views with those ids in
 * a given root, and clears them on unbind.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyDeductionFragment_ViewBinding implements Unbinder {
  private MyDeductionFragment target;

  public MyDeductionFragment_ViewBinding(MyDeductionFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from source or has another type.
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDeductionFragment target = this.target;
    // A second unbind throws; target is nulled first so that repeat calls are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
    target.swipeContainer = null;
  }
}
