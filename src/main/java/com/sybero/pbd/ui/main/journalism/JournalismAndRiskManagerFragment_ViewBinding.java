/*
 * Connects the header RadioGroup and the ViewPager found under a root view to
 * JournalismAndRiskManagerFragment's fields. unbind clears both fields and may run only once.
 */
package com.sybero.pbd.ui.main.journalism;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class JournalismAndRiskManagerFragment_ViewBinding implements Unbinder {
    private JournalismAndRiskManagerFragment target;

    public JournalismAndRiskManagerFragment_ViewBinding(JournalismAndRiskManagerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, naming the field
        // in the message.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_rate_viewpage, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JournalismAndRiskManagerFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewpager = null;
    }
}
