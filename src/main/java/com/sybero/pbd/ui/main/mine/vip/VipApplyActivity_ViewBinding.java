/*
 * Connects VipApplyActivity's fields to its layout views by id and sends taps on back, agree,
 * submit and next step to its onClick through debouncing listeners. Each clickable view is also
 * kept in its own field so unbind can detach its listener; unbind clears every field and may run
 * only once.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipApplyActivity_ViewBinding implements Unbinder {
  private VipApplyActivity target;

  private View viewBack;

  private View viewAgree;

  private View viewSubmit;

  private View viewNextStep;

  /**
   * Searches the whole window from its decor view, so the layout must be set before binding.
   */
  public VipApplyActivity_ViewBinding(VipApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipApplyActivity_ViewBinding(final VipApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView, naming the field in its message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.org = Utils.findRequiredViewAsType(source, R.id.org, "field 'org'", TextView.class);
    // back is bound both as the mBack field and as a click target routed to onClick.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'mAgree' and method 'onClick'");
    target.mAgree = Utils.castView(view, R.id.agree, "field 'mAgree'", TextView.class);
    viewAgree = view;
    // Debouncing drops rapid repeat taps, so a quick double tap on agree counts once instead of
    // flipping the selection back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_bottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'text_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next_step, "field 'next'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipApplyActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.name = null;
    target.date = null;
    target.org = null;
    target.mBack = null;
    target.mAgree = null;
    target.mSubmit = null;
    target.text_bottom = null;
    target.next = null;

    // Detaching the listeners lets the views drop their reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
