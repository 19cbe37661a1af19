/*
 * Butter Knife binding that finds the fragment's nine views by resource id and assigns them to its
 * fields; unbind sets every one back to null.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopNewProFragment_ViewBinding implements Unbinder {
  private ShopNewProFragment target;

  public ShopNewProFragment_ViewBinding(ShopNewProFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.layoutShopCategoryList = Utils.findRequiredViewAsType(source, R.id.layout_shop_category_list, "field 'layoutShopCategoryList'", LinearLayout.class);
    // This field is a plain View, so the untyped lookup is used and no cast is made.
    target.vPopLocation = Utils.findRequiredView(source, R.id.v_pop_location, "field 'vPopLocation'");
    target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.type_ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'type_ll'", LinearLayout.class);
    target.horScroll = Utils.findRequiredViewAsType(source, R.id.horScroll, "field 'horScroll'", HorizontalScrollView.class);
    // Each findRequired lookup fails at bind time if the inflated layout lacks the id or the view
    // has the wrong type, so the layout must contain all nine ids.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.title_right_search, "field 'mSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopNewProFragment target = this.target;
    // A second unbind throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.layoutShopCategoryList = null;
    target.vPopLocation = null;
    target.shopGoodListRecycler = null;
    target.swipeRefresh = null;
    target.type_ll = null;
    target.horScroll = null;
    target.mSearch = null;
  }
}
