/*
 * ButterKnife binder that fills the three @BindView text views of VipAddressDetailActivity from a
 * view tree, by default the window's decor view. findRequiredViewAsType fails with the field name
 * in its message when a view is missing or of the wrong type. unbind clears those fields and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipAddressDetailActivity_ViewBinding implements Unbinder {
  private VipAddressDetailActivity target;

  public VipAddressDetailActivity_ViewBinding(VipAddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipAddressDetailActivity_ViewBinding(VipAddressDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
  }

  @Override
  public void unbind() {
    VipAddressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.title_rg = null;
    target.mBack = null;
  }
}
