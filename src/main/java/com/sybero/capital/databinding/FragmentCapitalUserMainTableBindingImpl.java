/*
 * Concrete binding for fragment_capital_user_main_table. The constructor collects fourteen views
 * through mapBindings, reorders them into the parent's parameter list, tags the root and requests
 * a first pass. The single vm variable is only stored; no view reads it. For that reason
 * executeBindings just clears the dirty flags, and onFieldChange reports every change as
 * unhandled.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class FragmentCapitalUserMainTableBindingImpl extends FragmentCapitalUserMainTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed here; slot 0 is kept for the root
        // RelativeLayout. For example, R.id.select_one maps to slot 1 and becomes selectOne.
        sViewsWithIds.put(R.id.select_one, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.select_two, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.select_three, 5);
        sViewsWithIds.put(R.id.line3, 6);
        sViewsWithIds.put(R.id.select_four, 7);
        sViewsWithIds.put(R.id.user_count_line, 8);
        sViewsWithIds.put(R.id.title_one, 9);
        sViewsWithIds.put(R.id.title_two, 10);
        sViewsWithIds.put(R.id.user_money_line, 11);
        sViewsWithIds.put(R.id.swipe_container, 12);
        sViewsWithIds.put(R.id.recyle_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCapitalUserMainTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCapitalUserMainTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is rearranged to fit the parent's alphabetical parameters. Slot 2 (line1)
        // comes first, slot 13 (recyle_view) fourth, and slot 7 (select_four) fifth, before slot 1
        // (select_one).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dz.base.view.BillSelectButton) bindings[7]
            , (com.dz.base.view.BillSelectButton) bindings[1]
            , (com.dz.base.view.BillSelectButton) bindings[5]
            , (com.dz.base.view.BillSelectButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the general rebind flag; bit 0 is reserved for vm, as the mapping below
                // shows.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass, so the flags stay non-zero until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false and change nothing. A non-null object of
        // another type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CapitalUserMianTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.capital.viewmodel.CapitalUserMianTableViewModel Vm) {
        // Stores the value without marking anything dirty, because no binding expression depends
        // on vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flags, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
