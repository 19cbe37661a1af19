/*
 * Fills the two annotated view fields of BillMarketPriceRateHeaderViewHolder from its row view,
 * and clears them on unbind. Each lookup is required, so it fails if the id is missing or holds a
 * view of another type.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.StyleTextView;

/**
 * 行情变化Header
 */

public class BillMarketPriceRateHeaderViewHolder_ViewBinding implements Unbinder {
    private BillMarketPriceRateHeaderViewHolder target;

    public BillMarketPriceRateHeaderViewHolder_ViewBinding(BillMarketPriceRateHeaderViewHolder target, View source) {
        this.target = target;

        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
        target.itemLayoutTitle = Utils.findRequiredViewAsType(source, R.id.item_layout_title, "field 'itemLayoutTitle'", StyleTextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local and then nulled, so unbind works once and a second call
        // throws.
        BillMarketPriceRateHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemLayout = null;
        target.itemLayoutTitle = null;
    }
}
