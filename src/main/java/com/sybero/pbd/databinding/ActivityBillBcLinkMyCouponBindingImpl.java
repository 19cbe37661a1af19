/*
 * Fills in the coupon-list binding. At construction it maps the inflated tree into three slots:
 * the root LinearLayout at index 0, the included toolbar at 1 and the RecyclerView at 2. It then
 * marks itself dirty. The screen has no variables of its own, so every operation forwards to the
 * toolbar binding: invalidation, the pending check, the lifecycle owner and the rebind itself. A
 * change reported by the toolbar sets bit 0x1, which schedules a rebind here.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillBcLinkMyCouponBindingImpl extends ActivityBillBcLinkMyCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the mapBindings count. The include sits under slot 0, the root, and
        // its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_66abce"},
            new int[] {1},
            new int[] {com.sybero.pbd.R.layout.common_toolbar_66abce});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 2.
        sViewsWithIds.put(com.sybero.pbd.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillBcLinkMyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBillBcLinkMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which onFieldChange below uses for the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dz.base.databinding.CommonToolbar66abceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // the root so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier toolbar bit is dropped. Any nonzero mask
                // is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, because the toolbar is rebound
        // through this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dz.base.databinding.CommonToolbar66abceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dz.base.databinding.CommonToolbar66abceBinding Toolbar, int fieldId) {
        // 0 = any property of the included toolbar changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the mask dirty. Returning true tells the base class that this
                    // change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No individual bit is read, so the whole mask is cleared before the toolbar's rebind
            // is run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as set.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
