/*
 * Connects the four text views of BillMarketDatCollViewHolder for ButterKnife. The constructor
 * finds item_1 to item_4 in the row and assigns them to the holder's fields. unbind clears them
 * again and may run only once.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillMarketDatCollAdapter$BillMarketDatCollViewHolder_ViewBinding implements Unbinder {
    private BillMarketDatCollAdapter.BillMarketDatCollViewHolder target;

    public BillMarketDatCollAdapter$BillMarketDatCollViewHolder_ViewBinding(final BillMarketDatCollAdapter.BillMarketDatCollViewHolder target,
                                                                            View source) {
        this.target = target;

        // The row must contain all four ids as TextViews, or the lookup fails with an error naming
        // the field.
        target.mItem1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'mItem1'", TextView.class);
        target.mItem2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'mItem2'", TextView.class);
        target.mItem3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'mItem3'", TextView.class);
        target.mItem4 = Utils.findRequiredViewAsType(source, R.id.item_4, "field 'mItem4'", TextView.class);
    }

    @Override
    public void unbind() {
        BillMarketDatCollAdapter.BillMarketDatCollViewHolder target = this.target;
        // Calling unbind a second time throws instead of clearing the holder's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItem1 = null;
        target.mItem2 = null;
        target.mItem3 = null;
        target.mItem4 = null;
    }
}
