/*
 * Butter Knife binding that fills the fragment's tab group and pager from the inflated layout,
 * failing on a missing or wrong-typed view, and clears both fields again on unbind.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubMenuFragment_ViewBinding implements Unbinder {

    private BillPubMenuFragment target;

    public BillPubMenuFragment_ViewBinding(BillPubMenuFragment target, View source) {
        this.target = target;

        target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bill_viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BillPubMenuFragment target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewpager = null;
    }
}
