/*
 * Connects a BillPubQuoteCollectFragment to an already inflated view tree. The constructor looks
 * up each required child by id, casts it and stores it in the fragment's fields, and wires the
 * no-data button to the fragment's onNoDataClick handler. unbind reverses this by clearing the
 * fields and the click listener, and it may run only once per instance.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class BillPubQuoteCollectFragment_ViewBinding implements Unbinder {
    private BillPubQuoteCollectFragment target;

    /**
     * Keeps the no-data button itself so unbind can still remove its click listener after the
     * fragment's own field has been nulled.
     */
    private View view7f090a61;

    public BillPubQuoteCollectFragment_ViewBinding(final BillPubQuoteCollectFragment target, View source) {
        this.target = target;

        View view;
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
        // Looked up as a plain View first because the same view serves both the field and the
        // click handler; the cast to PrRoundButton happens on the next line.
        view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
        target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
        view7f090a61 = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so
        // onNoDataClick is not fired several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNoDataClick(clicked);
            }
        });
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", RelativeLayout.class);
        target.noDataDetail = Utils.findRequiredViewAsType(source, R.id.no_data_detail, "field 'noDataDetail'", TextView.class);
        target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BillPubQuoteCollectFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataImg = null;
        target.noDataMsg = null;
        target.noDataBt = null;
        target.layoutNoData = null;
        target.layoutData = null;
        target.noDataDetail = null;
        target.contactUs = null;
        target.recycleView = null;
        target.refresh = null;

        view7f090a61.setOnClickListener(null);
        view7f090a61 = null;
    }
}
