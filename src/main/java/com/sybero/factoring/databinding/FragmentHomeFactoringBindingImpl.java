/*
 * Implements the home binding: it finds thirteen views by slot, wraps the stub in slot 12 in a
 * proxy, and passes the rest to the parent by position. The view model is only stored, no fields
 * are observed, and a binding pass just clears the single invalidate bit 0x2.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class FragmentHomeFactoringBindingImpl extends FragmentHomeFactoringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Slot 0 is the root FrameLayout, and the views fill slots 1 to 12, so the array needs 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.iv_declare, 3);
        sViewsWithIds.put(R.id.tv_factoring, 4);
        sViewsWithIds.put(R.id.tv_factoring_again, 5);
        sViewsWithIds.put(R.id.ll_factoring_classroom, 6);
        sViewsWithIds.put(R.id.rv_factoring_rate, 7);
        sViewsWithIds.put(R.id.ll_sybero_selection, 8);
        sViewsWithIds.put(R.id.tv_sale, 9);
        sViewsWithIds.put(R.id.tv_buy, 10);
        sViewsWithIds.put(R.id.rv_factoring_selection, 11);
        sViewsWithIds.put(R.id.vs_sybero_selection, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeFactoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must stay one more than the highest slot number, or the stub at slot 12 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFactoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 becomes ivDeclare,
        // slot 1 becomes swipeRefreshLayout, and slot 12 is wrapped in a new ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.dz.base.view.StyleTextView) bindings[4]
            , (com.dz.base.view.StyleTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // Must follow the super call, because that is where the field is assigned. Setting this as
        // the containing binding lets the proxy bind the inflated view with this binding's
        // component.
        this.vsSyberoSelection.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled and any other id returns false; a value of another class fails
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.HomeFactoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.factoring.viewmodel.HomeFactoringViewModel Vm) {
        // Only stores the value and sets no bit, so no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; the stub proxy and views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
