/*
 * Concrete binding for the deposit query screen. The constructor has mapBindings walk the inflated
 * tree into a 17-slot array, casts each slot into a typed field of ActivityDepositQueryBinding,
 * then marks itself dirty. No layout expression reads the view model. The dirty flags therefore
 * only record whether a rebind pass is pending: executeBindings clears them without touching any
 * view, and setVm just stores the model for getVm.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositQueryBindingImpl extends ActivityDepositQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.declare, 3);
        sViewsWithIds.put(R.id.declare_click, 4);
        sViewsWithIds.put(R.id.type_row, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.type_line, 7);
        sViewsWithIds.put(R.id.qc_container_ll, 8);
        sViewsWithIds.put(R.id.qc_direction, 9);
        sViewsWithIds.put(R.id.qc_deposit_type, 10);
        sViewsWithIds.put(R.id.qc_cost_rate, 11);
        sViewsWithIds.put(R.id.container_ll, 12);
        sViewsWithIds.put(R.id.limit, 13);
        sViewsWithIds.put(R.id.earnings, 14);
        sViewsWithIds.put(R.id.reset, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepositQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: slot 0 holds the root layout, which has no entry in
        // sViewsWithIds, and slots 1 to 16 follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDepositQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, the third argument is slot 12 because R.id.container_ll maps to 12. A local
        // field count of 0 means no observable is registered, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // bindings[0] is the root LinearLayout; its plain tag is cleared before setRootTag records
        // this binding on the root view.
        this.activityFncCalculator.setTag(null);
        setRootTag(root);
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
        // Only BR.vm is accepted and any other id returns false; a value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositQueryViewModel Vm) {
        // No dirty bit is set and no rebind is requested, so a new model changes no view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated here; zeroing the flags under the lock is all that ends a pending
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
