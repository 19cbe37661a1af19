/*
 * Connects the category-name text and the selected-mark image of a category popup holder to the
 * views in its row, and unbind releases them. The constructor must run first, and unbind may be
 * called only once.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ShopGoodListPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopGoodListPopAdapter.ViewHolder target;

  @UiThread
  public ShopGoodListPopAdapter$ViewHolder_ViewBinding(ShopGoodListPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or holds a
    // view of another class.
    target.shopGoodParam = Utils.findRequiredViewAsType(source, R.id.shop_good_param, "field 'shopGoodParam'", TextView.class);
    target.imgShopCategorySubSelected = Utils.findRequiredViewAsType(source, R.id.img_shop_category_sub_selected, "field 'imgShopCategorySubSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodListPopAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGoodParam = null;
    target.imgShopCategorySubSelected = null;
  }
}
