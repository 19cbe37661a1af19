/*
 * Wires the tab title layout to fourteen views with ids, in repeating tab, button, separator
 * order, and holds two view models. The constructor maps the views into a fifteen-slot array,
 * passes them to the parent in its parameter order, and marks a first rebind. No view reads vm or
 * vm1, so the setters only store references, and executeBindings only clears mDirtyFlags.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class TitleDepositTabNew07BusinessBindingImpl extends TitleDepositTabNew07BusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each tab k from 0 to 3 takes three indices: title_tab_k at 3k+1, select_k at 3k+2 and
        // line(k+1) at 3k+3. Tab 4 has no separator, so it ends at 13 and 14, and with the root at
        // 0 the array needs 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tab_0, 1);
        sViewsWithIds.put(R.id.select_0, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.title_tab_1, 4);
        sViewsWithIds.put(R.id.select_1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.title_tab_2, 7);
        sViewsWithIds.put(R.id.select_2, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.title_tab_3, 10);
        sViewsWithIds.put(R.id.select_3, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.title_tab_4, 13);
        sViewsWithIds.put(R.id.select_4, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleDepositTabNew07BusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TitleDepositTabNew07BusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes lines, then buttons, then tabs, so the indices read 3, 6, 9, 12, then
        // 2, 5, 8, 11, 14, then 1, 4, 7, 10, 13. Each cast must match the view type the layout
        // gives that id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (com.dz.base.view.BillSelectButton) bindings[2]
            , (com.dz.base.view.BillSelectButton) bindings[5]
            , (com.dz.base.view.BillSelectButton) bindings[8]
            , (com.dz.base.view.BillSelectButton) bindings[11]
            , (com.dz.base.view.BillSelectButton) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping marker tag, then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is bit 2, the null flag, since bits 0 and 1 are vm and vm1. This keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Ids other than vm and vm1 return false. A value of the wrong class throws
        // ClassCastException, while null is accepted.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositMainViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither setter raises a flag or requests a rebind, since no view reads either model.
     */
    @Override
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositMainViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setVm1(@Nullable com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel Vm1) {
        this.mVm1 = Vm1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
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
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm1
        flag 2 (0x4L): null
    flag mapping end*/
}
