/*
 * Binds the today-order activity layout: a root LinearLayout holding an included title layout, a
 * swipe-refresh container and a RecyclerView, with one view-model variable. The constructor
 * resolves views into a slot array through mapBindings, passes them to the superclass, then
 * invalidates everything so a first binding pass is scheduled. Setters and change callbacks OR
 * bits into mDirtyFlags under the instance lock. executeBindings takes and clears those bits in
 * one synchronized step, passes the view model to the included title when the vm or
 * full-invalidate bit is set, then flushes the included binding's own pending work.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.capital.BR;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalTodayOrderViewModel;

public class ActivityCapitalTodayOrderBindingImpl extends ActivityCapitalTodayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The root (slot 0) contains one include whose binding goes into slot
        // 1, inflated from layout_capital_business_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_capital_business_title"},
            new int[] {1},
            new int[] {R.layout.layout_capital_business_title});
        // Views that have ids but no expressions get fixed slots: 2 for the swipe layout and 3 for
        // the list. Together with the root and the include this gives the count of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_order, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCapitalTodayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCapitalTodayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is observed as field 0, so its change
        // events arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutCapitalBusinessTitleBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, then setRootTag attaches this
        // binding to the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 is the full-invalidate bit, which replaces
                // any partial state. It lies inside the 0x6 mask tested in executeBindings, so it
                // alone is enough to push vm to the title again.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included title still has work of
        // its own.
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
        // Only BR.vm is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((CapitalTodayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CapitalTodayOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm; the property-change notice reaches observers of this binding, and
            // requestRebind schedules the pass that reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows the same lifecycle as this screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included title binding; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutCapitalBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutCapitalBusinessTitleBinding IncludeTitle, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1. That bit is outside
        // the 0x6 mask, so it schedules a pass without re-sending vm to the title.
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
        // Snapshot and clear happen under one lock, so a setter running during the pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CapitalTodayOrderViewModel vm = mVm;

        // For example, after setVm the flags are 0x2 and 0x2 & 0x6 = 0x2, so vm is passed. After
        // invalidateAll they are 0x4, which also passes. A title-only change gives 0x1 & 0x6 = 0,
        // so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setVm3(vm);
        }
        // Runs on every pass, so the title's own dirty state is flushed in the same frame.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
