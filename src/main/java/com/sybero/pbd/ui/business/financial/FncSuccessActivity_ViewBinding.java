/*
 * Butter Knife binding for FncSuccessActivity. The constructor finds four views in the given root
 * and stores them in the activity's fields, and it wires back and know to the activity's back()
 * and know(). unbind() reverses all of that. The one-argument constructor reads the window's decor
 * view, so the content view must already be set. findRequiredView throws if an id is missing from
 * the layout.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncSuccessActivity_ViewBinding implements Unbinder {
  private FncSuccessActivity target;

  /**
   * Kept here so unbind can detach the listeners after the activity's fields have been nulled.
   */
  private View view_back;
  private View view_know;

  @UiThread
  public FncSuccessActivity_ViewBinding(FncSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FncSuccessActivity_ViewBinding(final FncSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // A debounced listener ignores further debounced clicks until the main thread moves on, so a
    // quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    view = Utils.findRequiredView(source, R.id.know, "field 'know' and method 'know'");
    target.know = Utils.castView(view, R.id.know, "field 'know'", TextView.class);
    view_know = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.know();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FncSuccessActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.body = null;
    target.know = null;

    view_back.setOnClickListener(null);
    view_back = null;

    view_know.setOnClickListener(null);
    view_know = null;
  }
}
