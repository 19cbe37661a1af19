/*
 * Assigns the activity's seven text views and attaches click listeners to the back and agree
 * buttons, both forwarding to onViewClicked. unbind nulls the fields and detaches the listeners,
 * and it throws if it is called a second time.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncConfirmActivity_ViewBinding implements Unbinder {
  private FncConfirmActivity target;

  /**
   * The two button views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewAgree;

  public FncConfirmActivity_ViewBinding(FncConfirmActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FncConfirmActivity_ViewBinding(final FncConfirmActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
    viewBack = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewAgree = Utils.findRequiredView(source, R.id.agree, "method 'onViewClicked'");
    viewAgree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FncConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bank = null;
    target.money = null;
    target.limit = null;
    target.rate = null;
    target.date = null;
    target.moneyTitle = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
