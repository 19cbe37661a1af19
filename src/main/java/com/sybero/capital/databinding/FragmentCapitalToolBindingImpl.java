/*
 * Concrete binding for fragment_capital_tool. Its constructor runs mapBindings over the inflated
 * tree to fill a 28-slot array, with the root at slot 0 and 27 id-tagged views at the slots set in
 * the static table. It then passes them to the parent in field order and marks itself dirty. Dirty
 * state lives in one long guarded by the object's monitor: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. The vm variable is stored
 * only, and no view value is ever written from it.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class FragmentCapitalToolBindingImpl extends FragmentCapitalToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id its index in the bindings array. Index 0 is taken by the
        // root, so numbering starts at 1 and ends at 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.dec_icon, 2);
        sViewsWithIds.put(R.id.req_line_one, 3);
        sViewsWithIds.put(R.id.req_tv_one, 4);
        sViewsWithIds.put(R.id.req_et_two, 5);
        sViewsWithIds.put(R.id.time_spinner, 6);
        sViewsWithIds.put(R.id.req_line_three, 7);
        sViewsWithIds.put(R.id.req_tv_three, 8);
        sViewsWithIds.put(R.id.req_line_four, 9);
        sViewsWithIds.put(R.id.req_tv_four, 10);
        sViewsWithIds.put(R.id.money, 11);
        sViewsWithIds.put(R.id.req_line_five, 12);
        sViewsWithIds.put(R.id.req_tv_five, 13);
        sViewsWithIds.put(R.id.req_line_six, 14);
        sViewsWithIds.put(R.id.req_tv_six, 15);
        sViewsWithIds.put(R.id.req_line_seven, 16);
        sViewsWithIds.put(R.id.req_tv_seven, 17);
        sViewsWithIds.put(R.id.reset, 18);
        sViewsWithIds.put(R.id.submit, 19);
        sViewsWithIds.put(R.id.calculate_result, 20);
        sViewsWithIds.put(R.id.result_one, 21);
        sViewsWithIds.put(R.id.req_line_eight, 22);
        sViewsWithIds.put(R.id.req_tv_eight, 23);
        sViewsWithIds.put(R.id.result_two, 24);
        sViewsWithIds.put(R.id.result_three, 25);
        sViewsWithIds.put(R.id.result_four, 26);
        sViewsWithIds.put(R.id.result_five, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCapitalToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 28 is one root slot plus the 27 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCapitalToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching id. For example, calculateResult is
        // bindings[20] because R.id.calculate_result was put at 20, and money is bindings[11]. A
        // layout view whose type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.dz.base.view.InputEdittext) bindings[11]
            , (com.dz.base.view.InputEdittext) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (com.dz.base.view.InputEdittext) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[19]
            , (android.widget.Spinner) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, and setRootTag then stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has filled the flags with all ones. This call narrows them
        // to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value written here, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The monitor is shared with invalidateAll and executeBindings, so a reader on another
            // thread sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm. Any other id is ignored and returns false, and a non-null
        // value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CaptialToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.capital.viewmodel.CaptialToolViewModel Vm) {
        // Stores the view model without setting a dirty bit or calling requestRebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
