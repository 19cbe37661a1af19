/*
 * Binds the search screen's layout. Its root LinearLayout contains an included title, a condition
 * panel with text views and a deadline input, and a result panel with a list. Only the view model
 * and the included title take part in binding; the other views are just resolved from the tree and
 * handed to the superclass. setVm, invalidateAll and whole-object changes in the title record bits
 * in mDirtyFlags under the object's lock. executeBindings takes and clears those bits, passes the
 * view model to the title through setVm5 when it changed or everything was invalidated, and then
 * runs the title's pending bindings.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class ActivityFactoringSearchBindingImpl extends ActivityFactoringSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root, 1 the included title, and 2 through 12 the
        // views with ids listed below. The include is declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_factoring_business_title"}, new int[] {1}, new int[] {com.sybero.factoring.R.layout.layout_factoring_business_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_condition, 2);
        sViewsWithIds.put(R.id.tv_factoring_type, 3);
        sViewsWithIds.put(R.id.tv_direction, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.edt_deadline, 6);
        sViewsWithIds.put(R.id.tv_deadline_unit, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.ll_search_result, 10);
        sViewsWithIds.put(R.id.tv_result_headline_company, 11);
        sViewsWithIds.put(R.id.rv_info, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFactoringSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFactoringSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, edtDeadline comes from slot 6 and includeTitle from slot 1. Keep each index
        // matched with sViewsWithIds when the layout changes.
        super(bindingComponent, root, 1
            , (com.dz.base.view.InputEdittext) bindings[6]
            , (com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag after mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass hands the view model to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any bits that
                // were pending.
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
        // A pending pass in the included title also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.FactoringSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.factoring.viewmodel.FactoringSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's vm property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the included title observe lifecycle-aware data on that
        // owner's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) object, fieldId);
        }
        // Any local field id other than the title's 0 is reported as not handled.
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only bit 0x1 is set, which keeps hasPendingBindings true until the next pass
                    // runs.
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
            // Clearing under the lock lets changes made during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        com.sybero.factoring.viewmodel.FactoringSearchViewModel vm = mVm;
        // Example: a full invalidation leaves 0x4, and 0x4 & 0x6 is nonzero, so the title gets the
        // view model, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm5(vm);
        }
        // This runs on every pass, including one caused only by bit 0x1, so the title's own
        // changes are applied.
        executeBindingsOn(includeTitle);
    }
}
