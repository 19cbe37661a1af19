/*
 * Connects the activity's annotated fields and back-click handler to views in its layout, and
 * releases them again on unbind.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillFirmStatesPushActivity_ViewBinding implements Unbinder {
  private BillFirmStatesPushActivity target;

  private View view7f090106;

  public BillFirmStatesPushActivity_ViewBinding(BillFirmStatesPushActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BillFirmStatesPushActivity_ViewBinding(final BillFirmStatesPushActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at binding time if the view is missing or has the wrong type, and the
    // message names the quoted field or method.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090106 = view;
    // The debouncing listener drops rapid repeat clicks before calling back(), which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    BillFirmStatesPushActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;

    // Removing the listener stops the back view from referencing the activity.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
