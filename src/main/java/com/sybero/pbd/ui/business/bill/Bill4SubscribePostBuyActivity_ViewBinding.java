/*
 * Wires eleven views of Bill4SubscribePostBuyActivity to click handlers and binds no fields. Three
 * date rows call onDateViewClicked, three selector rows call onSelectViewClicked, and the back,
 * discounter, submit, publisher input and contact views call onViewClicked. Each handler receives
 * the clicked view and must tell its sources apart by that view. The one-argument constructor uses
 * the window's decor view as the source. unbind removes all eleven listeners, and only one call is
 * allowed.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4SubscribePostBuyActivity_ViewBinding implements Unbinder {
  private Bill4SubscribePostBuyActivity target;

  /**
   * Each view field holds a view whose listener the constructor set, so unbind can detach it; all
   * are non-null from construction until unbind.
   */
  private View view2131300186;

  private View view2131297513;

  private View view2131297314;

  private View view2131299321;

  private View view2131297658;

  private View view2131297087;

  private View view2131296518;

  private View view2131297327;

  private View view2131299963;

  private View view2131299206;

  private View view2131297029;

  public Bill4SubscribePostBuyActivity_ViewBinding(Bill4SubscribePostBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bill4SubscribePostBuyActivity_ViewBinding(final Bill4SubscribePostBuyActivity target,
      View source) {
    this.target = target;

    View view;
    // The three date rows share onDateViewClicked, so that method has to branch on the view it is
    // passed.
    view = Utils.findRequiredView(source, R.id.ticket_date_row, "method 'onDateViewClicked'");
    view2131300186 = view;
    // DebouncingOnClickListener ignores a click that comes right after another before the main
    // thread re-enables clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expire_date_row, "method 'onDateViewClicked'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_date_row, "method 'onDateViewClicked'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    // Rate symbol, grade and credit enhancement rows all go to onSelectViewClicked.
    view = Utils.findRequiredView(source, R.id.rate_symbol_selector, "method 'onSelectViewClicked'");
    view2131299321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_row, "method 'onSelectViewClicked'");
    view2131297658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_enhancement_row, "method 'onSelectViewClicked'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // The back button, discounter row, submit button, publisher input and contact row all go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discounter_row, "method 'onViewClicked'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131299963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publisher_input, "method 'onViewClicked'");
    view2131299206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike other binders, this one reads the field directly; there are no target fields to
    // clear, so no local copy is needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners matters because each anonymous listener holds the constructor's
    // target parameter, which nulling the field above does not release.
    view2131300186.setOnClickListener(null);
    view2131300186 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131299321.setOnClickListener(null);
    view2131299321 = null;
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
    view2131299206.setOnClickListener(null);
    view2131299206 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
  }
}
