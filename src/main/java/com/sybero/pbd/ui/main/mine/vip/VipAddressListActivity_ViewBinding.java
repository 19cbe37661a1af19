/*
 * ButterKnife binder that assigns the title and back text views of VipAddressListActivity from the
 * window's decor view or a given view. unbind nulls both fields and the target, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipAddressListActivity_ViewBinding implements Unbinder {
  private VipAddressListActivity target;

  public VipAddressListActivity_ViewBinding(VipAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipAddressListActivity_ViewBinding(VipAddressListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
  }

  @Override
  public void unbind() {
    VipAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
  }
}
