/*
 * Connects the views of the pay-type screen to the fields of BillSelectPayTypeActivity and wires
 * their taps. The constructor finds each id in the source view, casts it to the field's type and
 * stores it on the target. Six of those views also get a click listener and are kept here as well,
 * so unbind can detach them later. Taps on back, submit, get_account_balance and go_xy_pay reach
 * onViewClicked, while the two option rows reach onRbClicked, so each method must tell views apart
 * by the one it is passed. unbind undoes all of this, and only once.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillSelectPayTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a second unbind
   * call is detected.
   */
  private BillSelectPayTypeActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the other view
   * fields below.
   */
  private View viewBack;

  private View viewSubmit;

  private View viewGetAccountBalance;

  private View viewGoXyPay;

  private View viewLayoutRbXy;

  private View viewLayoutRbNone;

  public BillSelectPayTypeActivity_ViewBinding(BillSelectPayTypeActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BillSelectPayTypeActivity_ViewBinding(final BillSelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops further taps that arrive before the first one has been
    // handled, so a quick double tap on back reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, R.id.pay_type_title, "field 'payTypeTitle'", TextView.class);
    target.rbXy = Utils.findRequiredViewAsType(source, R.id.rb_xy, "field 'rbXy'", ImageView.class);
    target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", ImageView.class);
    target.layoutXyBalance = Utils.findRequiredViewAsType(source, R.id.layout_xy_balance, "field 'layoutXyBalance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_account_balance, "field 'getAccountBalance' and method 'onViewClicked'");
    target.getAccountBalance = Utils.castView(view, R.id.get_account_balance, "field 'getAccountBalance'", TextView.class);
    viewGetAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceAddLayout = Utils.findRequiredViewAsType(source, R.id.balance_add_layout, "field 'balanceAddLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_xy_pay, "field 'goXyPay' and method 'onViewClicked'");
    target.goXyPay = Utils.castView(view, R.id.go_xy_pay, "field 'goXyPay'", TextView.class);
    viewGoXyPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutXyEndorsor = Utils.findRequiredViewAsType(source, R.id.layout_xy_endorsor, "field 'layoutXyEndorsor'", LinearLayout.class);
    target.endorsorAddLayout = Utils.findRequiredViewAsType(source, R.id.endorsor_add_layout, "field 'endorsorAddLayout'", LinearLayout.class);
    target.endorsor_tip_tv = Utils.findRequiredViewAsType(source, R.id.endorsor_tip_tv, "field 'endorsor_tip_tv'", TextView.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
    // Both option rows share onRbClicked, which receives the tapped row and so must check its id
    // to know which option was chosen.
    view = Utils.findRequiredView(source, R.id.layout_rb_xy, "field 'layoutRbXy' and method 'onRbClicked'");
    target.layoutRbXy = Utils.castView(view, R.id.layout_rb_xy, "field 'layoutRbXy'", LinearLayout.class);
    viewLayoutRbXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rb_none, "field 'layoutRbNone' and method 'onRbClicked'");
    target.layoutRbNone = Utils.castView(view, R.id.layout_rb_none, "field 'layoutRbNone'", LinearLayout.class);
    viewLayoutRbNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClicked(p0);
      }
    });
    target.layoutJzt = Utils.findRequiredViewAsType(source, R.id.layout_jzt, "field 'layoutJzt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes a repeat call throw instead of working on
    // fields already released.
    BillSelectPayTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer holds these views
    // after unbinding.
    target.back = null;
    target.title = null;
    target.payTypeTitle = null;
    target.rbXy = null;
    target.rbNone = null;
    target.layoutXyBalance = null;
    target.submit = null;
    target.getAccountBalance = null;
    target.balanceAddLayout = null;
    target.goXyPay = null;
    target.layoutXyEndorsor = null;
    target.endorsorAddLayout = null;
    target.endorsor_tip_tv = null;
    target.layoutAll = null;
    target.layoutRbXy = null;
    target.layoutRbNone = null;
    target.layoutJzt = null;

    // The listeners capture the target, so removing them breaks the link from each view back to
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGetAccountBalance.setOnClickListener(null);
    viewGetAccountBalance = null;
    viewGoXyPay.setOnClickListener(null);
    viewGoXyPay = null;
    viewLayoutRbXy.setOnClickListener(null);
    viewLayoutRbXy = null;
    viewLayoutRbNone.setOnClickListener(null);
    viewLayoutRbNone = null;
  }
}
