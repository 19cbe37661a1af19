/*
 * Concrete binding for the web view activity layout, which has no variables or observed fields, so
 * it only locates views and tracks a dirty flag. The public constructor has mapBindings walk the
 * root into a five-slot array keyed by the id table built in the static block. The private
 * constructor casts each slot to its view type and hands it to the parent. Creating an instance
 * marks it dirty and requests a rebind, and executeBindings then only clears the flag, so
 * hasPendingBindings reports false afterwards.
 */
package com.sybero.pbd_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd_common.R;

public class CommonBaseWebViewActivityBindingImpl extends CommonBaseWebViewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so the views with ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.finish_icon, 2);
        sViewsWithIds.put(R.id.share_icon, 3);
        sViewsWithIds.put(R.id.fl_fragment, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonBaseWebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest slot in the id table; slot 4 is the fragment
        // container, so 5 entries are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonBaseWebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, consistent with onFieldChange never
        // reporting a change. The slots are passed in the parent's parameter order: 1 action bar,
        // 2 finish icon, 4 fragment container, 3 share icon.
        super(bindingComponent, root, 0
            , (com.sybero.pbd_common.weight.actionBar.GeneralActionBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 is the root, so the layout's root must be a LinearLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's own tag and then tagging the root with this binding lets a later
        // bind on the same view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding ever sets; any nonzero value counts as
                // pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all the work done here, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
