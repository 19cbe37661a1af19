/*
 * Holds the views of the selection layout (a root LinearLayout, a divider and two TextViews) and
 * accepts a HomeCreditViewModel, but binds nothing to it. setVm only stores the model, without
 * setting a flag or scheduling a rebind. executeBindings just clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.dz.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;
import com.dz.credit.viewmodel.HomeCreditViewModel;

public class LayoutCreditSyberoSelectionBindingImpl extends LayoutCreditSyberoSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes. The ids map the divider to slot 1, sale to slot 2 and buy
        // to slot 3, while slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.tv_sale, 2);
        sViewsWithIds.put(R.id.tv_buy, 3);
    }

    public LayoutCreditSyberoSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreditSyberoSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.llSyberoSelection.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass is reported as pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((HomeCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A parent binding calls this during its own executeBindings to hand down vm, and getVm reads
     * the value back.
     */
    public void setVm(@Nullable HomeCreditViewModel Vm) {
        this.mVm = Vm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
