/*
 * Looks up every view field of AssetsBusinessDealActivity by its layout id, assigns it onto the
 * activity, and clears those same fields on unbind. The constructor walks a fixed list of ids, and
 * each lookup throws if the id is missing from the layout or the view has another type. A layout
 * that lacks any listed view therefore stops binding at that line. unbind should be called once,
 * after binding; it drops the activity reference and nulls every field the constructor set.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsBusinessDealActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set by the constructor and reset to null by unbind, so
     * null marks an instance that is already unbound.
     */
    private AssetsBusinessDealActivity target;

    /**
     * Binds against the window's decor view, so it must run after the activity's content view is
     * set; before that the ids are not in the hierarchy and the first lookup throws.
     */
    public AssetsBusinessDealActivity_ViewBinding(AssetsBusinessDealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view whose subtree holds all the listed ids can serve as source; lookups run in field
     * order, and the first failure leaves the later fields unassigned.
     */
    public AssetsBusinessDealActivity_ViewBinding(AssetsBusinessDealActivity target, View source) {
        this.target = target;

        // The quoted field name only labels the exception message raised when the id is absent or
        // the view is not an ImageView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
        target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
        target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
        target.titleFour = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleFour'", TextView.class);
        target.businessTitleLine = Utils.findRequiredViewAsType(source, R.id.business_title_line, "field 'businessTitleLine'", LinearLayout.class);
        target.topRecycler = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'topRecycler'", RecyclerView.class);
        target.orderDirection = Utils.findRequiredViewAsType(source, R.id.order_direction, "field 'orderDirection'", TextView.class);
        target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
        target.pushLine = Utils.findRequiredViewAsType(source, R.id.push_line, "field 'pushLine'", LinearLayout.class);
        // The layout id swip differs from the field name swipeRefreshLayout; renaming either one
        // must keep this pairing.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.pushCount = Utils.findRequiredViewAsType(source, R.id.push_count, "field 'pushCount'", TextView.class);
        target.pushRecycler = Utils.findRequiredViewAsType(source, R.id.push_recycler, "field 'pushRecycler'", RecyclerView.class);
        target.pushTitleLine = Utils.findRequiredViewAsType(source, R.id.push_title_line, "field 'pushTitleLine'", LinearLayout.class);
        target.pushTitleOne = Utils.findRequiredViewAsType(source, R.id.push_title_one, "field 'pushTitleOne'", TextView.class);
        target.pushTitleTwo = Utils.findRequiredViewAsType(source, R.id.push_title_two, "field 'pushTitleTwo'", TextView.class);
        target.pushTitleThree = Utils.findRequiredViewAsType(source, R.id.push_title_three, "field 'pushTitleThree'", TextView.class);
        target.pushTitleFour = Utils.findRequiredViewAsType(source, R.id.push_title_four, "field 'pushTitleFour'", TextView.class);
        target.showTwo = Utils.findRequiredViewAsType(source, R.id.show_two, "field 'showTwo'", LinearLayout.class);
        target.showOne = Utils.findRequiredViewAsType(source, R.id.show_one, "field 'showOne'", LinearLayout.class);
        target.showTwoTv = Utils.findRequiredViewAsType(source, R.id.show_two_tv, "field 'showTwoTv'", TextView.class);
        target.bottomTips = Utils.findRequiredViewAsType(source, R.id.bottom_tips, "field 'bottomTips'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetsBusinessDealActivity target = this.target;
        // A second call lands here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding keeps no reference to the activity once unbind returns.
        this.target = null;

        // Nulls the same fields the constructor set, so the activity holds no view references
        // after unbind; any later use of these fields finds null.
        target.ivBack = null;
        target.tvTitle = null;
        target.titleOne = null;
        target.titleTwo = null;
        target.titleThree = null;
        target.titleFour = null;
        target.businessTitleLine = null;
        target.topRecycler = null;
        target.orderDirection = null;
        target.orderCount = null;
        target.pushLine = null;
        target.swipeRefreshLayout = null;
        target.pushCount = null;
        target.pushRecycler = null;
        target.pushTitleLine = null;
        target.pushTitleOne = null;
        target.pushTitleTwo = null;
        target.pushTitleThree = null;
        target.pushTitleFour = null;
        target.showTwo = null;
        target.showOne = null;
        target.showTwoTv = null;
        target.bottomTips = null;
    }
}
