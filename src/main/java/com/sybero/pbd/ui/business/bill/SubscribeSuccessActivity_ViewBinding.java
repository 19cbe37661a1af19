/*
 * Binds SubscribeSuccessActivity's two TextView fields and connects the know view's click to the
 * activity's know method. unbind nulls the fields and detaches that click listener. The binder
 * holds the activity until unbind runs.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SubscribeSuccessActivity_ViewBinding implements Unbinder {
  private SubscribeSuccessActivity target;

  private View knowView;

  public SubscribeSuccessActivity_ViewBinding(SubscribeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeSuccessActivity_ViewBinding(final SubscribeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.know, "field 'know' and method 'know'");
    target.know = Utils.castView(view, R.id.know, "field 'know'", TextView.class);
    // Kept so unbind can remove the click listener it installs below.
    knowView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.know();
      }
    });
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.success_message, "field 'successMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeSuccessActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.know = null;
    target.successMessage = null;

    // Detaching the listener drops the inner class's reference to the activity.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
