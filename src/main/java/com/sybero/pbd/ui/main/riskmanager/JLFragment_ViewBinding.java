/*
 * Binds JLFragment's refresh and recycleView fields to the views with those ids in the inflated
 * layout, and clears them again in unbind. findRequiredViewAsType throws when a view is missing or
 * of the wrong type, so a layout mismatch fails while binding rather than later.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class JLFragment_ViewBinding implements Unbinder {
    private JLFragment target;

    public JLFragment_ViewBinding(JLFragment target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JLFragment target = this.target;
        // Unbinding a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.recycleView = null;
    }
}
