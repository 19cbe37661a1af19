/*
 * Fills the title and back text view fields of an ElectronicBillDetailsActivity by id and clears
 * them again in unbind, which throws if it is called a second time.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ElectronicBillDetailsActivity_ViewBinding implements Unbinder {
    private ElectronicBillDetailsActivity target;

    public ElectronicBillDetailsActivity_ViewBinding(ElectronicBillDetailsActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicBillDetailsActivity_ViewBinding(ElectronicBillDetailsActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    }

    @Override
    public void unbind() {
        ElectronicBillDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBack = null;
    }
}
