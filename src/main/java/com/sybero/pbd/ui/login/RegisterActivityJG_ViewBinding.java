/*
 * Binds the title and back views of RegisterActivityJG by id, looking them up in the activity's
 * window decor view when no source view is given, and nulls them again on unbind.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RegisterActivityJG_ViewBinding implements Unbinder {
  private RegisterActivityJG target;

  public RegisterActivityJG_ViewBinding(RegisterActivityJG target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivityJG_ViewBinding(RegisterActivityJG target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivityJG target = this.target;
    // Target is nulled by the first call, so a second unbind throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
  }
}
