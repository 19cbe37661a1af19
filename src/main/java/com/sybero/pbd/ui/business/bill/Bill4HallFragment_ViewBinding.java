/*
 * Connects the hall fragment's layout views to its fields and routes clicks on the title and the
 * declare area to changeType and declare; unbind undoes this and may run only once.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4HallFragment_ViewBinding implements Unbinder {
  private Bill4HallFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View titleTypeClick;

  private View declareClick;

  public Bill4HallFragment_ViewBinding(final Bill4HallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the title view is both a bound field and
    // a click target.
    view = Utils.findRequiredView(source, R.id.title_type, "field 'mTitleType' and method 'changeType'");
    target.mTitleType = Utils.castView(view, R.id.title_type, "field 'mTitleType'", TextView.class);
    titleTypeClick = view;
    // The debouncing listener filters rapid repeat clicks, so a fast double tap runs changeType
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeType();
      }
    });
    target.mTitleRG = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRG'", RadioGroup.class);
    target.mTitleRB1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'mTitleRB1'", RadioButton.class);
    target.mTitleRB2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'mTitleRB2'", RadioButton.class);
    target.mFrameBill = Utils.findRequiredViewAsType(source, R.id.frame_bill_hall, "field 'mFrameBill'", FrameLayout.class);
    // The declare view is only a click target, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.declare_click, "method 'declare'");
    declareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declare();
      }
    });
  }

  @Override
  public void unbind() {
    Bill4HallFragment target = this.target;
    // A second call throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleType = null;
    target.mTitleRG = null;
    target.mTitleRB1 = null;
    target.mTitleRB2 = null;
    target.mFrameBill = null;

    // Detaching the listeners drops their references to the fragment.
    titleTypeClick.setOnClickListener(null);
    titleTypeClick = null;
    declareClick.setOnClickListener(null);
    declareClick = null;
  }
}
