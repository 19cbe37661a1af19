/*
 * Binds the activity's view fields: the constructor finds each view by id in the given root and
 * stores it in the matching field, and unbind sets those same fields back to null.
 * findRequiredViewAsType fails with an exception naming the field if an id is missing or has the
 * wrong type, so each of these ids must exist in the activity's layout.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopSearchGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields; it is null once unbind has run.
     */
    private ShopSearchGoodsListActivity target;

    @UiThread
    public ShopSearchGoodsListActivity_ViewBinding(ShopSearchGoodsListActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view has been set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSearchGoodsListActivity_ViewBinding(ShopSearchGoodsListActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.search_text = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'search_text'", TextView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", TextView.class);
        target.search_cancle = Utils.findRequiredViewAsType(source, R.id.search_cancle, "field 'search_cancle'", ImageView.class);
        target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.type_left_text = Utils.findRequiredViewAsType(source, R.id.type_left_text, "field 'type_left_text'", TextView.class);
        target.type_right_text = Utils.findRequiredViewAsType(source, R.id.type_right_text, "field 'type_right_text'", TextView.class);
        target.type_right = Utils.findRequiredViewAsType(source, R.id.type_right, "field 'type_right'", RelativeLayout.class);
        target.type_left = Utils.findRequiredViewAsType(source, R.id.type_left, "field 'type_left'", RelativeLayout.class);
        target.sort_ll = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'sort_ll'", LinearLayout.class);
        target.search_listview = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'search_listview'", ListView.class);
        target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyGridView.class);
        target.main_ll = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
        target.no_list_sl = Utils.findRequiredViewAsType(source, R.id.no_list_sl, "field 'no_list_sl'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ShopSearchGoodsListActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the activity.
        this.target = null;

        target.search_text = null;
        target.search_edit = null;
        target.back = null;
        target.search_btn = null;
        target.search_cancle = null;
        target.shopGoodListRecycler = null;
        target.swipeRefresh = null;
        target.type_left_text = null;
        target.type_right_text = null;
        target.type_right = null;
        target.type_left = null;
        target.sort_ll = null;
        target.search_listview = null;
        target.mygridview = null;
        target.main_ll = null;
        target.no_list_sl = null;
    }
}
