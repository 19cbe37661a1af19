/*
 * Implements the history search binding: it maps the inflated view tree into an indexed array,
 * passes the typed views to the base constructor and tracks pending work as bits in mDirtyFlags.
 * setVm, invalidateAll and whole-object changes of the title include set bits. When the library
 * runs executeBindings, it snapshots and clears those bits under the lock, hands the view model to
 * the include when the model changed or a full refresh is due, and then flushes the include. The
 * object's monitor guards mDirtyFlags between the setters and the rebind pass.
 */
package com.sybero.capital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;

public class ActivityCapitalHistorySearchBindingImpl extends ActivityCapitalHistorySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 holds the included title binding, and 2 to 7
        // hold the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives inside the view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_capital_business_title"},
            new int[] {1},
            new int[] {com.sybero.capital.R.layout.layout_capital_business_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor; for example
        // btn_date goes to slot 5, which becomes btnDate.
        sViewsWithIds.put(com.sybero.capital.R.id.btn_type, 2);
        sViewsWithIds.put(com.sybero.capital.R.id.btn_direction, 3);
        sViewsWithIds.put(com.sybero.capital.R.id.btn_status, 4);
        sViewsWithIds.put(com.sybero.capital.R.id.btn_date, 5);
        sViewsWithIds.put(com.sybero.capital.R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(com.sybero.capital.R.id.rv_history_order, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the title include changed, 0x2 means vm changed and 0x4 means a full refresh.
     * The field starts as all ones, so any check before the constructor's invalidateAll reports
     * pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCapitalHistorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the eight-slot array from the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCapitalHistorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title include, with
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.dz.base.view.BillSelectButton) bindings[5]
            , (com.dz.base.view.BillSelectButton) bindings[3]
            , (com.dz.base.view.BillSelectButton) bindings[4]
            , (com.dz.base.view.BillSelectButton) bindings[2]
            , (com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root after mapping; setRootTag then attaches this
        // binding to the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests it
                // together with the vm bit.
                mDirtyFlags = 0x4L;
        }
        // Cascades the full refresh so the include rebinds everything too.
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
        // The include is checked outside the lock; either source of pending work makes the whole
        // binding pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CapitalHistorySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.capital.viewmodel.CapitalHistorySearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model as changed; notifyPropertyChanged informs listeners of BR.vm, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings observe under one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; a specific property id returns
        // false and schedules nothing here.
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
            // Taking and clearing the bits under the lock means changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.capital.viewmodel.CapitalHistorySearchViewModel vm = mVm;
        // Mask 0x6 covers a vm change and a full refresh. For example, after setVm the bits are
        // 0x2, and 0x2 & 0x6 = 0x2, so vm is passed on; a bare 0x1 from the include skips this
        // step.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm1(vm);
        }
        // Runs on every pass, even with no bit set here, so whatever the include has pending is
        // flushed.
        executeBindingsOn(includeTitle);
    }
}
