/*
 * Concrete binding for the next-day deposit layout. It finds the nine id'd views in one
 * mapBindings pass over the inflated tree, passes them to the parent constructor and keeps a long
 * of dirty bits. setVm only stores the model: it marks no bit and requests no rebind.
 * executeBindings only clears the bits, so no view is written from the model. The bits are read
 * and cleared inside blocks synchronized on this object, and hasPendingBindings reports true until
 * a binding pass has run.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositGoNextDayBindingImpl extends ActivityDepositGoNextDayBinding  {

    /**
     * No included layouts, so mapBindings treats every view in the tree as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids start at 1 and the array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.limit, 4);
        sViewsWithIds.put(R.id.rate, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.date_layout, 7);
        sViewsWithIds.put(R.id.date_message, 8);
        sViewsWithIds.put(R.id.agree, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositGoNextDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDepositGoNextDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the views back out by slot and reorders them into the parent's parameter order.
        // For example, agree is slot 9 and comes first, and back is slot 1 and comes second. The 0
        // means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag removes the layout marker that mapBindings reads. setRootTag
        // then records this binding on the root, so a later lookup of the root view finds this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this call narrows the bits to just
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which the flag map names null and which stands for a full rebind, then
     * asks the base class to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. There is no included binding to check as well.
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
     * Returns true only for BR.vm. Any other id is left alone and reported as not set. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositGoNextDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a bit or requesting a rebind, so a change of model triggers
     * no pass.
     */
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositGoNextDayViewModel Vm) {
        this.mVm = Vm;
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
        flag 1 (0x2L): null
    flag mapping end*/
}
