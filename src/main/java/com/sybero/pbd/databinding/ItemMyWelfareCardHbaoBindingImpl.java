/*
 * Builds the card binding from an inflated view. The public constructor gathers 11 views into an
 * array, using the ids listed in sViewsWithIds. The private constructor casts slots 1 to 10 and
 * passes them to the parent in the parent's parameter order, and keeps slot 0, the root
 * LinearLayout. No expressions are evaluated. The dirty flag therefore only marks a pending first
 * pass, which invalidateAll schedules and executeBindings clears.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

@SuppressLint("RestrictedApi")
public class ItemMyWelfareCardHbaoBindingImpl extends ItemMyWelfareCardHbaoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemMyWelfareCardHbaoBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // The array has 11 slots: the root at 0, plus the ten ids mapped to 1 through 10 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an array slot, not a view id, and must stay below the 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_activity_status, 2);
        sViewsWithIds.put(R.id.tv_activity_name, 3);
        sViewsWithIds.put(R.id.tv_activity_time, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.tv_total_amount, 6);
        sViewsWithIds.put(R.id.tv_has_send_amount, 7);
        sViewsWithIds.put(R.id.tv_no_send_amount, 8);
        sViewsWithIds.put(R.id.tv_ignore_send_amount, 9);
        sViewsWithIds.put(R.id.layout_hb_feedback, 10);
    }

    private ItemMyWelfareCardHbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, layoutHbFeedback sits in
        // slot 10 but is the third view argument, and tvTotalAmount sits in slot 6 but is the
        // last. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // requestRebind asks the library to run executeBindings, so the first pass happens without
        // the caller asking for one.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
