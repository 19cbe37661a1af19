/*
 * Binds the fragment's tab strip and ViewPager fields to views found by id in the inflated layout,
 * and clears both fields in unbind. findRequiredViewAsType fails at once if either view is missing
 * or has another type. unbind can succeed only once; a second call throws because target is
 * already null.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrUtilsIndicator;

public class BillPriceGuideBankEleFragment_ViewBinding implements Unbinder {

    private BillPriceGuideBankEleFragment target;

    public BillPriceGuideBankEleFragment_ViewBinding(BillPriceGuideBankEleFragment target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PrUtilsIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BillPriceGuideBankEleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tab = null;
        target.viewpager = null;
    }
}
