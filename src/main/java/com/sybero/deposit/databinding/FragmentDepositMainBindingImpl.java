/*
 * Concrete binding for the main deposit fragment; it wires the shared view model into two included
 * title bindings. A static include table and an id map let mapBindings place the included roots in
 * slots 1 and 2 and the other views in slots 3 to 16, and the private constructor hands all of
 * them to the base class. Four dirty bits coordinate the work: setVm raises the vm bit,
 * field-change callbacks from the includes raise their bits, and invalidateAll raises the rebind
 * bit. executeBindings clears all four, pushes vm into both includes when the vm or rebind bit is
 * set, then runs the includes' own bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings each pass through to include1 and include2.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositMainBindingImpl extends FragmentDepositMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the bindings array; only the root at slot 0 holds includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The layout names, the slots 1 and 2 and the layout ids are parallel arrays read by
        // index, so all three must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"title_deposit_new_07_business", "title_deposit_tab_new_07_business"},
            new int[] {1, 2},
            new int[] {com.sybero.deposit.R.layout.title_deposit_new_07_business, com.sybero.deposit.R.layout.title_deposit_tab_new_07_business});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_tab_1_ll, 3);
        sViewsWithIds.put(R.id.list_tab_1, 4);
        sViewsWithIds.put(R.id.list_tab_2, 5);
        sViewsWithIds.put(R.id.list_tab_3_ll, 6);
        sViewsWithIds.put(R.id.list_tab_3, 7);
        sViewsWithIds.put(R.id.money_unit, 8);
        sViewsWithIds.put(R.id.list_tab_4_ll, 9);
        sViewsWithIds.put(R.id.rate_fuhao, 10);
        sViewsWithIds.put(R.id.list_tab_5_ll, 11);
        sViewsWithIds.put(R.id.list_tab_6_ll, 12);
        sViewsWithIds.put(R.id.list_tab_7_ll, 13);
        sViewsWithIds.put(R.id.list_tab_7, 14);
        sViewsWithIds.put(R.id.swipe_container, 15);
        sViewsWithIds.put(R.id.recyle_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDepositMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16 for recyle_view, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDepositMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 observes include1 and field 1 observes include2, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sybero.deposit.databinding.TitleDepositNew07BusinessBinding) bindings[1]
            , (com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind bit; because executeBindings tests 0xc, this bit alone still
                // makes it push vm into both includes (0x8 & 0xc = 0x8).
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, because setting this parent's flags does not touch
        // their own dirty flags.
        include1.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work when either include has some, so
        // a pending-bindings check covers the whole tree.
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any other pending bits; 0x4 is the vm bit that executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that vm changed, then schedules the rebind that
        // forwards the model to the includes.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings use the same lifecycle owner as this parent.
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is not watched here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude1((com.sybero.deposit.databinding.TitleDepositNew07BusinessBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude1(com.sybero.deposit.databinding.TitleDepositNew07BusinessBinding Include1, int fieldId) {
        // Only a whole-binding change (BR._all) counts; a change to a single property inside the
        // include returns false and leaves the parent flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.sybero.deposit.databinding.TitleDepositTabNew07BusinessBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.sybero.deposit.viewmodel.DepositMainViewModel vm = mVm;
        // 0xc is the vm bit (0x4) plus the rebind bit (0x8). For example, after setVm alone the
        // flags are 0x4, and 0x4 & 0xc is non-zero, so both includes receive vm. A change from an
        // include alone (0x1 or 0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include1.setVm(vm);
            this.include2.setVm(vm);
        }
        // Runs each include's pending bindings now, after vm was set on it, so the children show
        // the new model in the same pass.
        executeBindingsOn(include1);
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include1
        flag 1 (0x2L): include2
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
