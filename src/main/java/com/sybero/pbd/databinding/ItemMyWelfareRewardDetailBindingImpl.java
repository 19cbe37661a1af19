/*
 * Creates the reward-row binding from an inflated view. A 5-slot array is filled from
 * sViewsWithIds. Slots 1 to 4 go to the parent in order, and slot 0 is kept as the root. Because
 * no variables or expressions exist, the dirty flag only tracks whether the pass requested by
 * invalidateAll has run.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

@SuppressLint("RestrictedApi")
public class ItemMyWelfareRewardDetailBindingImpl extends ItemMyWelfareRewardDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemMyWelfareRewardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // The 5 slots are the root at 0 plus the four ids mapped to 1 through 4 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_send_status, 1);
        sViewsWithIds.put(R.id.tv_cash_amount, 2);
        sViewsWithIds.put(R.id.tv_create_time, 3);
        sViewsWithIds.put(R.id.tv_reward_reason, 4);
    }

    private ItemMyWelfareRewardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers line up with the parent's parameter order. Slot 1 becomes
        // cashSendStatus and slot 4 becomes tvRewardReason, so renumbering an id in sViewsWithIds
        // moves it to another field.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // invalidateAll marks the binding dirty and schedules a pass through requestRebind.
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The return value reports whether variableId was taken; no variable is stored.
        return true;
    }

    protected void executeBindings() {
        // No view values are set here; the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
