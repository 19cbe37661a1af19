/*
 * Binds the recycler view and swipe container of a BillFirmStatesDealActivity from a root view and
 * makes the back view call its back method. The back view is kept here only so unbind can remove
 * its listener. unbind clears everything it set and throws IllegalStateException if it is called a
 * second time.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillFirmStatesDealActivity_ViewBinding implements Unbinder {
    private BillFirmStatesDealActivity target;

    private View backView;

    public BillFirmStatesDealActivity_ViewBinding(BillFirmStatesDealActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BillFirmStatesDealActivity_ViewBinding(final BillFirmStatesDealActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        View view;
        // The back view has no activity field; it is found only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so any later call finds null and throws.
        BillFirmStatesDealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeContainer = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
