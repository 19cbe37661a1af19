/*
 * Binds the im_layout_mine_file layout. The public constructor gathers seven views from the root
 * into an array, and the private one casts them into the superclass fields, tags the root with
 * this binding and schedules a first pass. No variables or observed fields exist, so each pass of
 * executeBindings only clears mDirtyFlags.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public class ImLayoutMineFileBindingImpl extends ImLayoutMineFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the six ids use slots 1 to 6 and the array length passed below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout, 1);
        sViewsWithIds.put(R.id.tv_mine_file_name, 2);
        sViewsWithIds.put(R.id.tv_mine_file_size, 3);
        sViewsWithIds.put(R.id.tv_mine_file_state, 4);
        sViewsWithIds.put(R.id.iv_mine_file_icon, 5);
        sViewsWithIds.put(R.id.mine_file_progressbar, 6);
    }

    public ImLayoutMineFileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImLayoutMineFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 (the icon)
        // comes before slot 1. A wrong index either fails its cast or, for the TextViews at slots
        // 3 and 4, swaps them without any error. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.telrenix.widget.view.BubbleLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.telrenix.widget.view.MyEllipsisTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.bubbleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
