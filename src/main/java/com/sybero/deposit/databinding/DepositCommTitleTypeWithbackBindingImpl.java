/*
 * Concrete title bar binding. One mapBindings pass over a four-slot array finds the root
 * RelativeLayout and the three id'd text views, and setVariable routes each BR id to the matching
 * typed setter. The four setters only store their model. They set no bit and request no rebind,
 * and executeBindings only clears the bits, so no model reaches a view through this class. Bits 0
 * to 3 stand for vm to vm3, and bit 4 stands for a full rebind. All bits are read and cleared
 * inside blocks synchronized on this object.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class DepositCommTitleTypeWithbackBindingImpl extends DepositCommTitleTypeWithbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is mapped as a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are title 1, back 2 and title_rg 3. Slot 0 is the root, which gives the array size
        // of 4 used below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_rg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DepositCommTitleTypeWithbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DepositCommTitleTypeWithbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes back first, so slot 2 is passed before slot 1. The 0 means no fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root's tag removes the layout marker that mapBindings reads. setRootTag
        // records this binding on the root for later lookups.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * The full-rebind bit is 0x10, just above the four variable bits 0x1 to 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. Nothing nested needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids are tested in order: vm, vm1, vm2, vm3. A matching value is cast to that slot's type, so
     * a model of another type throws ClassCastException. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmChangeViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel) variable);
        }
        else if (BR.vm2 == variableId) {
            setVm2((com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel) variable);
        }
        else if (BR.vm3 == variableId) {
            setVm3((com.sybero.deposit.viewmodel.DiscountDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter replaces only its own field, and the other three slots keep their values. None
     * of them sets a bit, so no pass follows.
     */
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmChangeViewModel Vm) {
        this.mVm = Vm;
    }
    public void setVm1(@Nullable com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel Vm1) {
        this.mVm1 = Vm1;
    }
    public void setVm2(@Nullable com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel Vm2) {
        this.mVm2 = Vm2;
    }
    public void setVm3(@Nullable com.sybero.deposit.viewmodel.DiscountDepositViewModel Vm3) {
        this.mVm3 = Vm3;
    }

    /**
     * No fields are observed, so no change is ever accepted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the bits and clears them inside the lock, and writes nothing to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm1
        flag 2 (0x4L): vm2
        flag 3 (0x8L): vm3
        flag 4 (0x10L): null
    flag mapping end*/
}
