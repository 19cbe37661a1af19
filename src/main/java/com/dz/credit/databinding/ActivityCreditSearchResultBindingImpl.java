/*
 * Maps the inflated search result view tree into the fields of ActivityCreditSearchResultBinding
 * and pushes the view model into the included title layout. A long of dirty flags records what
 * changed: setVm, invalidateAll and changes in the title binding set bits and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the object lock
 * before acting on them. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * title binding to keep it in step.
 */
package com.dz.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.credit.BR;
import com.dz.credit.R;

public class ActivityCreditSearchResultBindingImpl extends ActivityCreditSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included title at 1 and the six id-tagged views at 2 to
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_credit_business_title"},
            new int[] {1},
            new int[] {R.layout.layout_credit_business_title});
        // Maps each view id to its slot, which the private constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_1, 2);
        sViewsWithIds.put(R.id.tv_header_2, 3);
        sViewsWithIds.put(R.id.tv_header_3, 4);
        sViewsWithIds.put(R.id.tv_header_4, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_results, 7);
    }

    public ActivityCreditSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 8 entries from the two tables before the
        // private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreditSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dz.credit.databinding.LayoutCreditBusinessTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.activityFncQueryResult.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces a first full bind, so the view model reaches the title layout even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; executeBindings treats it like a view model
                // change.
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
        // Pending work in the title layout counts too, so a caller waiting for a settled screen
        // sees both.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CreditSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.CreditSearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with flags at 0 this sets 0x2, and executeBindings then finds 0x2 & 0x6
            // non-zero and calls setVm2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding runs under the same lifecycle owner as this one.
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
        // Only a whole-binding change sets 0x1; specific property ids are ignored.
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
        // The snapshot and the reset happen together under the lock, so a bit set afterwards by
        // another thread schedules its own rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.credit.viewmodel.CreditSearchResultViewModel vm = mVm;

        // Mask 0x6 covers the vm bit and the full-refresh bit, so a title-only change (0x1) skips
        // setVm2.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm2(vm);
        }
        // Runs whatever the flags are, so bindings pending inside the title layout are applied in
        // the same pass.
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
