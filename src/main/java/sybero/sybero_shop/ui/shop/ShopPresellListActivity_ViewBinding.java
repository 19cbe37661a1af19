/*
 * Binds ShopPresellListActivity's list, refresh layout, title and back views by id, either under
 * the window's decor view or under a given root. unbind clears them again and may be called only
 * once.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopPresellListActivity_ViewBinding implements Unbinder {
  private ShopPresellListActivity target;

  public ShopPresellListActivity_ViewBinding(ShopPresellListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or its view has another class, so the layout must
   * contain all four views.
   */
  public ShopPresellListActivity_ViewBinding(ShopPresellListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  /**
   * Clearing target first makes any later call throw IllegalStateException; the four view fields
   * are then set to null.
   */
  @Override
  public void unbind() {
    ShopPresellListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeRefresh = null;
    target.title = null;
    target.back = null;
  }
}
