/*
 * Connects the child views of one ShopMainGoodsGridAdapter item row to the fields of its
 * ItemViewHolder, and clears them again in unbind. The constructor looks up each id in the source
 * view with its expected type. A missing view or a wrong type makes the lookup fail, and the
 * quoted field name appears in the error message. unbind works once: it drops the target and nulls
 * every field.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMainGoodsGridAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; null marks the bindings as already cleared.
   */
  private ShopMainGoodsGridAdapter.ItemViewHolder target;

  public ShopMainGoodsGridAdapter$ItemViewHolder_ViewBinding(
      ShopMainGoodsGridAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.shopGoodPreview = Utils.findRequiredViewAsType(source, R.id.shop_good_preview, "field 'shopGoodPreview'", ImageView.class);
    target.txtShopItemBadgeContent = Utils.findRequiredViewAsType(source, R.id.txt_shop_item_badge_content, "field 'txtShopItemBadgeContent'", TextView.class);
    target.ltShopItemBadge = Utils.findRequiredViewAsType(source, R.id.lt_shop_item_badge, "field 'ltShopItemBadge'", FrameLayout.class);
    target.shopGoodTitle = Utils.findRequiredViewAsType(source, R.id.shop_good_title, "field 'shopGoodTitle'", TextView.class);
    target.imgShopGoodPostFlag = Utils.findRequiredViewAsType(source, R.id.img_shop_good_post_flag, "field 'imgShopGoodPostFlag'", TextView.class);
    target.shopGoodPromotionPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_promotion_price, "field 'shopGoodPromotionPrice'", TextView.class);
    target.shopGoodOriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_original_price, "field 'shopGoodOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopMainGoodsGridAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw IllegalStateException instead of
    // running again.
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
