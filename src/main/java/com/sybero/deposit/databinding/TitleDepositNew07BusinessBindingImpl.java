/*
 * Wires the title_deposit_new_07_business layout to its eight views with ids and holds two view
 * models. The constructor maps the views into a nine-slot array, passes them up, and marks a first
 * rebind. Since no view reads vm or vm1, the setters only store references and executeBindings
 * only clears mDirtyFlags.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class TitleDepositNew07BusinessBindingImpl extends TitleDepositNew07BusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes index 0, so the eight ids run from 1 to 8 and the constructor asks for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_left, 1);
        sViewsWithIds.put(R.id.title_rg, 2);
        sViewsWithIds.put(R.id.title_rb1, 3);
        sViewsWithIds.put(R.id.title_rb2, 4);
        sViewsWithIds.put(R.id.title_rb3, 5);
        sViewsWithIds.put(R.id.declare, 6);
        sViewsWithIds.put(R.id.declare_click, 7);
        sViewsWithIds.put(R.id.emput_title_img, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitleDepositNew07BusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TitleDepositNew07BusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent order: declare, declareClick, emputTitleImg, titleLeft, the
        // three radio buttons, then titleRg. So the indices read 6, 7, 8, 1, 3, 4, 5, 2, and every
        // cast must match the view type the layout gives that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping marker tag, then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the null flag here because bits 0 and 1 belong to vm and vm1. Setting
                // 0x4L keeps hasPendingBindings true until the first pass.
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
        // vm and vm1 are checked in turn and any other id returns false. A value of the wrong
        // class throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositMainViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.sybero.deposit.viewmodel.DepositFirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither setter raises a dirty flag or requests a rebind, since nothing in the layout reads
     * either model.
     */
    @Override
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositMainViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setVm1(@Nullable com.sybero.deposit.viewmodel.DepositFirmViewModel Vm1) {
        this.mVm1 = Vm1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only consumes the pending flags.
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
