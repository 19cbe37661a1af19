/*
 * Binds the activity's layout views to its fields and sends clicks on them to its three handler
 * methods, and unbind undoes both. The constructor must run after the layout is set, because each
 * lookup is required and fails on a missing id. Each clickable view is kept in its own field so
 * that unbind can remove its listener.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

/**
 * Holds the target activity until unbind, which uses a null target to detect a second call.
 */
public class FncQueryActivity_ViewBinding implements Unbinder {
  private FncQueryActivity target;

  /**
   * The view fields below each keep a view that was given a click listener, in binding order:
   * back, type, limit, earnings, reset, submit, business type and the declare row.
   */
  private View view2131296518;

  private View view2131301032;

  private View view2131298482;

  private View view2131297353;

  private View view2131299476;

  private View view2131299963;

  private View view2131296804;

  private View view2131297183;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public FncQueryActivity_ViewBinding(FncQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FncQueryActivity_ViewBinding(final FncQueryActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296518 = view;
    // ButterKnife's debouncing listener drops repeated rapid clicks and forwards the first one to
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Type, limit, earnings and business type all share onSwitchClicked, which picks its dialog
    // from the view id.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onSwitchClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131301032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit, "field 'limit' and method 'onSwitchClicked'");
    target.limit = Utils.castView(view, R.id.limit, "field 'limit'", TextView.class);
    view2131298482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings, "field 'earnings' and method 'onSwitchClicked'");
    target.earnings = Utils.castView(view, R.id.earnings, "field 'earnings'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked(p0);
      }
    });
    // Reset and submit share onButtonClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onButtonClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    view2131299476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onButtonClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131299963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_type, "field 'businessType' and method 'onSwitchClicked'");
    target.businessType = Utils.castView(view, R.id.business_type, "field 'businessType'", TextView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClicked(p0);
      }
    });
    // Rows and divider lines are bound without listeners; the activity only changes their
    // visibility.
    target.businessTypeRow = Utils.findRequiredViewAsType(source, R.id.business_type_row, "field 'businessTypeRow'", LinearLayout.class);
    target.businessTypeLine = Utils.findRequiredView(source, R.id.business_type_line, "field 'businessTypeLine'");
    target.typeRow = Utils.findRequiredViewAsType(source, R.id.type_row, "field 'typeRow'", LinearLayout.class);
    target.typeLine = Utils.findRequiredView(source, R.id.type_line, "field 'typeLine'");
    // declare_click has no field on the activity; it gets a listener to onViewClicked and is
    // stored here only so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.declare_click, "method 'onViewClicked'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FncQueryActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds references to the layout.
    target.back = null;
    target.type = null;
    target.limit = null;
    target.earnings = null;
    target.reset = null;
    target.submit = null;
    target.businessType = null;
    target.businessTypeRow = null;
    target.businessTypeLine = null;
    target.typeRow = null;
    target.typeLine = null;

    // Removes each listener, which holds the target, before dropping the stored view.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131301032.setOnClickListener(null);
    view2131301032 = null;
    view2131298482.setOnClickListener(null);
    view2131298482 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131299476.setOnClickListener(null);
    view2131299476 = null;
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
