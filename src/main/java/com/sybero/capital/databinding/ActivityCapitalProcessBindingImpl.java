/*
 * Implements the process screen binding in the same pattern as the other screens: it maps the
 * inflated tree into eight slots, records pending work in mDirtyFlags and flushes it in
 * executeBindings. Setting the model or invalidating sets bits, and a whole-object change of the
 * title include sets its own bit. The rebind pass copies and clears the bits under the lock, gives
 * the include the model through setVm2 when the model changed or a full refresh is due, and then
 * always flushes the include.
 */
package com.sybero.capital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;

public class ActivityCapitalProcessBindingImpl extends ActivityCapitalProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the title include, and slots 2 to 7 the
        // id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is found inside the slot 0 view, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_capital_business_title"},
            new int[] {1},
            new int[] {com.sybero.capital.R.layout.layout_capital_business_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the casts in the private constructor; for example rv_push lands
        // in slot 7 as rvPush and rv_rival in slot 4 as rvRival.
        sViewsWithIds.put(com.sybero.capital.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.sybero.capital.R.id.tv_rival_desc, 3);
        sViewsWithIds.put(com.sybero.capital.R.id.rv_rival, 4);
        sViewsWithIds.put(com.sybero.capital.R.id.ll_push_content, 5);
        sViewsWithIds.put(com.sybero.capital.R.id.tv_push_desc, 6);
        sViewsWithIds.put(com.sybero.capital.R.id.rv_push, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 is an include change, 0x2 a vm change and 0x4 a full refresh; the initial all-ones
     * value reads as pending until invalidateAll resets it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCapitalProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCapitalProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include at id 0.
        super(bindingComponent, root, 1
            , (com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done; setRootTag then stores this binding on
        // the root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of a freshly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with the full-refresh flag, which executeBindings treats
                // like a model change.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the include also performs a full rebind.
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
        // Pending work in the include counts as pending for this binding as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids instead of failing.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CapitalProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.capital.viewmodel.CapitalProcessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit, notifies BR.vm listeners, then asks for executeBindings to run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, is observed; other ids fall through to
                // false.
                return onChangeIncludeTitle((com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding IncludeTitle, int fieldId) {
        // Reacts only to a whole-object change of the include; finer property ids are ignored
        // here.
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
            // Snapshots and resets the bits atomically, so a concurrent setter's bit survives into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.capital.viewmodel.CapitalProcessViewModel vm = mVm;
        // For example, after invalidateAll the bits are 0x4, and 0x4 & 0x6 is non-zero, so the
        // model reaches the include through setVm2; an include-only change of 0x1 skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm2(vm);
        }
        // Always flushes the include's own pending bindings, whether or not bits were set here.
        executeBindingsOn(includeTitle);
    }
}
