/*
 * Connects VipAliPayActivity's view fields to the views in its layout by id and routes taps on
 * back, submit and cancel to onViewClicked through debouncing listeners. Each clickable view is
 * kept in its own field so unbind can later detach its listener.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipAliPayActivity_ViewBinding implements Unbinder {
  private VipAliPayActivity target;

  private View viewBack;

  private View viewCancel;

  private View viewSubmit;

  /**
   * Searches the whole window from its decor view, so the layout must be set before binding.
   */
  public VipAliPayActivity_ViewBinding(VipAliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipAliPayActivity_ViewBinding(final VipAliPayActivity target, View source) {
    this.target = target;

    View view;
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money_yuanjia = Utils.findRequiredViewAsType(source, R.id.money_yuanjia, "field 'money_yuanjia'", TextView.class);
    // submit is both a field and a click target; the looked-up view is kept in viewSubmit so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops rapid repeat taps, which adds to the disabled-submit guard
    // against starting two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipAliApplyName = Utils.findRequiredViewAsType(source, R.id.vip_ali_apply_name, "field 'vipAliApplyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipAliPayActivity target = this.target;
    // A second unbind throws, because the first call clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNo = null;
    target.num = null;
    target.user = null;
    target.money = null;
    target.money_yuanjia = null;
    target.submit = null;
    target.vipAliApplyName = null;

    // Listeners are removed so the views no longer hold a reference to the activity after
    // unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
