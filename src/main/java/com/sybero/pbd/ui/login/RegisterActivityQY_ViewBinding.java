/*
 * Binds the title and back views of the enterprise screen into its fields, looking them up in the
 * window's decor view unless a source view is given. Unbind clears them and nulls the target, so a
 * second unbind throws.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RegisterActivityQY_ViewBinding implements Unbinder {
  private RegisterActivityQY target;

  public RegisterActivityQY_ViewBinding(RegisterActivityQY target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivityQY_ViewBinding(RegisterActivityQY target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivityQY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
  }
}
