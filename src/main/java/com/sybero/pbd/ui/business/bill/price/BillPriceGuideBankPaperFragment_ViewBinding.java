/*
 * Connects seven views of the paper-rate fragment to its fields by id and sets them back to null
 * in unbind; it adds no click handlers.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPriceGuideBankPaperFragment_ViewBinding implements Unbinder {
    private BillPriceGuideBankPaperFragment target;

    public BillPriceGuideBankPaperFragment_ViewBinding(BillPriceGuideBankPaperFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view has a different class.
        target.descT1 = Utils.findRequiredViewAsType(source, R.id.desc_t1, "field 'descT1'", TextView.class);
        target.descT2 = Utils.findRequiredViewAsType(source, R.id.desc_t2, "field 'descT2'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.messageRow = Utils.findRequiredViewAsType(source, R.id.message_row, "field 'messageRow'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BillPriceGuideBankPaperFragment target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descT1 = null;
        target.descT2 = null;
        target.header = null;
        target.recycleView = null;
        target.message = null;
        target.messageRow = null;
        target.refresh = null;
    }
}
