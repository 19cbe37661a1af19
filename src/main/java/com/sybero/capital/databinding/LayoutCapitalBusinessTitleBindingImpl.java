/*
 * Concrete binding for layout_capital_business_title. The constructor finds four views through
 * mapBindings, passes three of them to the parent and keeps the root RelativeLayout itself. The
 * flag word has one bit per view model variable plus a general rebind bit. Because no view reads
 * any variable, setters only store values and executeBindings only clears the flags.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class LayoutCapitalBusinessTitleBindingImpl extends LayoutCapitalBusinessTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are 1 for iv_back, 2 for tv_title and 3 for iv_declare; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_declare, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCapitalBusinessTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCapitalBusinessTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2 so they match the parent's order ivBack, ivDeclare, tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the general rebind flag; bits 0 to 3 belong to vm through vm3.
                mDirtyFlags = 0x10L;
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
        // The first matching id wins and its setter is called; an unknown id returns false. A
        // non-null value of the wrong type for a matched id throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CapitalDeclareViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.sybero.capital.viewmodel.CapitalHistorySearchViewModel) variable);
        }
        else if (BR.vm2 == variableId) {
            setVm2((com.sybero.capital.viewmodel.CapitalProcessViewModel) variable);
        }
        else if (BR.vm3 == variableId) {
            setVm3((com.sybero.capital.viewmodel.CapitalTodayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.capital.viewmodel.CapitalDeclareViewModel Vm) {
        // None of the four setters marks a flag or requests a rebind, because no binding
        // expression reads any of them.
        this.mVm = Vm;
    }
    public void setVm1(@Nullable com.sybero.capital.viewmodel.CapitalHistorySearchViewModel Vm1) {
        this.mVm1 = Vm1;
    }
    public void setVm2(@Nullable com.sybero.capital.viewmodel.CapitalProcessViewModel Vm2) {
        this.mVm2 = Vm2;
    }
    public void setVm3(@Nullable com.sybero.capital.viewmodel.CapitalTodayOrderViewModel Vm3) {
        this.mVm3 = Vm3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire binding pass, after which hasPendingBindings returns
            // false.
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
