/*
 * Binds the activity's view fields to views in its layout and clears them again, in the shape
 * ButterKnife's Unbinder expects. The one-argument constructor searches the window's decor view.
 * The two-argument one searches any given root and assigns every field by resource id and expected
 * type. unbind drops the target reference first and then nulls each field, so the activity no
 * longer holds the views. It can succeed only once per binding.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

/**
 * Holds the bound activity only between construction and unbind; a null target means unbind has
 * already run.
 */
public class AssetsHallOrderDetailActivity_ViewBinding  implements Unbinder {
    private AssetsHallOrderDetailActivity target;

    @UiThread
    public AssetsHallOrderDetailActivity_ViewBinding(AssetsHallOrderDetailActivity target) {
        // Uses the whole window's decor view as the search root, so views anywhere in the
        // activity's content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsHallOrderDetailActivity_ViewBinding(AssetsHallOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type. A layout that drops one of these ids therefore fails at binding rather
        // than leaving a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // The out-block fields are bound in the order they are declared in the activity.
        target.structureOutProductType = Utils.findRequiredViewAsType(source, R.id.structure_out_product_type, "field 'structureOutProductType'", TextView.class);
        target.structureOutOriginator = Utils.findRequiredViewAsType(source, R.id.structure_out_originator, "field 'structureOutOriginator'", TextView.class);
        target.structureOutSendPlace = Utils.findRequiredViewAsType(source, R.id.structure_out_send_place, "field 'structureOutSendPlace'", TextView.class);
        target.structureOutBottomAsset = Utils.findRequiredViewAsType(source, R.id.structure_out_bottom_asset, "field 'structureOutBottomAsset'", TextView.class);
        target.structureOutProductName = Utils.findRequiredViewAsType(source, R.id.structure_out_product_name, "field 'structureOutProductName'", TextView.class);
        target.structureOutTotalScale = Utils.findRequiredViewAsType(source, R.id.structure_out_total_scale, "field 'structureOutTotalScale'", TextView.class);
        target.structureOutGradeOrg = Utils.findRequiredViewAsType(source, R.id.structure_out_grade_org, "field 'structureOutGradeOrg'", TextView.class);
        target.structureOutSendDate = Utils.findRequiredViewAsType(source, R.id.structure_out_send_date, "field 'structureOutSendDate'", TextView.class);
        target.structureOutSendType = Utils.findRequiredViewAsType(source, R.id.structure_out_send_type, "field 'structureOutSendType'", TextView.class);
        target.structureOutQuoteTime = Utils.findRequiredViewAsType(source, R.id.structure_out_quote_time, "field 'structureOutQuoteTime'", TextView.class);
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
        target.structureOutLine = Utils.findRequiredViewAsType(source, R.id.structure_out_line, "field 'structureOutLine'", LinearLayout.class);

        // The in-block fields follow; both blocks are bound whichever one setInitData later shows.
        target.structureInProductType = Utils.findRequiredViewAsType(source, R.id.structure_in_product_type, "field 'structureInProductType'", TextView.class);
        target.structureInOriginator = Utils.findRequiredViewAsType(source, R.id.structure_in_originator, "field 'structureInOriginator'", TextView.class);
        target.structureInSendPlace = Utils.findRequiredViewAsType(source, R.id.structure_in_send_place, "field 'structureInSendPlace'", TextView.class);
        target.structureInBottomAsset = Utils.findRequiredViewAsType(source, R.id.structure_in_bottom_asset, "field 'structureInBottomAsset'", TextView.class);

        target.structureInOrgName = Utils.findRequiredViewAsType(source, R.id.structure_in_org_name, "field 'structureInOrgName'", TextView.class);
        target.structureInGradeOrg = Utils.findRequiredViewAsType(source, R.id.structure_in_grade_org, "field 'structureInGradeOrg'", TextView.class);
        target.structureInSendDate = Utils.findRequiredViewAsType(source, R.id.structure_in_send_date, "field 'structureInSendDate'", TextView.class);
        target.structureInSendType = Utils.findRequiredViewAsType(source, R.id.structure_in_send_type, "field 'structureInSendType'", TextView.class);
        target.structureInQuoteTime = Utils.findRequiredViewAsType(source, R.id.structure_in_quote_time, "field 'structureInQuoteTime'", TextView.class);
        target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
        target.structureInLine = Utils.findRequiredViewAsType(source, R.id.structure_in_line, "field 'structureInLine'", LinearLayout.class);

        // The list, both memo views and the refresh layout are required too, although the memo
        // text is set later through a lookup by id.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.structureInMemo = Utils.findRequiredViewAsType(source, R.id.structure_in_memo, "field 'structureInMemo'", TextView.class);
        target.structureOutMemo = Utils.findRequiredViewAsType(source, R.id.structure_out_memo, "field 'structureOutMemo'", TextView.class);

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // marsk is declared as a plain View, so findRequiredView is used with no type cast.
        target.marsk = Utils.findRequiredView(source, R.id.marsk,"field 'marsk'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsHallOrderDetailActivity target = this.target;
        // A second unbind on the same binding throws here instead of clearing an already cleared
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops referencing the activity even though the
        // activity keeps running.
        this.target = null;

        // Every field assigned in the constructor is reset, so any use of these fields after
        // unbind meets null.
        target.ivBack = null;
        target.tvTitle = null;

        target.structureOutProductType = null;
        target.structureOutOriginator = null;
        target.structureOutSendPlace = null;
        target.structureOutBottomAsset = null;
        target.structureOutProductName = null;
        target.structureOutTotalScale = null;
        target.structureOutGradeOrg = null;
        target.structureOutSendDate = null;
        target.structureOutSendType = null;
        target.structureOutQuoteTime = null;
        target.buy = null;
        target.structureOutLine = null;

        target.structureInProductType = null;
        target.structureInOriginator = null;
        target.structureInSendPlace = null;
        target.structureInBottomAsset = null;

        target.structureInOrgName = null;
        target.structureInGradeOrg = null;
        target.structureInSendDate = null;
        target.structureInSendType = null;
        target.structureInQuoteTime = null;
        target.sell = null;
        target.structureInLine = null;

        // Only view fields are cleared; the adapter and the order data held by the activity are
        // left alone.
        target.recycler = null;
        target.structureInMemo = null;
        target.structureOutMemo = null;

        target.swipeRefreshLayout = null;
        target.marsk = null;
    }
}
