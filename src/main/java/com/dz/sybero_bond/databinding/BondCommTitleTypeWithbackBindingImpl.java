/*
 * Concrete binding for bond_comm_title_type_withback. It locates the root and three id-bearing
 * views, hands them to the abstract parent, and keeps a dirty-flag word that only records whether
 * a pass is pending. The seven view-model setters just store their argument, and executeBindings
 * clears the flags without writing to any view. As a result, the view models held here never
 * change what the layout shows.
 */
package com.dz.sybero_bond.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class BondCommTitleTypeWithbackBindingImpl extends BondCommTitleTypeWithbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_rg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BondCommTitleTypeWithbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BondCommTitleTypeWithbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the id table: slot 2 is back, slot 1 is title and slot 3 is titleRg.
        // The zero tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root view, which mapBindings relied on to recognise it.
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the word to zero.
                mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((com.dz.sybero_bond.viewmodel.DiscountBondViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel) variable);
        }
        else if (BR.vm2 == variableId) {
            setVm2((com.dz.sybero_bond.viewmodel.BondBuyViewModel) variable);
        }
        else if (BR.vm5 == variableId) {
            setVm5((com.dz.sybero_bond.viewmodel.BondFirmDetialByApplyViewModel) variable);
        }
        else if (BR.vm6 == variableId) {
            setVm6((com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel) variable);
        }
        else if (BR.vm3 == variableId) {
            setVm3((com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel) variable);
        }
        else if (BR.vm4 == variableId) {
            setVm4((com.dz.sybero_bond.viewmodel.BondFirmDetialByApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.DiscountBondViewModel Vm) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, and the same
        // holds for every setter below.
        this.mVm = Vm;
    }
    @Override
    public void setVm1(@Nullable com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel Vm1) {
        this.mVm1 = Vm1;
    }
    @Override
    public void setVm2(@Nullable com.dz.sybero_bond.viewmodel.BondBuyViewModel Vm2) {
        this.mVm2 = Vm2;
    }
    @Override
    public void setVm5(@Nullable com.dz.sybero_bond.viewmodel.BondFirmDetialByApplyViewModel Vm5) {
        this.mVm5 = Vm5;
    }
    @Override
    public void setVm6(@Nullable com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel Vm6) {
        this.mVm6 = Vm6;
    }
    @Override
    public void setVm3(@Nullable com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel Vm3) {
        this.mVm3 = Vm3;
    }
    @Override
    public void setVm4(@Nullable com.dz.sybero_bond.viewmodel.BondFirmDetialByApplyViewModel Vm4) {
        this.mVm4 = Vm4;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // sees a consistent value. No view receives a value in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
