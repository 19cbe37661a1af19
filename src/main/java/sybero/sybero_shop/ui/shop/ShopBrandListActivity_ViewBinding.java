/*
 * Connects the activity's view fields to layout views by id and later releases them. The
 * two-argument constructor looks up each required view under source and assigns it to the matching
 * field, while the one-argument form uses the window's decor view as source. unbind nulls every
 * field and can run only once.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.dz.base.view.MyListView;

public class ShopBrandListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null to mark the bindings as cleared.
   */
  private ShopBrandListActivity target;

  public ShopBrandListActivity_ViewBinding(ShopBrandListActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ShopBrandListActivity_ViewBinding(ShopBrandListActivity target, View source) {
    this.target = target;

    // The text names the field in the error raised when the view is absent or is not the expected
    // type.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.top_type_1 = Utils.findRequiredViewAsType(source, R.id.top_type_1, "field 'top_type_1'", TextView.class);
    target.top_type_2 = Utils.findRequiredViewAsType(source, R.id.top_type_2, "field 'top_type_2'", TextView.class);
    target.top_type_4 = Utils.findRequiredViewAsType(source, R.id.top_type_4, "field 'top_type_4'", TextView.class);
    target.reast = Utils.findRequiredViewAsType(source, R.id.reast, "field 'reast'", TextView.class);
    target.search_go = Utils.findRequiredViewAsType(source, R.id.search_go, "field 'search_go'", TextView.class);
    target.no_list_show = Utils.findRequiredViewAsType(source, R.id.no_list_show, "field 'no_list_show'", LinearLayout.class);
    target.go_top = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'go_top'", ImageView.class);
    // The drawer and its three catalog level lists are bound like the other views, so the activity
    // can show or hide each level.
    target.shop_drawerlayout = Utils.findRequiredViewAsType(source, R.id.shop_drawerlayout, "field 'shop_drawerlayout'", DrawerLayout.class);
    target.mylistview1 = Utils.findRequiredViewAsType(source, R.id.mylistview1, "field 'mylistview1'", MyListView.class);
    target.mylistview2 = Utils.findRequiredViewAsType(source, R.id.mylistview2, "field 'mylistview2'", MyListView.class);
    target.mylistview3 = Utils.findRequiredViewAsType(source, R.id.mylistview3, "field 'mylistview3'", MyListView.class);
  }

  @Override
  public void unbind() {
    ShopBrandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once bindings are released.
    target.title_name = null;
    target.back = null;
    target.search = null;
    target.shopGoodListRecycler = null;
    target.swipeRefresh = null;
    target.top_type_1 = null;
    target.top_type_2 = null;
    target.top_type_4 = null;
    target.reast = null;
    target.search_go = null;
    target.no_list_show = null;
    target.go_top = null;
    target.shop_drawerlayout = null;
    target.mylistview1 = null;
    target.mylistview2 = null;
    target.mylistview3 = null;
  }
}
