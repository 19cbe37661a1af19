/*
 * Implements the deposit calculation binding. A static table gives each view id a slot in a
 * twenty-entry array that mapBindings fills by walking the root view, and the private constructor
 * casts those slots into the superclass's view fields. A single dirty-flag word, guarded by the
 * instance monitor, records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. The view model is only stored, so no view content is
 * written from it.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositNewCalculateBindingImpl extends ActivityDepositNewCalculateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so ids start at 1. For example, R.id.back maps
        // to slot 1, which the constructor casts to ImageView and passes as the back argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.declare, 2);
        sViewsWithIds.put(R.id.declare_click, 3);
        sViewsWithIds.put(R.id.start_time_line, 4);
        sViewsWithIds.put(R.id.start_time_title, 5);
        sViewsWithIds.put(R.id.start_time_value, 6);
        sViewsWithIds.put(R.id.input_money_title, 7);
        sViewsWithIds.put(R.id.input_money, 8);
        sViewsWithIds.put(R.id.rate_title, 9);
        sViewsWithIds.put(R.id.rate, 10);
        sViewsWithIds.put(R.id.term_title, 11);
        sViewsWithIds.put(R.id.term, 12);
        sViewsWithIds.put(R.id.end_time_line, 13);
        sViewsWithIds.put(R.id.end_time_value_title, 14);
        sViewsWithIds.put(R.id.end_time_value, 15);
        sViewsWithIds.put(R.id.reset, 16);
        sViewsWithIds.put(R.id.submit, 17);
        sViewsWithIds.put(R.id.calculate_result_one, 18);
        sViewsWithIds.put(R.id.calculate_result_two, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositNewCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is one more than the highest slot index, 19, so the root and every id in
        // sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDepositNewCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.dz.base.view.InputEdittext) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.dz.base.view.InputEdittext) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.dz.base.view.InputEdittext) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no entry in the id table, so it is kept from slot 0 in a private field
        // rather than a public one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag below associates root with this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings pending and requests the first rebind. After this call mDirtyFlags is
        // 0x2, not the initializer's all-ones value.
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
        // Returns true while any dirty bit is set, such as 0x2 right after construction, and false
        // once executeBindings has zeroed the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm, so a caller passing any other id learns the variable is not
        // on this layout. For BR.vm, an object of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositNewCalculateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositNewCalculateViewModel Vm) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is
        // registered and no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind; no view property is assigned from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
