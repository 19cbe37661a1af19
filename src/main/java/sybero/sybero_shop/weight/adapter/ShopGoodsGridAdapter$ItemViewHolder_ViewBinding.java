/*
 * Binds the eight view fields of the grid adapter's item holder to views found by ID in an
 * inflated row, and clears them again on unbind. The constructor fills every field before the
 * holder can use them, and unbind can succeed only once per binding.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopGoodsGridAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopGoodsGridAdapter.ItemViewHolder target;

  public ShopGoodsGridAdapter$ItemViewHolder_ViewBinding(ShopGoodsGridAdapter.ItemViewHolder target,
      View source) {
    // The target is kept so unbind can clear the same holder, and it also records whether the
    // bindings are still live.
    this.target = target;

    // Each lookup uses ButterKnife's required variant, which throws if the ID is absent from the
    // row or the view has another type; the quoted field name appears in that error message.
    target.shopGoodPreview = Utils.findRequiredViewAsType(source, R.id.shop_good_preview, "field 'shopGoodPreview'", ImageView.class);
    target.txtShopItemBadgeContent = Utils.findRequiredViewAsType(source, R.id.txt_shop_item_badge_content, "field 'txtShopItemBadgeContent'", TextView.class);
    target.ltShopItemBadge = Utils.findRequiredViewAsType(source, R.id.lt_shop_item_badge, "field 'ltShopItemBadge'", FrameLayout.class);
    target.shopGoodTitle = Utils.findRequiredViewAsType(source, R.id.shop_good_title, "field 'shopGoodTitle'", TextView.class);
    target.view_44 = Utils.findRequiredView(source, R.id.view_44, "field 'view_44'");
    target.imgShopGoodPostFlag = Utils.findRequiredViewAsType(source, R.id.img_shop_good_post_flag, "field 'imgShopGoodPostFlag'", TextView.class);
    target.shopGoodPromotionPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_promotion_price, "field 'shopGoodPromotionPrice'", TextView.class);
    target.shopGoodOriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_original_price, "field 'shopGoodOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind hits the null check and
    // throws instead of clearing twice.
    ShopGoodsGridAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGoodPreview = null;
    target.txtShopItemBadgeContent = null;
    target.ltShopItemBadge = null;
    target.shopGoodTitle = null;
    target.view_44 = null;
    target.imgShopGoodPostFlag = null;
    target.shopGoodPromotionPrice = null;
    target.shopGoodOriginalPrice = null;
  }
}
