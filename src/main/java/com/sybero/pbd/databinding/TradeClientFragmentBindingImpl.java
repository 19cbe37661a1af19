/*
 * Concrete binding for bank_client_layout. It finds the root LinearLayout, the swipe container and
 * the recycler view by slot in a bindings array and passes the last two to the abstract parent. No
 * variables or observable fields are bound, so a rebind only clears mDirtyFlags. The flag starts
 * all-ones, invalidateAll sets it to 1 and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;

@SuppressLint("RestrictedApi")
public class TradeClientFragmentBindingImpl extends TradeClientFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L marks every bit dirty until the first executeBindings, so hasPendingBindings is true
     * right after construction.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public TradeClientFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings walks the view tree into an array of 3 slots: slot 0 holds the root, and
        // slots 1 and 2 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: swipe_container goes to 1 and recycle_view to 2, which the
        // private constructor casts back by the same indexes.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    private TradeClientFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched. The indexes here must match
        // the sViewsWithIds table or the casts fail.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],  (SwipeRefreshLayout) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
   
        // The value is ignored, and true is returned for every variableId.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so clearing the flags is the whole rebind.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind.
        return false;
    }
}
