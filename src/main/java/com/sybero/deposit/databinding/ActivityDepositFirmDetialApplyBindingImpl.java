/*
 * Concrete binding for the activity_deposit_firm_detial_apply layout that forwards the view model
 * into the included title layout. Three dirty bits track the nested binding, vm and a full
 * invalidation; setVm and invalidateAll set bits and schedule a rebind. executeBindings snapshots
 * and clears the bits, passes vm to includeTitle.setVm1 when needed, then runs the nested
 * binding's pending work. The nested binding also shares this binding's lifecycle owner and
 * pending state.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositFirmDetialApplyBindingImpl extends ActivityDepositFirmDetialApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array: slot 0, the root, holds one include whose binding
        // goes in slot 1, and the two ids below fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"deposit_comm_title_type_withback"},
            new int[] {1},
            new int[] {com.sybero.deposit.R.layout.deposit_comm_title_type_withback});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositFirmDetialApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDepositFirmDetialApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the included title binding, which is why onFieldChange
        // handles case 0.
        super(bindingComponent, root, 1
            , (com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x4, which still meets the 0x6 test in
        // executeBindings, so the first pass pushes vm to the title even if setVm was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full refresh reaches both layouts before the
        // single rebind is requested.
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
        // Pending work in the included layout also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit; notifyPropertyChanged tells listeners of the bindable vm
            // property, and requestRebind schedules executeBindings to apply it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding IncludeTitle, int fieldId) {
        // Only a change of the whole nested binding (BR._all) marks flag 0x1; any other field id
        // returns false and leaves the flags unchanged.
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
            // Snapshot and clear under the lock, then work outside it, so a setVm arriving
            // mid-pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel vm = mVm;
        // 0x6 combines the vm bit 0x2 and the invalidate bit 0x4. Example: after setVm, 0x2 & 0x6
        // = 0x2, so vm is passed on; after only an include change, 0x1 & 0x6 = 0, so setVm1 is
        // skipped but the nested binding still executes below.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm1(vm);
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
