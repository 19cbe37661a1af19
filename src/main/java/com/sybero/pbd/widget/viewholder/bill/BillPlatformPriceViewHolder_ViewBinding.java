/*
 * Fills the three title texts and the divider of BillPlatformPriceViewHolder from its row view,
 * and clears them on unbind. The divider is looked up as a plain View, and the titles as required
 * TextViews.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

/**
 * 票吧行情报价
 */

public class BillPlatformPriceViewHolder_ViewBinding implements Unbinder {
    private BillPlatformPriceViewHolder target;

    public BillPlatformPriceViewHolder_ViewBinding(BillPlatformPriceViewHolder target, View source) {
        this.target = target;

        target.mItemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'mItemTitle1'", TextView.class);
        target.mItemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'mItemTitle2'", TextView.class);
        target.mItemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'mItemTitle3'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    }

    @Override
    public void unbind() {
        // Unbind works once: target is nulled first, so a second call throws. The holder's four
        // view fields are then cleared so they no longer point at the row's views.
        BillPlatformPriceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mItemTitle1 = null;
        target.mItemTitle2 = null;
        target.mItemTitle3 = null;
        target.mDivider = null;
    }
}
