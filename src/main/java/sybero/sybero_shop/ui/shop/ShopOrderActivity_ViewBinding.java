/*
 * Binds the three views ShopOrderActivity uses, two TextViews and the use_point_rl RelativeLayout,
 * from the activity's decor view or a given root view, and nulls them again on unbind. A missing
 * id or a wrong view type makes construction throw, and a second unbind throws because target is
 * already null.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopOrderActivity_ViewBinding implements Unbinder {
  private ShopOrderActivity target;

  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderActivity_ViewBinding(ShopOrderActivity target, View source) {
    this.target = target;

    // Here the field names match their ids, and the quoted name is used only in the error text.
    target.shop_order_flower_show = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_show, "field 'shop_order_flower_show'", TextView.class);
    target.shop_order_flower_choose = Utils.findRequiredViewAsType(source, R.id.shop_order_flower_choose, "field 'shop_order_flower_choose'", TextView.class);
    target.use_point_rl = Utils.findRequiredViewAsType(source, R.id.use_point_rl, "field 'use_point_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_order_flower_show = null;
    target.shop_order_flower_choose = null;
    target.use_point_rl = null;
  }
}
