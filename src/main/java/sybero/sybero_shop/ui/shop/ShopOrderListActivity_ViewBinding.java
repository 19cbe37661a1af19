/*
 * Binds four views from ShopOrderListActivity's layout into its fields by id, and clears those
 * fields again on unbind. Call unbind at most once for each binding.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopOrderListActivity_ViewBinding implements Unbinder {
  private ShopOrderListActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this constructor runs.
   */
  public ShopOrderListActivity_ViewBinding(ShopOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderListActivity_ViewBinding(ShopOrderListActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has a different type, each lookup fails with an error that
    // names the field.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderListActivity target = this.target;
    // A second unbind ends here with an exception, because the first unbind already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.swipeRefresh = null;
    target.title = null;
    target.back = null;
  }
}
