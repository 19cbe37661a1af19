/*
 * Binds the views of a ShopMainFragment layout to the fragment's fields and later clears them
 * again. The constructor looks up each view under the given root by resource id and stores it
 * straight into the fragment's package-visible fields. unbind() reverses this by nulling every
 * field, and it may run only once per binding. The fields set in the constructor and cleared in
 * unbind() match one for one, so any field added to one must be added to the other.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import sybero.sybero_shop.weight.view.HomeLinelayout;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopMainFragment_ViewBinding implements Unbinder {
    private ShopMainFragment target;

    /**
     * Every lookup searches the given source view's hierarchy, so source must be the inflated root
     * of the fragment's layout. All views are resolved eagerly here, before the fragment uses any
     * of them.
     */
    public ShopMainFragment_ViewBinding(ShopMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view has the wrong class. The quoted field text names the field in that error
        // message.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // The field homeLinelayout is filled from the id ad_view, not from an id matching the
        // field name, so renaming either side means editing this line.
        target.homeLinelayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'homeLinelayout'", HomeLinelayout.class);
        target.more_goods = Utils.findRequiredViewAsType(source, R.id.more_goods, "field 'more_goods'", TextView.class);
        target.takePartActivities = Utils.findRequiredViewAsType(source, R.id.take_part_activities, "field 'takePartActivities'", TextView.class);
        target.main_show_type_1 = Utils.findRequiredViewAsType(source, R.id.main_show_type_1, "field 'main_show_type_1'", TextView.class);
        target.main_show_type_2 = Utils.findRequiredViewAsType(source, R.id.main_show_type_2, "field 'main_show_type_2'", TextView.class);
        target.main_show_type_3 = Utils.findRequiredViewAsType(source, R.id.main_show_type_3, "field 'main_show_type_3'", TextView.class);
        target.main_show_type_4 = Utils.findRequiredViewAsType(source, R.id.main_show_type_4, "field 'main_show_type_4'", TextView.class);
        target.main_show_type_5 = Utils.findRequiredViewAsType(source, R.id.main_show_type_5, "field 'main_show_type_5'", TextView.class);
        target.main_show_type_6 = Utils.findRequiredViewAsType(source, R.id.main_show_type_6, "field 'main_show_type_6'", TextView.class);
        target.main_show_type_7 = Utils.findRequiredViewAsType(source, R.id.main_show_type_7, "field 'main_show_type_7'", TextView.class);
        target.main_show_type_8 = Utils.findRequiredViewAsType(source, R.id.main_show_type_8, "field 'main_show_type_8'", TextView.class);
        target.main_show_type_9 = Utils.findRequiredViewAsType(source, R.id.main_show_type_9, "field 'main_show_type_9'", TextView.class);
        target.main_show_type_10 = Utils.findRequiredViewAsType(source, R.id.main_show_type_10, "field 'main_show_type_10'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_news_goods, "field 'mViewPager'", ViewPager.class);
        target.ll_vp_news_goods_dot = Utils.findRequiredViewAsType(source, R.id.ll_vp_news_goods_dot, "field 'll_vp_news_goods_dot'", LinearLayout.class);
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mGridview'", MyGridView.class);
        target.gvLimitTimeKill = Utils.findRequiredViewAsType(source, R.id.gv_limit_time_kill, "field 'gvLimitTimeKill'", MyGridView.class);
        target.view_more = Utils.findRequiredViewAsType(source, R.id.view_more, "field 'view_more'", TextView.class);
        target.vpProject = Utils.findRequiredViewAsType(source, R.id.vp_project, "field 'vpProject'", ViewPager.class);
        // bgProject and ll_project come from two different ids, bg_project and ll_project,
        // although both are LinearLayouts.
        target.bgProject = Utils.findRequiredViewAsType(source, R.id.bg_project, "field 'bgProject'", LinearLayout.class);
        target.tvKillStatus = Utils.findRequiredViewAsType(source, R.id.kill_status, "field 'tvKillStatus'", TextView.class);
        target.tvKillCountTime = Utils.findRequiredViewAsType(source, R.id.kill_count_time, "field 'tvKillCountTime'", TextView.class);
        target.ll_rush_kill = Utils.findRequiredViewAsType(source, R.id.ll_rush_kill, "field 'll_rush_kill'", LinearLayout.class);
        target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the member is nulled before the fields are
        // cleared. A second unbind() call then finds null and throws instead of clearing twice.
        ShopMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to views of a destroyed layout. Code
        // that touches these fields after unbind() gets null.
        target.swipeRefresh = null;
        target.homeLinelayout = null;
        target.more_goods = null;
        target.takePartActivities = null;
        target.main_show_type_1 = null;
        target.main_show_type_2 = null;
        target.main_show_type_3 = null;
        target.main_show_type_4 = null;
        target.main_show_type_5 = null;
        target.main_show_type_6 = null;
        target.main_show_type_7 = null;
        target.main_show_type_8 = null;
        target.main_show_type_9 = null;
        target.main_show_type_10 = null;
        target.mViewPager = null;
        target.ll_vp_news_goods_dot = null;
        target.mGridview = null;
        target.gvLimitTimeKill = null;
        target.view_more = null;
        target.vpProject = null;
        target.bgProject = null;
        target.tvKillStatus = null;
        target.tvKillCountTime = null;
        target.ll_rush_kill = null;
        target.ll_project = null;
    }
}
