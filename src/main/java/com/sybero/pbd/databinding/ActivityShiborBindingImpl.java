/*
 * Concrete shibor binding: mapBindings fills a three-slot array with the root LinearLayout, the
 * included top bar binding and the content frame. The constructor hands the last two to the base
 * class. No variables are bound, so a rebind clears the dirty flag and runs the top bar binding,
 * and invalidateAll and hasPendingBindings also forward to it.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ActivityShiborBindingImpl extends ActivityShiborBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Includes belong to the view in slot 0. The top bar takes slot 1, which leaves slot 2 for
        // frame_content below.
        sIncludes.setIncludes(0, new String[] {"title_type_top_with_back"}, new int[] {1}, new int[] {R.layout.title_type_top_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_content, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityShiborBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityShiborBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2], (com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) sits just above the one local field slot; a nonzero value means a rebind
            // is pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass redo the top bar too, not only this
        // binding.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the top bar alone also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutToolbar);
    }
}
