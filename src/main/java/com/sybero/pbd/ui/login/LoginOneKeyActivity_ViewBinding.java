/*
 * Binds LoginOneKeyActivity.layout to the view with id layout, found under the window's decor view
 * by default, and nulls the field on unbind. Calling unbind a second time throws
 * IllegalStateException because target is cleared by the first call.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class LoginOneKeyActivity_ViewBinding implements Unbinder {
  private LoginOneKeyActivity target;

  public LoginOneKeyActivity_ViewBinding(LoginOneKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginOneKeyActivity_ViewBinding(LoginOneKeyActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginOneKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
