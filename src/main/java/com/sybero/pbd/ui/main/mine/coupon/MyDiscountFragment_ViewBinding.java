/*
 * Binds MyDiscountFragment's list and refresh container to views found in the given root, and
 * clears them again on unbind. A lookup throws, naming the field, when its id is missing or the
 * view has another type.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyDiscountFragment_ViewBinding implements Unbinder {
  private MyDiscountFragment target;

  public MyDiscountFragment_ViewBinding(MyDiscountFragment target, View source) {
    this.target = target;

    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDiscountFragment target = this.target;
    // The target is dropped before the fields are nulled, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
    target.swipeContainer = null;
  }
}
