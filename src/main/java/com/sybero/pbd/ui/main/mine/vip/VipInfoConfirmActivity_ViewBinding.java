/*
 * Connects the VIP confirmation screen's views to its fields and click handlers, then takes them
 * apart again. The constructor finds each required view by id, checks its type and stores it in
 * the activity. Clickable views are also kept here so unbind can remove their listeners. Clicks go
 * through debouncing listeners into onCalClick for add and minus, or onViewClicked for submit and
 * back.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

/**
 * Binds the views of VipInfoConfirmActivity; back and submit go to onViewClicked, add and minus to
 * onCalClick. unbind() undoes both.
 */
public class VipInfoConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private VipInfoConfirmActivity target;

  /**
   * The minus, add, submit and back views are held only so unbind can clear their click listeners;
   * back has no field in the activity.
   */
  private View viewMinus;

  private View viewAdd;

  private View viewSubmit;

  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  public VipInfoConfirmActivity_ViewBinding(VipInfoConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipInfoConfirmActivity_ViewBinding(final VipInfoConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, and
    // castView throws if the view is not a Button, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'onCalClick'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", Button.class);
    viewMinus = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // minus calls onCalClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalClick(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", InputEdittext.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onCalClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalClick(p0);
      }
    });
    target.applyTitle = Utils.findRequiredViewAsType(source, R.id.vip_apply_title, "field 'applyTitle'", TextView.class);
    target.orgName = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'orgName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.referrer = Utils.findRequiredViewAsType(source, R.id.referrer, "field 'referrer'", EditText.class);
    target.yearPay = Utils.findRequiredViewAsType(source, R.id.year_pay, "field 'yearPay'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money_yuanjia = Utils.findRequiredViewAsType(source, R.id.money_yuanjia, "field 'money_yuanjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipInfoConfirmActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minus = null;
    target.num = null;
    target.add = null;
    target.applyTitle = null;
    target.orgName = null;
    target.userName = null;
    target.referrer = null;
    target.yearPay = null;
    target.money = null;
    target.submit = null;
    target.money_yuanjia = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding it.
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
