/*
 * Connects the four views of ShopMainNewGoodListActivity to its fields by resource id, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument form accepts any root view that contains these ids.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMainNewGoodListActivity_ViewBinding implements Unbinder {
  private ShopMainNewGoodListActivity target;

  public ShopMainNewGoodListActivity_ViewBinding(ShopMainNewGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainNewGoodListActivity_ViewBinding(ShopMainNewGoodListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // message names the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopMainNewGoodListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.shopGoodListRecycler = null;
    target.swipeRefresh = null;
  }
}
