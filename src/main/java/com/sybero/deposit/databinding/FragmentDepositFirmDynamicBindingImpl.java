/*
 * Concrete binding for the dynamic records fragment. mapBindings fills a 14-slot array with the
 * root, the included tab title's binding and twelve id'd views, and the constructor reorders them
 * into the parent's parameters. setVm marks bit 0x2 and schedules a pass. executeBindings then
 * hands the model to the included title's setVm1 and runs that binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included title. A
 * whole-object change it reports sets bit 0x1, which reruns it without passing the model again.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositFirmDynamicBindingImpl extends FragmentDepositFirmDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 is the included tab title, declared directly under the
        // root and filled with its binding. The twelve ids below take slots 2 to 13, for 14 slots
        // in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_deposit_tab_new_07_business"},
            new int[] {1},
            new int[] {com.sybero.deposit.R.layout.title_deposit_tab_new_07_business});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shenbao_click, 2);
        sViewsWithIds.put(R.id.back_tv, 3);
        sViewsWithIds.put(R.id.list_head_1, 4);
        sViewsWithIds.put(R.id.list_head_2, 5);
        sViewsWithIds.put(R.id.list_head_3, 6);
        sViewsWithIds.put(R.id.list_head_3_unit, 7);
        sViewsWithIds.put(R.id.money_unit, 8);
        sViewsWithIds.put(R.id.list_tab_4, 9);
        sViewsWithIds.put(R.id.last_menu, 10);
        sViewsWithIds.put(R.id.list_tab_5, 11);
        sViewsWithIds.put(R.id.swipe_container, 12);
        sViewsWithIds.put(R.id.recyle_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDepositFirmDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDepositFirmDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included binding as the only observed local, with local id 0. Slots are
        // reordered into name order: for example, back_tv at slot 3 comes first and
        // swipe_container at slot 12 comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        // Clearing the root's tag removes the layout marker that mapBindings reads. setRootTag
        // records this binding on the root for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x4 and also invalidates the included title,
        // so the first pass covers both.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4 and invalidates the included title as well, then schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the included title still has work.
     */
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

    /**
     * Returns true only for BR.vm. A value that is not a DepositFirmDynamicViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and notifies listeners of BR.vm before scheduling, so the next pass passes the
     * model, or null, to the included title.
     */
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the included title, so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the included title. Any other id is not observed and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is accepted. It sets bit 0x1 and returns true, so the base class schedules a
     * pass. Changes to single properties of the included binding are ignored here.
     */
    private boolean onChangeIncludeTitle(com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBinding IncludeTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel vm = mVm;
        // Mask 0x6 is bit 0x2 (model set) plus bit 0x4 (full rebind). For example, after the
        // constructor's invalidateAll the bits are 0x4, 0x4 & 0x6 is nonzero, and the model, still
        // null, is passed. With only bit 0x1 set the mask gives 0 and setVm1 is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setVm1(vm);
        }
        // Runs the included title's pending bindings now, inside this pass, on every call.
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
