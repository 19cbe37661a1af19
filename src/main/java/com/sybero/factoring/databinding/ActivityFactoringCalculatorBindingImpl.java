/*
 * Implements the factoring-calculator binding. It maps the inflated layout into an eighteen-slot
 * array, hands the typed views to the parent constructor and stores the
 * FactoringCalculatorViewModel. Of all these views, only the included title binding receives data:
 * the model goes to it through setVm4 when the model changes or a full refresh is requested. Bits
 * in mDirtyFlags, guarded by the instance lock, record what changed between requestRebind and the
 * next executeBindings pass.
 */
package com.sybero.factoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class ActivityFactoringCalculatorBindingImpl extends ActivityFactoringCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes the title layout at slot 1; the views with ids below
        // fill slots 2 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_factoring_business_title"}, new int[]{1}, new int[]{R.layout.layout_factoring_business_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.term_title, 2);
        sViewsWithIds.put(R.id.sp_factoring_type, 3);
        sViewsWithIds.put(R.id.start_time_line, 4);
        sViewsWithIds.put(R.id.start_time_title, 5);
        sViewsWithIds.put(R.id.start_time_value, 6);
        sViewsWithIds.put(R.id.end_time_line, 7);
        sViewsWithIds.put(R.id.end_time_value_title, 8);
        sViewsWithIds.put(R.id.end_time_value, 9);
        sViewsWithIds.put(R.id.input_money_title, 10);
        sViewsWithIds.put(R.id.input_money, 11);
        sViewsWithIds.put(R.id.rate_title, 12);
        sViewsWithIds.put(R.id.rate, 13);
        sViewsWithIds.put(R.id.reset, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.calculate_result_one, 16);
        sViewsWithIds.put(R.id.calculate_result_two, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFactoringCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must cover every slot named in the two tables, the highest being 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityFactoringCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so slot 16 comes
        // first as calculateResultOne; changing either order mismatches views and types.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) bindings[1]
                , (com.dz.base.view.InputEdittext) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (com.dz.base.view.InputEdittext) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass binds the title even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; 0x2 marks a new model and 0x1 a change reported by the
            // title binding.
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
        // Work still waiting in the title binding counts as pending here because executeBindings
        // runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // Only BR.vm is handled; any other id returns false, and an object of another type
            // fails at this cast.
            setVm((com.sybero.factoring.viewmodel.FactoringCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.factoring.viewmodel.FactoringCalculatorViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // The dirty bit is set before this call so the scheduled pass sees the new model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Observed field 0 is the title binding, the only field this binding tracks.
                return onChangeIncludeTitle((com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change counts: it sets 0x1 and returns true, while specific field
        // ids return false.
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
            // Clearing inside the lock means a setVm call made during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.factoring.viewmodel.FactoringCalculatorViewModel vm = mVm;
        // For example, invalidateAll leaves 0x4, and 0x4 & 0x6 is non-zero, so setVm4 runs even
        // with a null model; flags of just 0x1 skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm4(vm);
        }
        // The title binding then runs its own pending work within this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
