/*
 * Wires the no-data button to QuotePriceTrendFragment.onNoDataClick through a debouncing click
 * listener, and removes the listener on unbind.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class QuotePriceTrendFragment_ViewBinding implements Unbinder {
  private QuotePriceTrendFragment target;

  private View noDataBtView;

  public QuotePriceTrendFragment_ViewBinding(final QuotePriceTrendFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_data_bt, "method 'onNoDataClick'");
    noDataBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noDataBtView.setOnClickListener(null);
    noDataBtView = null;
  }
}
