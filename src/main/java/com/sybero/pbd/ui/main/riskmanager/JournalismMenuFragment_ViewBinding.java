/*
 * Binds JournalismMenuFragment's mTabs and mViewpager fields to the header_bar and
 * market_bill_viewpager views, throwing when either is missing or of the wrong type, and unbind
 * sets both fields back to null.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class JournalismMenuFragment_ViewBinding implements Unbinder {
    private JournalismMenuFragment target;

    public JournalismMenuFragment_ViewBinding(JournalismMenuFragment target, View source) {
        this.target = target;

        target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bill_viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JournalismMenuFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewpager = null;
    }
}
