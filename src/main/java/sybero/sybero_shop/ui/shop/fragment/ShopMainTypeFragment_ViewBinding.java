/*
 * Binds the views of a ShopMainTypeFragment layout to the fragment's fields and clears them again
 * on unbind(). Each field in the constructor has a matching null assignment in unbind(), so the
 * two lists must be changed together.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopMainTypeFragment_ViewBinding implements Unbinder {
    private ShopMainTypeFragment target;

    public ShopMainTypeFragment_ViewBinding(ShopMainTypeFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing under source or the view
        // has another class. The quoted field text labels that error.
        target.mTabGridview = Utils.findRequiredViewAsType(source, R.id.mygridview_tabs, "field 'mTabGridview'", MyGridView.class);
        target.mMoreGoods = Utils.findRequiredViewAsType(source, R.id.more_goods, "field 'mMoreGoods'", TextView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.sort_two_viewpager, "field 'mViewpager'", ViewPager.class);
        target.mLLViewPager = Utils.findRequiredViewAsType(source, R.id.ll_viewpager, "field 'mLLViewPager'", LinearLayout.class);
        target.mLLPoint = Utils.findRequiredViewAsType(source, R.id.point, "field 'mLLPoint'", LinearLayout.class);
        target.shopGoodListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_good_list_recycler, "field 'shopGoodListRecycler'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.neste_scrollview = Utils.findRequiredViewAsType(source, R.id.neste_scrollview, "field 'neste_scrollview'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The member reference is cleared first, so a repeated unbind() throws instead of running
        // again.
        ShopMainTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null. This is why onRequestFinished checks
        // swipeRefresh for null.
        target.mTabGridview = null;
        target.mMoreGoods = null;
        target.mViewpager = null;
        target.mLLViewPager = null;
        target.mLLPoint = null;
        target.shopGoodListRecycler = null;
        target.swipeRefresh = null;
        target.neste_scrollview = null;
    }
}
