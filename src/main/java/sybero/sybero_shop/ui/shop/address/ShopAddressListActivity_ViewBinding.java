/*
 * Connects the title and back TextViews of ShopAddressListActivity to their layout views and
 * clears them again on unbind. Binding fails through Utils.findRequiredViewAsType if either view
 * is missing or has another type.
 */
package sybero.sybero_shop.ui.shop.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopAddressListActivity_ViewBinding implements Unbinder {
  private ShopAddressListActivity target;

  @UiThread
  public ShopAddressListActivity_ViewBinding(ShopAddressListActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressListActivity_ViewBinding(ShopAddressListActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
  }
}
