/*
 * Fills the title text and the three rate item views of BillMarketPriceRateViewHolder from its row
 * view, and clears them on unbind. Every lookup is required. A layout that lacks one of these ids,
 * or has a different view type there, fails when the binding is built, not on the first bind.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.BillMarketPriceRateItemView;

/**
 * 行情变化
 */

public class BillMarketPriceRateViewHolder_ViewBinding implements Unbinder {
    private BillMarketPriceRateViewHolder target;

    public BillMarketPriceRateViewHolder_ViewBinding(BillMarketPriceRateViewHolder target, View source) {
        this.target = target;

        target.itemBillRate1 = Utils.findRequiredViewAsType(source, R.id.item_bill_rate1, "field 'itemBillRate1'", BillMarketPriceRateItemView.class);
        target.itemBillRate2 = Utils.findRequiredViewAsType(source, R.id.item_bill_rate2, "field 'itemBillRate2'", BillMarketPriceRateItemView.class);
        target.itemBillRate3 = Utils.findRequiredViewAsType(source, R.id.item_bill_rate3, "field 'itemBillRate3'", BillMarketPriceRateItemView.class);
        target.itemBillRateTitle = Utils.findRequiredViewAsType(source, R.id.item_bill_rate_title, "field 'itemBillRateTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying and then nulling target makes unbind single-use. A repeat call throws
        // IllegalStateException instead of clearing the fields twice.
        BillMarketPriceRateViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemBillRate1 = null;
        target.itemBillRate2 = null;
        target.itemBillRate3 = null;
        target.itemBillRateTitle = null;
    }
}
