/*
 * Connects the image, name, price and content-container views of a collected-goods holder to its
 * row, and unbind clears them. The constructor must run before unbind, and unbind works once per
 * instance.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ShopGoodsCollectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopGoodsCollectAdapter.ItemViewHolder target;

  @UiThread
  public ShopGoodsCollectAdapter$ItemViewHolder_ViewBinding(
      ShopGoodsCollectAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Field names differ from ids: goodsName reads goods_describe and originalPrice reads
    // goods_price. Each lookup throws, naming the field, if the id is missing or holds a view of
    // another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'img'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_describe, "field 'goodsName'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'originalPrice'", TextView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsCollectAdapter.ItemViewHolder target = this.target;
    // A repeated call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.goodsName = null;
    target.originalPrice = null;
    target.contentList = null;
  }
}
