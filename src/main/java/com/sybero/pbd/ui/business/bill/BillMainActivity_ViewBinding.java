/*
 * Connects the layout of a BillMainActivity to its fields and click handler. The constructor looks
 * up each view by id under a root view and stores it in the activity's fields. For the five rb
 * views it also keeps a private reference and attaches a debounced listener that forwards the
 * clicked view to onRbClick. unbind reverses this: it nulls the activity fields and detaches the
 * five listeners, and it works only once per binding.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BillMainActivity target;

  /**
   * Held only so unbind can remove the listener set on the rb1 view; the rb2 to rb5 fields below
   * serve the same purpose.
   */
  private View rb1Clickable;
  private View rb2Clickable;
  private View rb3Clickable;
  private View rb4Clickable;
  private View rb5Clickable;

  public BillMainActivity_ViewBinding(BillMainActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public BillMainActivity_ViewBinding(final BillMainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if rb1 is absent; the same holds for
    // every lookup below.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onRbClick'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", TextView.class);
    rb1Clickable = view;
    // The debouncing wrapper suppresses rapid repeat clicks; all five rb views share onRbClick,
    // which can tell them apart only by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onRbClick'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", TextView.class);
    rb2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onRbClick'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", TextView.class);
    rb3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onRbClick'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", TextView.class);
    rb4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'onRbClick'");
    target.rb5 = Utils.castView(view, R.id.rb5, "field 'rb5'", TextView.class);
    rb5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    target.billRedIcon = Utils.findRequiredViewAsType(source, R.id.bill_red_icon, "field 'billRedIcon'", ImageView.class);
    target.activityBusinessMenu = Utils.findRequiredViewAsType(source, R.id.activity_business_menu, "field 'activityBusinessMenu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillMainActivity target = this.target;
    // Guards against unbinding twice, since the listener fields below would already be null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.billRedIcon = null;
    target.activityBusinessMenu = null;

    // Detaching the listeners drops the anonymous classes, which hold a reference to the activity
    // through target.
    rb1Clickable.setOnClickListener(null);
    rb1Clickable = null;
    rb2Clickable.setOnClickListener(null);
    rb2Clickable = null;
    rb3Clickable.setOnClickListener(null);
    rb3Clickable = null;
    rb4Clickable.setOnClickListener(null);
    rb4Clickable = null;
    rb5Clickable.setOnClickListener(null);
    rb5Clickable = null;
  }
}
