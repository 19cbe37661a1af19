/*
 * Connects the fragment's three clickable views to its handler methods and later releases them.
 * The constructor looks up each required view in source, keeps a reference to it and installs a
 * debouncing listener that forwards the clicked view. Both selector layouts go to
 * onSelectViewClicked, and the no-data button goes to onNoDataClick.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class QuotePriceCurrFragment_ViewBinding implements Unbinder {
  private QuotePriceCurrFragment target;

  private View view7f0902cd;

  private View view7f0902d3;

  private View view7f090110;

  public QuotePriceCurrFragment_ViewBinding(final QuotePriceCurrFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_pub_layout, "method 'onSelectViewClicked'");
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_post_layout, "method 'onSelectViewClicked'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_bt, "method 'onNoDataClick'");
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because a second call finds target already null and throws.
    // Clearing the listeners stops the views from calling back into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
