/*
 * Fills the endorser row's three view fields by resource id and clears them on unbind. The
 * one-argument constructor uses the row as both target and search root, matching the row binding
 * itself after inflation.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillXYEndorsorItem_ViewBinding implements Unbinder {
    private BillXYEndorsorItem target;

    public BillXYEndorsorItem_ViewBinding( BillXYEndorsorItem target) {
        this(target, target);
    }

    public BillXYEndorsorItem_ViewBinding(BillXYEndorsorItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.itemImgSelector = Utils.findRequiredViewAsType(source, R.id.item_img_selector, "field 'itemImgSelector'", ImageView.class);
        target.itemAccountNo = Utils.findRequiredViewAsType(source, R.id.item_account_no, "field 'itemAccountNo'", TextView.class);
        target.itemIsDefault = Utils.findRequiredViewAsType(source, R.id.item_is_default, "field 'itemIsDefault'", TextView.class);
    }

    @Override
    public void unbind() {
        BillXYEndorsorItem target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImgSelector = null;
        target.itemAccountNo = null;
        target.itemIsDefault = null;
    }
}
