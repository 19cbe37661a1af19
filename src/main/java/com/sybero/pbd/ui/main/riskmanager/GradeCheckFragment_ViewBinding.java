/*
 * Fills the search box, list, refresh layout and tab layout fields of a GradeCheckFragment by id
 * from an already inflated view, and clears the same four fields in unbind. A missing id fails at
 * construction, with the quoted field description in the error, and a second unbind throws because
 * target is already null.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class GradeCheckFragment_ViewBinding implements Unbinder {
    private GradeCheckFragment target;

    public GradeCheckFragment_ViewBinding(GradeCheckFragment target, View source) {
        this.target = target;

        target.searchCardNumber3 = Utils.findRequiredViewAsType(source, R.id.search_card_number_3, "field 'searchCardNumber3'", EditText.class);
        target.recycleView3 = Utils.findRequiredViewAsType(source, R.id.recycle_view_3, "field 'recycleView3'", RecyclerView.class);
        target.swipeContainer3 = Utils.findRequiredViewAsType(source, R.id.swipe_container_3, "field 'swipeContainer3'", SwipeRefreshLayout.class);
        target.LayoutRiskRab3 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab3, "field 'LayoutRiskRab3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GradeCheckFragment target = this.target;
        // Setting target to null before the fields are cleared is what lets a repeated unbind be
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchCardNumber3 = null;
        target.recycleView3 = null;
        target.swipeContainer3 = null;
        target.LayoutRiskRab3 = null;
    }
}
