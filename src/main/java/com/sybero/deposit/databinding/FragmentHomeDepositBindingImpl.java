/*
 * Concrete deposit home binding that maps views into slots, wires up the included selection
 * binding and the view stub, and pushes the view model into both. setVm sets a dirty bit and
 * requests a rebind. executeBindings later reads the bits, forwards the model to include and, if
 * the stub is inflated, to its binding, then runs their pending bindings. Dirty bits are read and
 * written under synchronized(this), so a setter and a rebind pass cannot lose each other's
 * updates. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on include, which
 * keeps the nested binding in step.
 */
package com.sybero.deposit.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentHomeDepositBindingImpl extends FragmentHomeDepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the root at 0, the LinearLayout holding the include at 1, the stub at
        // 2, the include's binding at 3, and the id'd views at 4 through 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1, and its binding is stored at slot 3, which
        // the constructor casts to LayoutHomeSyberoSelectionBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_sybero_selection"},
            new int[] {3},
            new int[] {com.sybero.deposit.R.layout.layout_home_sybero_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the raw ViewStub, which the constructor wraps in a ViewStubProxy.
        sViewsWithIds.put(R.id.vs_sybero_selection, 2);
        sViewsWithIds.put(R.id.iv_deposit_declare, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.tv_deposit_hall, 7);
        sViewsWithIds.put(R.id.tv_deposit_offline, 8);
        sViewsWithIds.put(R.id.ll_deposit_strategies, 9);
        sViewsWithIds.put(R.id.ll_deposit_classroom, 10);
        sViewsWithIds.put(R.id.rv_deposit_rate, 11);
        sViewsWithIds.put(R.id.rv_deposit_selection, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must match the IncludedLayouts size above, or slot 12 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves field id 0 for include, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.sybero.deposit.databinding.LayoutHomeSyberoSelectionBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.dz.base.view.StyleTextView) bindings[7]
            , (com.dz.base.view.StyleTextView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Slots 0 and 1 have no ids and are kept here so their plain tags can be cleared before
        // setRootTag records this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the proxy to this binding before any inflation, so the stub's binding can be tied
        // to this one when the stub is inflated.
        this.vsSyberoSelection.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit. Right after this, dirtyFlags is 0x4, and 0x4 & 0x6
                // is nonzero, so the next pass forwards vm.
                mDirtyFlags = 0x4L;
        }
        // Without this, include's views would keep stale values after a full refresh.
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
        // Pending work in include counts as pending here, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.HomeDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.deposit.viewmodel.HomeDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2L is the vm bit that executeBindings tests through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the BR.vm property hear about the new model. requestRebind defers the work,
        // so several setter calls in a row can share one binding pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Include gets the same owner, so it observes LiveData on the same lifecycle as this
        // binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is include, the only observed field.
                return onChangeInclude((com.sybero.deposit.databinding.LayoutHomeSyberoSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sybero.deposit.databinding.LayoutHomeSyberoSelectionBinding Include, int fieldId) {
        // Only a whole-object change, BR._all, sets the 0x1 bit. Any other property id of include
        // is ignored and returns false.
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
        // Flags are copied and cleared under the lock, so a setVm that arrives during this pass
        // sets a fresh bit and gets another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.HomeDepositViewModel vm = mVm;
        // The 0x6 mask is the vm bit 0x2 plus the full-refresh bit 0x4. Flags of 0x1 alone,
        // meaning only include changed, skip forwarding because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
                this.include.setVm(vm);
            if (this.vsSyberoSelection.isInflated()) {
                // setVariable is used because the stub's binding is reached only through the
                // proxy; before inflation there is no binding to receive the model.
                this.vsSyberoSelection.getBinding().setVariable(BR.vm, vm);
            }
        }
        // Runs include's bindings after its vm was set above, so both update in the same pass.
        executeBindingsOn(include);
        // getBinding is null until the stub is inflated, so this check skips the stub until then.
        if (this.vsSyberoSelection.getBinding() != null) {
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
