/*
 * Concrete binding for the coupon-code screen that owns the included toolbar binding. The root
 * takes slot 0, the include table places the toolbar in slot 1, and the id table places the code
 * field and confirm button in slots 2 and 3. Invalidation, pending checks, the lifecycle owner and
 * rebinding are all passed down to the toolbar, and a change reported by the toolbar as local
 * field 0 marks flag 0x1.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillBcLinkConfirmPUseCouponBindingImpl extends ActivityBillBcLinkConfirmPUseCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar, 2 the code field and 3 the confirm button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 names the root as the parent of the include, and slot 1 is where the toolbar
        // binding is placed.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_66abce"},
            new int[] {1},
            new int[] {com.sybero.pbd.R.layout.common_toolbar_66abce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sybero.pbd.R.id.et_input, 2);
        sViewsWithIds.put(com.sybero.pbd.R.id.confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillBcLinkConfirmPUseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillBcLinkConfirmPUseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.sybero.pbd.widget.view.AutoResizeEditText) bindings[2]
            , (com.dz.base.databinding.CommonToolbar66abceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated together with this binding, so both rebind in the next pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's lifecycle-aware bindings follow the same
        // owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.dz.base.databinding.CommonToolbar66abceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.dz.base.databinding.CommonToolbar66abceBinding LayoutToolbar, int fieldId) {
        // Field id 0 equals BR._all, a change of all the toolbar's properties; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the pass only clears flags and runs the toolbar's
        // pending bindings.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
