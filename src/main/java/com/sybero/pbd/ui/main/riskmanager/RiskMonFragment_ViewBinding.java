/*
 * Binds the fragment's annotated fields to views found by id in the given root. The constructor
 * assigns each field and attaches a debounced click handler that forwards no_data_bt clicks to
 * onNoDataClick. unbind nulls every bound field and removes that handler; a second call throws
 * because the target is cleared on the first.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class RiskMonFragment_ViewBinding implements Unbinder {
    private RiskMonFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View noDataBtClickView;

    public RiskMonFragment_ViewBinding(final RiskMonFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.searchCardNumber2 = Utils.findRequiredViewAsType(source, R.id.search_card_number_2, "field 'searchCardNumber2'", EditText.class);
        target.noBillLine = Utils.findRequiredViewAsType(source, R.id.no_bill_line, "field 'noBillLine'", LinearLayout.class);
        target.noNetLine = Utils.findRequiredViewAsType(source, R.id.no_net_line, "field 'noNetLine'", LinearLayout.class);
        target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", SwipeMenuRecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.addBill = Utils.findRequiredViewAsType(source, R.id.add_bill, "field 'addBill'", LinearLayout.class);
        target.LayoutRiskRab2 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab2, "field 'LayoutRiskRab2'", LinearLayout.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
        target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
        noDataBtClickView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so one quick
        // double tap opens login once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNoDataClick(clickedView);
            }
        });
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RiskMonFragment target = this.target;
        // The target is cleared before the fields, so any second unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchCardNumber2 = null;
        target.noBillLine = null;
        target.noNetLine = null;
        target.recyleView = null;
        target.swipeContainer = null;
        target.addBill = null;
        target.LayoutRiskRab2 = null;
        target.noDataImg = null;
        target.noDataMsg = null;
        target.noDataBt = null;
        target.layoutNoData = null;

        noDataBtClickView.setOnClickListener(null);
        noDataBtClickView = null;

    }
}
