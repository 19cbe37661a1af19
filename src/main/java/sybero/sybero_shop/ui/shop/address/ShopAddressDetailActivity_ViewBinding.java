/*
 * Binds the three title views of ShopAddressDetailActivity by resource id and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root.
 */
package sybero.sybero_shop.ui.shop.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopAddressDetailActivity_ViewBinding implements Unbinder {
  private ShopAddressDetailActivity target;

  public ShopAddressDetailActivity_ViewBinding(ShopAddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressDetailActivity_ViewBinding(ShopAddressDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAddressDetailActivity target = this.target;
    // Only the first unbind succeeds, because it nulls target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.title_rg = null;
  }
}
