/*
 * Implements the activity_bond_firm_detial_2 binding. The static tables place the root
 * LinearLayout at slot 0, the included title at slot 1 and the views with ids at slots 2 to 8, and
 * the private constructor hands those slots to the base class. A three-bit dirty mask records
 * pending work: 0x1 for a change reported by the title, 0x2 for a new view model, 0x4 for a full
 * refresh. setVm stores the model, sets 0x2 and schedules a rebind. executeBindings clears the
 * mask under the lock, passes the model to the title through setVm3 when 0x2 or 0x4 is set, then
 * runs the title's bindings. The RecyclerViews and the refresh layout get no data from this class.
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class ActivityBondFirmDetial2BindingImpl extends ActivityBondFirmDetial2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. The include sits inside slot 0 and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"bond_comm_title_type_withback"}
                , new int[]{1}
                , new int[]{R.layout.bond_comm_title_type_withback});
        // These indexes must match the bindings[] indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_ll_1, 2);
        sViewsWithIds.put(R.id.recommend_number_1, 3);
        sViewsWithIds.put(R.id.swipe_container, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.recommend_ll_2, 6);
        sViewsWithIds.put(R.id.recommend_number_2, 7);
        sViewsWithIds.put(R.id.recycle_view_recommend, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBondFirmDetial2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 9-entry array from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBondFirmDetial2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the title binding, observed as local id 0.
        super(bindingComponent, root, 1
                , (com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root, leaving the tag free.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds this instance.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 & 0x6 is nonzero, so a full invalidation resends the view model to the title on
            // the next pass.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the title too, so its bindings run again in the same pass.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings runs it.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is recognised. Other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel Vm) {
        // Written before the dirty bit, so the pass that bit triggers sees the new value.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies vm observers, then schedules a rebind that runs later rather than inside this
        // call.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included title.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the title binding. Other ids return false.
                return onChangeInTitle((com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInTitle(com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding InTitle, int fieldId) {
        switch (fieldId) {
            // Any title change, reported as BR._all, sets 0x1 and returns true to request a
            // rebind. Specific field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so flags set during the pass start a new rebind
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel vm = mVm;

        // A mask of 0x1 alone gives 0x1 & 0x6 = 0, so a title-only change skips setVm3. The
        // title's bindings below still run.
        if ((dirtyFlags & 0x6L) != 0) {
            inTitle.setVm3(vm);
        }
        // Runs the title's pending bindings after its variable is set.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): inTitle
    flag 1 (0x2L): vm
    flag 2 (0x4L): null
    flag mapping end*/
}
