/*
 * Connects MyCouponFragment's list and refresh-container fields to the views with ids recyle_view
 * and swipe_container inside a given root, and clears them again on unbind.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  /**
   * Each lookup throws if the id is absent under source or the view is not of the requested type.
   */
  public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
    this.target = target;

    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponFragment target = this.target;
    // A second unbind throws instead of passing silently; the fields are nulled so the fragment
    // keeps no references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
    target.swipeContainer = null;
  }
}
