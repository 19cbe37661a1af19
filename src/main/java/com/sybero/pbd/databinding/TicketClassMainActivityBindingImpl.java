/*
 * Fills TicketClassMainActivityBinding's six view fields from activity_ticket_class_main.
 * mapBindings places the root in slot 0 and the six id-mapped views in slots 1 to 6 of a
 * seven-slot array. The private constructor then reorders these slots into the parent's
 * alphabetical parameter list. No variables are bound, so the dirty flag is the only state and a
 * rebind just clears it.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class TicketClassMainActivityBindingImpl extends TicketClassMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the layout; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recommend_more, 3);
        sViewsWithIds.put(R.id.top_recycler, 4);
        sViewsWithIds.put(R.id.info_more, 5);
        sViewsWithIds.put(R.id.bottom_recycler, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TicketClassMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TicketClassMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the map: slot 2 (banner) becomes banner, 6 bottomRecycler, 5 infoMore, 3
        // recommendMore, 1 swipeRefreshLayout and 4 topRecycler.
        super(bindingComponent, root, 0, (com.stx.xhb.androidx.XBanner) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the requested rebind runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognized, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
