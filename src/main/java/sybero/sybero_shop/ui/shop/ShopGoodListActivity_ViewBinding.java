/*
 * Wires ShopGoodListActivity's view fields to the views with matching ids in a layout tree, and
 * clears them again on request. The constructor looks up every id under source, casts each view to
 * its field's type and stores the activity, so unbind can later null the same fields. Lookups go
 * through Butter Knife's Utils, which throws IllegalStateException naming the field when an id is
 * absent or the view has another type. The layout must therefore contain all of these views.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.dz.base.view.MyListView;

public class ShopGoodListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ShopGoodListActivity target;

  /**
   * Searches the whole window through its decor view, so the activity must have set its content
   * view before this runs.
   */
  public ShopGoodListActivity_ViewBinding(ShopGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, for views that live under something other than the window.
   */
  public ShopGoodListActivity_ViewBinding(ShopGoodListActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the error message. A failure part way through leaves the fields
    // assigned above it set, while later fields stay untouched.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.type_ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'type_ll'", LinearLayout.class);
    target.horScroll = Utils.findRequiredViewAsType(source, R.id.horScroll, "field 'horScroll'", HorizontalScrollView.class);
    // Bound as a plain View: findRequiredView does no cast, so any view type under this id is
    // accepted.
    target.v_pop_location = Utils.findRequiredView(source, R.id.v_pop_location, "field 'v_pop_location'");
    target.garden_info_ll = Utils.findRequiredViewAsType(source, R.id.garden_info_ll, "field 'garden_info_ll'", LinearLayout.class);
    target.flower_number = Utils.findRequiredViewAsType(source, R.id.flower_number, "field 'flower_number'", TextView.class);
    target.flower_money = Utils.findRequiredViewAsType(source, R.id.flower_money, "field 'flower_money'", TextView.class);
    target.flower_detial = Utils.findRequiredViewAsType(source, R.id.flower_detial, "field 'flower_detial'", TextView.class);
    target.top_type_1 = Utils.findRequiredViewAsType(source, R.id.top_type_1, "field 'top_type_1'", TextView.class);
    target.top_type_2 = Utils.findRequiredViewAsType(source, R.id.top_type_2, "field 'top_type_2'", TextView.class);
    target.top_type_3_tv = Utils.findRequiredViewAsType(source, R.id.top_type_3_tv, "field 'top_type_3_tv'", TextView.class);
    target.top_type_3 = Utils.findRequiredViewAsType(source, R.id.top_type_3, "field 'top_type_3'", RelativeLayout.class);
    target.top_type_4 = Utils.findRequiredViewAsType(source, R.id.top_type_4, "field 'top_type_4'", TextView.class);
    target.number_pro = Utils.findRequiredViewAsType(source, R.id.number_pro, "field 'number_pro'", TextView.class);
    target.reast = Utils.findRequiredViewAsType(source, R.id.reast, "field 'reast'", TextView.class);
    target.search_go = Utils.findRequiredViewAsType(source, R.id.search_go, "field 'search_go'", TextView.class);
    target.no_list_show = Utils.findRequiredViewAsType(source, R.id.no_list_show, "field 'no_list_show'", TextView.class);
    // least_money and most_money bind as EditText, so these ids must name EditText views or the
    // cast check throws.
    target.least_money = Utils.findRequiredViewAsType(source, R.id.least_money, "field 'least_money'", EditText.class);
    target.most_money = Utils.findRequiredViewAsType(source, R.id.most_money, "field 'most_money'", EditText.class);
    target.go_top = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'go_top'", ImageView.class);
    // MyListView comes from the shared base module; the cast check requires all five list ids here
    // (mylistview1-2, labellistview1-3) to be that class or a subclass.
    target.mylistview1 = Utils.findRequiredViewAsType(source, R.id.mylistview1, "field 'mylistview1'", MyListView.class);
    target.mylistview2 = Utils.findRequiredViewAsType(source, R.id.mylistview2, "field 'mylistview2'", MyListView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.ll_labellistview = Utils.findRequiredViewAsType(source, R.id.ll_labellistview, "field 'll_labellistview'", LinearLayout.class);
    target.labellistview1 = Utils.findRequiredViewAsType(source, R.id.labellistview1, "field 'labellistview1'", MyListView.class);
    target.labellistview2 = Utils.findRequiredViewAsType(source, R.id.labellistview2, "field 'labellistview2'", MyListView.class);
    target.labellistview3 = Utils.findRequiredViewAsType(source, R.id.labellistview3, "field 'labellistview3'", MyListView.class);
    // Bound last, so if any earlier lookup throws, this field is never set.
    target.shop_drawerlayout = Utils.findRequiredViewAsType(source, R.id.shop_drawerlayout, "field 'shop_drawerlayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; the views themselves
    // are not detached or changed.
    target.title_name = null;
    target.back = null;
    target.search = null;
    target.shopGoodListRecycler = null;
    target.swipeRefresh = null;
    target.type_ll = null;
    target.horScroll = null;
    target.v_pop_location = null;
    target.garden_info_ll = null;
    target.flower_number = null;
    target.flower_money = null;
    target.flower_detial = null;
    target.top_type_1 = null;
    target.top_type_2 = null;
    target.top_type_3_tv = null;
    target.top_type_3 = null;
    target.top_type_4 = null;
    target.number_pro = null;
    target.reast = null;
    target.search_go = null;
    target.no_list_show = null;
    target.least_money = null;
    target.most_money = null;
    target.go_top = null;
    target.mylistview1 = null;
    target.mylistview2 = null;
    target.line = null;
    target.ll_labellistview = null;
    target.labellistview1 = null;
    target.labellistview2 = null;
    target.labellistview3 = null;
    target.shop_drawerlayout = null;
  }
}
