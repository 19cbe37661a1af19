/*
 * Connects the platform price fragment layout to its views. A static table gives each view that
 * has an id an index, mapBindings fills a 24-slot array by those indices, and the constructor
 * passes the cast views to the superclass and marks a first rebind. Nothing in the layout reads
 * vm, so mDirtyFlags is the only state that changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositPlatformPriceBindingImpl extends FragmentDepositPlatformPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root LinearLayout, so ids start at 1. The top index, 23, is why
        // the constructor asks mapBindings for 24 slots. Indices must stay unique and must match
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_type, 1);
        sViewsWithIds.put(R.id.btn_qc_type_divider, 2);
        sViewsWithIds.put(R.id.btn_qc_type, 3);
        sViewsWithIds.put(R.id.btn_direction, 4);
        sViewsWithIds.put(R.id.btn_org_type_divider, 5);
        sViewsWithIds.put(R.id.btn_org_type, 6);
        sViewsWithIds.put(R.id.btn_deadline, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.tv_rate_apply_max, 9);
        sViewsWithIds.put(R.id.tv_rate_apply_min, 10);
        sViewsWithIds.put(R.id.tv_rate_apply_avg, 11);
        sViewsWithIds.put(R.id.tv_rate_traded_max, 12);
        sViewsWithIds.put(R.id.tv_rate_traded_min, 13);
        sViewsWithIds.put(R.id.tv_rate_traded_avg, 14);
        sViewsWithIds.put(R.id.tv_amount_unit, 15);
        sViewsWithIds.put(R.id.tv_amount_apply_max, 16);
        sViewsWithIds.put(R.id.tv_amount_apply_min, 17);
        sViewsWithIds.put(R.id.tv_amount_apply_avg, 18);
        sViewsWithIds.put(R.id.tv_amount_apply_ttl, 19);
        sViewsWithIds.put(R.id.tv_amount_traded_max, 20);
        sViewsWithIds.put(R.id.tv_amount_traded_min, 21);
        sViewsWithIds.put(R.id.tv_amount_traded_avg, 22);
        sViewsWithIds.put(R.id.tv_amount_traded_ttl, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDepositPlatformPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDepositPlatformPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not index order. bindings[7], the
        // btn_deadline view, goes first as a BillSelectButton, and a type that disagrees with the
        // layout fails here with ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dz.base.view.BillSelectButton) bindings[7]
            , (com.dz.base.view.BillSelectButton) bindings[4]
            , (com.dz.base.view.BillSelectButton) bindings[6]
            , (android.view.View) bindings[5]
            , (com.dz.base.view.BillSelectButton) bindings[3]
            , (android.view.View) bindings[2]
            , (com.dz.base.view.BillSelectButton) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout left on the root for mapping, then attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags; this narrows them
        // to 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the null flag, is set, because bit 0 for vm feeds no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction mDirtyFlags is 0x2L, so this stays true until executeBindings
            // sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong class throws
        // ClassCastException at the cast, while null passes.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositPlatformPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositPlatformPriceViewModel Vm) {
        // Only stores the reference: no flag is raised and no rebind is requested, since no view
        // reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only consumes the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
