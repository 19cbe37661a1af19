/*
 * Connects the subscribe view in a row to FncHallBuyViewHolder.onViewClicked. The constructor
 * finds the required view in source and installs a debouncing click listener, and unbind removes
 * it. unbind works once; it clears target first, so a second call throws IllegalStateException.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncHallBuyViewHolder_ViewBinding implements Unbinder {
  private FncHallBuyViewHolder target;

  private View subscribeView;

  public FncHallBuyViewHolder_ViewBinding(final FncHallBuyViewHolder target, View source) {
    this.target = target;

    subscribeView = Utils.findRequiredView(source, R.id.subscribe, "method 'onViewClicked'");
    subscribeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FncHallBuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
