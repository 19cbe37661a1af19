/*
 * Connects the seven view fields of a shop goods item holder to the views inside its row and later
 * clears them again. The constructor looks up each view by id in the given source view and assigns
 * it to the holder, and unbind releases the holder and nulls every field. The constructor must run
 * before unbind, and unbind works only once per instance.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ShopGoodListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  // The holder whose fields are filled; unbind sets it to null, which marks the binding as
  // cleared.
  private ShopGoodListAdapter.ItemViewHolder target;

  @UiThread
  public ShopGoodListAdapter$ItemViewHolder_ViewBinding(ShopGoodListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or its view
    // is not of the given class; imgShopGoodPostFlag is looked up as a TextView.
    target.shopGoodPreview = Utils.findRequiredViewAsType(source, R.id.shop_good_preview, "field 'shopGoodPreview'", ImageView.class);
    target.txtShopItemBadgeContent = Utils.findRequiredViewAsType(source, R.id.txt_shop_item_badge_content, "field 'txtShopItemBadgeContent'", TextView.class);
    target.ltShopItemBadge = Utils.findRequiredViewAsType(source, R.id.lt_shop_item_badge, "field 'ltShopItemBadge'", FrameLayout.class);
    target.shopGoodTitle = Utils.findRequiredViewAsType(source, R.id.shop_good_title, "field 'shopGoodTitle'", TextView.class);
    target.imgShopGoodPostFlag = Utils.findRequiredViewAsType(source, R.id.img_shop_good_post_flag, "field 'imgShopGoodPostFlag'", TextView.class);
    target.shopGoodPromotionPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_promotion_price, "field 'shopGoodPromotionPrice'", TextView.class);
    target.shopGoodOriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_original_price, "field 'shopGoodOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodListAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGoodPreview = null;
    target.txtShopItemBadgeContent = null;
    target.ltShopItemBadge = null;
    target.shopGoodTitle = null;
    target.imgShopGoodPostFlag = null;
    target.shopGoodPromotionPrice = null;
    target.shopGoodOriginalPrice = null;
  }
}
