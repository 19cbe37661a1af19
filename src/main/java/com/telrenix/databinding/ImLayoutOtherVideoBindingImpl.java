/*
 * Wires the other-video layout to the typed fields of ImLayoutOtherVideoBinding. A static id table
 * tells mapBindings which slot of the bindings array each view fills, and the private constructor
 * casts those slots into the parent's fields. Rebind state is one dirty flag guarded by the
 * instance lock: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without evaluating any expression.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public class ImLayoutOtherVideoBindingImpl extends ImLayoutOtherVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from these ids, and slot 0 is reserved for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video_play_layout, 1);
        sViewsWithIds.put(R.id.iv_other_video_first_frame, 2);
        sViewsWithIds.put(R.id.iv_other_video_start_button, 3);
        sViewsWithIds.put(R.id.fl_video_play_progressBar, 4);
    }
    private long mDirtyFlags = -1L;

    public ImLayoutOtherVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four mapped ids, so every index cast below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImLayoutOtherVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Removes the tag marking the root once mapBindings has used it; setRootTag then attaches
        // this binding to the root view.
        this.flVideoContainer.setTag(null);
        setRootTag(root);
        // invalidate all to evaluate expressions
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
