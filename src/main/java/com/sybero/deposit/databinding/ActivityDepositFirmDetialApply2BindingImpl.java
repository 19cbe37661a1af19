/*
 * Binds the activity_deposit_firm_detial_apply2 layout's views to typed fields and carries no data
 * expressions. The constructor maps the view tree into a 19-slot array, hands slots 1 to 18 to the
 * superclass and keeps slot 0 as the root LinearLayout. A single dirty bit set by invalidateAll is
 * what hasPendingBindings reports, and executeBindings only clears it, so the view model passed to
 * setVm is stored but never pushed into any view.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositFirmDetialApply2BindingImpl extends ActivityDepositFirmDetialApply2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; slot 0 is left for the root, so
        // the 18 ids fill slots 1 to 18 and the size passed to mapBindings is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_rg, 3);
        sViewsWithIds.put(R.id.recommend_ll_top, 4);
        sViewsWithIds.put(R.id.text_type_top, 5);
        sViewsWithIds.put(R.id.tab_0_top, 6);
        sViewsWithIds.put(R.id.tab_1_top, 7);
        sViewsWithIds.put(R.id.tab_2_top, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
        sViewsWithIds.put(R.id.recommend_ll, 11);
        sViewsWithIds.put(R.id.text_type, 12);
        sViewsWithIds.put(R.id.recommend_number, 13);
        sViewsWithIds.put(R.id.recommend_time, 14);
        sViewsWithIds.put(R.id.tab_0, 15);
        sViewsWithIds.put(R.id.tab_1, 16);
        sViewsWithIds.put(R.id.tab_2, 17);
        sViewsWithIds.put(R.id.recycle_view_recommend, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositFirmDetialApply2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view at the slot given by
        // sViewsWithIds; sIncludes is null, so no nested binding is created here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDepositFirmDetialApply2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle; the slots are cast
        // and passed in the superclass argument order, e.g. slot 2 (back) first and slot 1 (title)
        // near the end.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes its layout marker once mapping is done; setRootTag then
        // stores this binding on root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to one
        // bit before the first scheduled pass.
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
        // Reads the flags under the same lock the writers use; any non-zero value, including the
        // all-ones start value, counts as pending.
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
        // Only the vm variable id is accepted; any other id returns false and leaves mVm as it
        // was, while a value of the wrong type fails the cast with ClassCastException and null is
        // stored as is.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmDetialByApply2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmDetialByApply2ViewModel Vm) {
        // Only stores the reference: no dirty bit is set, no property change is sent and no rebind
        // is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads mVm here, so a pass just resets the flags, and hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
