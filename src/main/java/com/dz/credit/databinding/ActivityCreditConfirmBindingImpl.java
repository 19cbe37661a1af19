/*
 * Implements the confirm-screen binding. The constructor maps the inflated view tree into twelve
 * slots, and the only data flow after that is forwarding vm to the included title binding through
 * setVm3. A dirty mask guarded by synchronized(this) records what changed: 0x1 for the included
 * binding, 0x2 for vm and 0x4 for a full invalidate. executeBindings takes and clears the mask
 * before acting, so a change made during a pass is handled on the next one.
 */
package com.dz.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dz.credit.BR;

public class ActivityCreditConfirmBindingImpl extends ActivityCreditConfirmBinding {

    /**
     * Slot 0 is the root layout and the title include fills slot 1. The 12 passed here and to
     * mapBindings is the total slot count, root included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_credit_business_title"},
            new int[] {1},
            new int[] {com.dz.credit.R.layout.layout_credit_business_title});
        // Views with ids take slots 2 to 11, and the constructor reads each slot back by these
        // same indices, so the two must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dz.credit.R.id.tv_desc, 2);
        sViewsWithIds.put(com.dz.credit.R.id.tv_header_area, 3);
        sViewsWithIds.put(com.dz.credit.R.id.tv_area, 4);
        sViewsWithIds.put(com.dz.credit.R.id.tv_header_grade, 5);
        sViewsWithIds.put(com.dz.credit.R.id.tv_grade, 6);
        sViewsWithIds.put(com.dz.credit.R.id.tv_header_total_assets, 7);
        sViewsWithIds.put(com.dz.credit.R.id.tv_total_assets, 8);
        sViewsWithIds.put(com.dz.credit.R.id.tv_header_limit, 9);
        sViewsWithIds.put(com.dz.credit.R.id.tv_limit, 10);
        sViewsWithIds.put(com.dz.credit.R.id.tv_confirm, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCreditConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreditConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is includeTitle, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.dz.credit.databinding.LayoutCreditBusinessTitleBinding) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping; setRootTag then records this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x4 alone makes the next pass
                // push vm, because 0x4 falls inside the 0x6 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id returns false and leaves all state unchanged.
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CreditConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.CreditConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit. For example, a mask of 0 becomes 0x2, which passes the 0x6
            // test on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dz.credit.databinding.LayoutCreditBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dz.credit.databinding.LayoutCreditBusinessTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the included binding sets 0x1. Any specific field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so bits set concurrently by setters
            // land in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.credit.viewmodel.CreditConfirmViewModel vm = mVm;
        // 0x6 covers vm and a full invalidate. With a dirty mask of 0x1 alone, 0x1 & 0x6 is 0, so
        // setVm3 is skipped, but the title still rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setVm3(vm);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
