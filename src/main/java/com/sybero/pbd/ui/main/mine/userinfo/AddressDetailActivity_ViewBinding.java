/*
 * Binds three views of AddressDetailActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches a given view.
 * Any other views are looked up by the activity itself.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  private AddressDetailActivity target;

  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressDetailActivity_ViewBinding(AddressDetailActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup fail with an exception that names
    // the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.title_rg = null;
  }
}
