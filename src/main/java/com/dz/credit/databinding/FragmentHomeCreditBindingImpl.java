/*
 * Binds the home credit layout to a HomeCreditViewModel and hands that model down to an included
 * selection layout and, once it is inflated, to the layout behind a ViewStub. The constructor maps
 * 12 view slots, clears their tags and calls invalidateAll. setVm marks the vm as dirty and
 * schedules a rebind; executeBindings later reads and clears mDirtyFlags under the lock and pushes
 * vm down. A change reported by the included binding only sets flag 0x1, which re-runs that
 * binding's pending work without sending vm again.
 */
package com.dz.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;
import com.dz.credit.viewmodel.HomeCreditViewModel;

public class FragmentHomeCreditBindingImpl extends FragmentHomeCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, includes layout_credit_sybero_selection, and its binding
        // lands in slot 3 of the 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_credit_sybero_selection"},
            new int[] {3},
            new int[] {R.layout.layout_credit_sybero_selection});
        // Views found by id go to fixed slots, and the base constructor call below reads the same
        // indices, so a change on one side needs the same change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_sybero_selection, 2);
        sViewsWithIds.put(R.id.iv_credit_declare, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.tv_credit_type_1, 7);
        sViewsWithIds.put(R.id.tv_credit_type_2, 8);
        sViewsWithIds.put(R.id.ll_credit_strategies, 9);
        sViewsWithIds.put(R.id.ll_credit_classroom, 10);
        sViewsWithIds.put(R.id.rv_credit_selection, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the include binding, and
        // onFieldChange routes its changes.
        super(bindingComponent, root, 1
            , (com.dz.credit.databinding.LayoutCreditSyberoSelectionBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.dz.base.view.StyleTextView) bindings[7]
            , (com.dz.base.view.StyleTextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties any binding created when the stub inflates to this parent binding.
        this.vsSyberoSelection.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in. 0x4 falls inside the 0x6 mask in
                // executeBindings, so a full rebind sends vm again, and the include is invalidated
                // as well.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs the include's
        // bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the state unchanged.
        if (BR.vm == variableId) {
            setVm((HomeCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HomeCreditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dz.credit.databinding.LayoutCreditSyberoSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dz.credit.databinding.LayoutCreditSyberoSelectionBinding Include, int fieldId) {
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
        com.dz.credit.viewmodel.HomeCreditViewModel vm = mVm;

        // 0x6 covers the vm bit (0x2) and the full-rebind bit (0x4). For example, dirtyFlags of
        // 0x1, from an include change alone, skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setVm(vm);
            // Before the stub inflates there is no binding to receive vm.
            if (this.vsSyberoSelection.isInflated()) {
                this.vsSyberoSelection.getBinding().setVariable(BR.vm, vm);
            }
        }
        // Runs the children's pending bindings in this same pass: the include first, then the
        // stub's binding only if it exists.
        executeBindingsOn(include);
        if (vsSyberoSelection.getBinding() != null) {
            executeBindingsOn(vsSyberoSelection.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
