/*
 * Connects the business-process screen's views to a BusinessProcessViewModel and passes that model
 * on to the included title layout. Setters and change callbacks only set bits in mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings later takes and clears those bits
 * and decides what to push. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the title binding so the two stay in step.
 */
package com.sybero.factoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class ActivityBusinessProcessBindingImpl extends ActivityBusinessProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_factoring_business_title"}, new int[]{1}, new int[]{R.layout.layout_factoring_business_title});
        // Maps view ids to slots 2 to 7 of the binding array; slot 0 is the root and slot 1 holds
        // the included title binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_rival_desc, 3);
        sViewsWithIds.put(R.id.rv_rival, 4);
        sViewsWithIds.put(R.id.ll_push_content, 5);
        sViewsWithIds.put(R.id.tv_push_desc, 6);
        sViewsWithIds.put(R.id.rv_push, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 entries, which must cover every
        // slot named in the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBusinessProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the title binding, which
        // onFieldChange routes to onChangeIncludeTitle.
        super(bindingComponent, root, 1
                , (com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding stale so the first pass pushes the model to the title even if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits of mDirtyFlags: 0x1 means the title binding changed, 0x2 a new model and 0x4 a
            // full refresh. Assigning rather than OR-ing discards the starting all-ones value.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable id is accepted, and any other id returns false so callers can tell
        // it was ignored; a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.BusinessProcessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.factoring.viewmodel.BusinessProcessViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change on the title binding sets bit 0x1 and reports true; a
        // specific field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps changes made while this
            // pass runs for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.factoring.viewmodel.BusinessProcessViewModel vm = mVm;
        // 0x6 tests the model and full-refresh bits. After setVm the flags hold 0x2, and 0x2 & 0x6
        // is non-zero, so the model is pushed. A title change alone gives 0x1 & 0x6 = 0, so the
        // push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm1(vm);
        }
        // Runs the title binding's own pending work in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
