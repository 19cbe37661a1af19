/*
 * Implements the declare form binding. Static tables place the included title layout in slot 1 and
 * the id-bearing views in slots 2 to 30 of a 31-slot array, which the constructor casts into the
 * base-class fields. Dirty bits record three things: a title change (0x1), a new view model (0x2)
 * and a full rebind (0x4). executeBindings passes the view model to the title binding when 0x2 or
 * 0x4 is set, then always runs the title binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to includeTitle as well, so the parent and
 * child stay in step.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class ActivityCapitalDeclareBindingImpl extends ActivityCapitalDeclareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 31 covers the root in slot 0, the include in slot 1 and 29 views with ids in
        // slots 2 through 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits under the root view (index 0) and its binding is stored in slot 1 of
        // the array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_capital_business_title"},
            new int[] {1},
            new int[] {R.layout.layout_capital_business_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_direction_flag, 2);
        sViewsWithIds.put(R.id.rg_direction, 3);
        sViewsWithIds.put(R.id.rb_buy, 4);
        sViewsWithIds.put(R.id.rb_sale, 5);
        sViewsWithIds.put(R.id.tv_direction_value, 6);
        sViewsWithIds.put(R.id.tv_type_flag, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.et_deadline, 9);
        sViewsWithIds.put(R.id.tv_deadline_unit, 10);
        sViewsWithIds.put(R.id.et_amount, 11);
        sViewsWithIds.put(R.id.tv_rate_required, 12);
        sViewsWithIds.put(R.id.tv_rate_type, 13);
        sViewsWithIds.put(R.id.et_rate_value, 14);
        sViewsWithIds.put(R.id.et_rate_abs_value, 15);
        sViewsWithIds.put(R.id.tv_rate_unit, 16);
        sViewsWithIds.put(R.id.tv_velocity, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.tv_days, 19);
        sViewsWithIds.put(R.id.ll_pledge, 20);
        sViewsWithIds.put(R.id.tv_pledge, 21);
        sViewsWithIds.put(R.id.tv_org, 22);
        sViewsWithIds.put(R.id.et_trader, 23);
        sViewsWithIds.put(R.id.tv_trader_selector, 24);
        sViewsWithIds.put(R.id.et_phone, 25);
        sViewsWithIds.put(R.id.tv_phone_selector, 26);
        sViewsWithIds.put(R.id.tv_broker, 27);
        sViewsWithIds.put(R.id.et_remarks, 28);
        sViewsWithIds.put(R.id.tv_reset, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCapitalDeclareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must match the slot numbers used in the static tables, or mapBindings
        // cannot place every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCapitalDeclareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is includeTitle, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.dz.base.view.InputEdittext) bindings[11]
            , (com.dz.base.view.InputEdittext) bindings[9]
            , (android.widget.EditText) bindings[25]
            , (com.sybero.pbd_common.weight.view.CommonAbsEdittext) bindings[15]
            , (com.dz.base.view.InputEdittext) bindings[14]
            , (android.widget.EditText) bindings[28]
            , (com.dz.base.view.NoEmojiEditText) bindings[23]
            , (com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4 and also invalidates the child, so both
                // bindings run again on the next pass.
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
        // The form counts as pending whenever the included title still has work, even if this
        // binding's own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CapitalDeclareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.capital.viewmodel.CapitalDeclareViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x2 bit makes the next executeBindings hand the new view model to includeTitle.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules the rebind that applies
        // it.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observation follows the same
        // lifecycle as the form.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; no other id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.capital.databinding.LayoutCapitalBusinessTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets 0x1 and counts as handled; any other field id returns
            // false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setVm call made while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.capital.viewmodel.CapitalDeclareViewModel vm = mVm;
        // For example, after setVm alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so vm is
        // pushed. After only a title change the flags are 0x1, and 0x1 & 0x6 is zero, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setVm(vm);
        }
        // Runs the child's pending bindings in the same pass, so the title is current whenever
        // this method returns.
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
