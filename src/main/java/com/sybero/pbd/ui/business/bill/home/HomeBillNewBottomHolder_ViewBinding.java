/*
 * Attaches debounced click listeners to the four shortcut buttons in the given row view. Each
 * listener forwards to the holder's single onViewClicked, which tells the buttons apart by view
 * id. Nothing is stored on the holder itself; the buttons are kept here only so unbind can detach
 * their listeners. Every button is required, so a layout missing one throws at bind time.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillNewBottomHolder_ViewBinding implements Unbinder {
  private HomeBillNewBottomHolder target;

  private View view2131297639;

  private View view2131297638;

  private View view2131297640;

  private View view2131297637;

  public HomeBillNewBottomHolder_ViewBinding(final HomeBillNewBottomHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_bill_shop, "method 'onViewClicked'");
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_horn, "method 'onViewClicked'");
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_world, "method 'onViewClicked'");
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_countryside, "method 'onViewClicked'");
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; after the first, the buttons no longer hold listeners that reference
    // the holder.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
  }
}
