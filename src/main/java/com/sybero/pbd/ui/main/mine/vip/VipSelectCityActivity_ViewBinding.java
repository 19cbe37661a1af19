/*
 * Binds the title, right-hand title and back TextViews of VipSelectCityActivity by view id, and
 * clears those fields on unbind.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipSelectCityActivity_ViewBinding implements Unbinder {
    private VipSelectCityActivity target;

    /**
     * Uses the window's decor view as the root for the id lookups.
     */
    public VipSelectCityActivity_ViewBinding(VipSelectCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipSelectCityActivity_ViewBinding(VipSelectCityActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRg'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    }

    @Override
    public void unbind() {
        VipSelectCityActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTitleRg = null;
        target.mBack = null;
    }
}
