/*
 * Connects the ten views of ShopMainTypeFourGoodListActivity to its fields by resource id, and
 * sets them all back to null in unbind. These are the title, back button, grid, refresh layout,
 * go-to-top button and sort bar with its tabs. The one-argument constructor searches the activity
 * window's decor view. The two-argument form takes any root view containing these ids.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMainTypeFourGoodListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null here means the bindings are already gone.
   */
  private ShopMainTypeFourGoodListActivity target;

  public ShopMainTypeFourGoodListActivity_ViewBinding(ShopMainTypeFourGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainTypeFourGoodListActivity_ViewBinding(ShopMainTypeFourGoodListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the expected
    // class, naming the quoted field in the message.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.go_top = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'go_top'", ImageView.class);
    target.layout_shop_category_list = Utils.findRequiredViewAsType(source, R.id.layout_shop_category_list, "field 'layout_shop_category_list'", LinearLayout.class);
    target.top_type_1 = Utils.findRequiredViewAsType(source, R.id.top_type_1, "field 'top_type_1'", TextView.class);
    target.top_type_2 = Utils.findRequiredViewAsType(source, R.id.top_type_2, "field 'top_type_2'", TextView.class);
    // top_type_3_tv is looked up separately from the top_type_3 container: the activity listens
    // for clicks on the container but colors and sets the arrow on this label.
    target.top_type_3_tv = Utils.findRequiredViewAsType(source, R.id.top_type_3_tv, "field 'top_type_3_tv'", TextView.class);
    target.top_type_3 = Utils.findRequiredViewAsType(source, R.id.top_type_3, "field 'top_type_3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopMainTypeFourGoodListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the activity is null, so any later access to them fails.
    target.title_name = null;
    target.back = null;
    target.shopGoodListRecycler = null;
    target.swipeRefresh = null;
    target.go_top = null;
    target.layout_shop_category_list = null;
    target.top_type_1 = null;
    target.top_type_2 = null;
    target.top_type_3_tv = null;
    target.top_type_3 = null;
  }
}
