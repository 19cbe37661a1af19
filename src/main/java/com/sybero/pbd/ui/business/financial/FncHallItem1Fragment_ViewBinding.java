/*
 * Connects the fragment's annotated view fields to the views in its inflated layout, and releases
 * them again on unbind. The constructor looks up each id in the source view and assigns it to the
 * matching field on the target. unbind nulls every field and drops the target, so the fragment
 * holds no views after it is unbound.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncHallItem1Fragment_ViewBinding implements Unbinder {
    private FncHallItem1Fragment target;

    /**
     * Each lookup fails with an exception naming the field if the layout lacks that id or the view
     * is of a different type, so a layout change surfaces when the view is created.
     */
    public FncHallItem1Fragment_ViewBinding(FncHallItem1Fragment target, View source) {
        this.target = target;

        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSelect1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'mSelect1'", TextView.class);
        target.mSelect2 = Utils.findRequiredViewAsType(source, R.id.select2, "field 'mSelect2'", TextView.class);
        target.mSelect3 = Utils.findRequiredViewAsType(source, R.id.select3, "field 'mSelect3'", TextView.class);
        target.mSelect4 = Utils.findRequiredViewAsType(source, R.id.select4, "field 'mSelect4'", TextView.class);
        target.mMoneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'mMoneyTitle'", TextView.class);
        target.mHeaderDirection = Utils.findRequiredViewAsType(source, R.id.header_direction, "field 'mHeaderDirection'", TextView.class);
        target.mSelect2Row = Utils.findRequiredViewAsType(source, R.id.select2_row, "field 'mSelect2Row'", LinearLayout.class);
        target.mSelect5Row = Utils.findRequiredViewAsType(source, R.id.select5_row, "field 'mSelect5Row'", LinearLayout.class);
    }

    /**
     * Can run only once: the target is cleared first, so a second call throws instead of nulling
     * fields again.
     */
    @Override
    public void unbind() {
        FncHallItem1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeContainer = null;
        target.mRecyclerView = null;
        target.mSelect1 = null;
        target.mSelect2 = null;
        target.mSelect3 = null;
        target.mSelect4 = null;
        target.mMoneyTitle = null;
        target.mHeaderDirection = null;
        target.mSelect2Row = null;
        target.mSelect5Row = null;
    }
}
