/*
 * Connects ComplementInforActivity to its layout. The back, go_to_qy and go_to_jg views are stored
 * in their fields and given DebouncingOnClickListeners that forward to onViewClicked, while
 * text_show is only stored. The three View fields keep the clickable views so unbind can detach
 * their listeners. The one-argument constructor searches the window's decor view.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ComplementInforActivity_ViewBinding implements Unbinder {
  private ComplementInforActivity target;

  private View view7f0800db;

  private View view7f080150;

  private View view7f080151;

  public ComplementInforActivity_ViewBinding(ComplementInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplementInforActivity_ViewBinding(final ComplementInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view7f0800db = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_qy, "field 'goToQy' and method 'onViewClicked'");
    target.goToQy = Utils.castView(view, R.id.go_to_qy, "field 'goToQy'", TextView.class);
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_jg, "field 'goToJg' and method 'onViewClicked'");
    target.goToJg = Utils.castView(view, R.id.go_to_jg, "field 'goToJg'", TextView.class);
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. No listener is set because
    // text_show takes no clicks.
    target.textShow = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'textShow'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplementInforActivity target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.goToQy = null;
    target.goToJg = null;
    target.textShow = null;

    // Removing the listeners stops the views from calling into the activity after unbind, and
    // nulling the fields drops the references.
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
  }
}
