/*
 * Connects ShopMainAllFragment's view fields to a root view and clears them again. The constructor
 * looks up each id in source and assigns the view, checked against the field's type, to the
 * matching field of target. unbind nulls every field that the constructor set, and may run only
 * once.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopMainAllFragment_ViewBinding implements Unbinder {
    private ShopMainAllFragment target;

    public ShopMainAllFragment_ViewBinding(ShopMainAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the quoted text names the field in that error.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTabs'", RadioGroup.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.title_horizontal, "field 'mScrollView'", HorizontalScrollView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.shop_menu_base_viewpager, "field 'mViewpager'", ViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.shop_orders = Utils.findRequiredViewAsType(source, R.id.shop_orders, "field 'shop_orders'", TextView.class);
        target.show_all_type = Utils.findRequiredViewAsType(source, R.id.show_all_type, "field 'show_all_type'", ImageView.class);
        target.show_all_type_up = Utils.findRequiredViewAsType(source, R.id.show_all_type_up, "field 'show_all_type_up'", ImageView.class);
        target.up_ll = Utils.findRequiredViewAsType(source, R.id.up_ll, "field 'up_ll'", LinearLayout.class);
        target.down_ll = Utils.findRequiredViewAsType(source, R.id.down_ll, "field 'down_ll'", LinearLayout.class);
        target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
        target.mygridview_tab = Utils.findRequiredViewAsType(source, R.id.mygridview_tab, "field 'mygridview_tab'", MyGridView.class);
    }

    @Override
    public void unbind() {
        ShopMainAllFragment target = this.target;
        // A second unbind call throws IllegalStateException, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that touches these views gets null, so calls must stop
        // once the view is unbound.
        target.mTabs = null;
        target.mScrollView = null;
        target.mViewpager = null;
        target.back = null;
        target.search = null;
        target.shop_orders = null;
        target.show_all_type = null;
        target.show_all_type_up = null;
        target.up_ll = null;
        target.down_ll = null;
        target.title_ll = null;
        target.mygridview_tab = null;
    }
}
