/*
 * Concrete binding for the factoring declaration form. The form holds a toolbar, four radio
 * buttons in a factoring-type group, company and payer pickers, payer detail labels, amount, rate
 * and deadline inputs, applicant fields, and reset and submit buttons. A static table maps each
 * view id to a slot. The public constructor lets mapBindings fill 32 slots from the inflated tree,
 * and the private constructor casts slots 1 to 31 to their widget types for the base class. The
 * view model is only stored; invalidateAll sets a dirty bit, executeBindings clears all flags, and
 * hasPendingBindings reads the result.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class ActivityFactoringDeclareBindingImpl extends ActivityFactoringDeclareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and is not listed here; the other views take slots 1 to
        // 31 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rg_factoring_type, 4);
        sViewsWithIds.put(R.id.rb_factoring, 5);
        sViewsWithIds.put(R.id.rb_factoring_again, 6);
        sViewsWithIds.put(R.id.rb_buy, 7);
        sViewsWithIds.put(R.id.rb_sale, 8);
        sViewsWithIds.put(R.id.ll_input_header, 9);
        sViewsWithIds.put(R.id.tv_company_name, 10);
        sViewsWithIds.put(R.id.iv_apply_company_selector, 11);
        sViewsWithIds.put(R.id.ll_payer_name, 12);
        sViewsWithIds.put(R.id.tv_payer_name, 13);
        sViewsWithIds.put(R.id.iv_payer_selector, 14);
        sViewsWithIds.put(R.id.tv_payer_condition, 15);
        sViewsWithIds.put(R.id.tv_property, 16);
        sViewsWithIds.put(R.id.tv_profession, 17);
        sViewsWithIds.put(R.id.tv_top_hundred, 18);
        sViewsWithIds.put(R.id.tv_grade, 19);
        sViewsWithIds.put(R.id.tv_area, 20);
        sViewsWithIds.put(R.id.edt_amount, 21);
        sViewsWithIds.put(R.id.edt_rate, 22);
        sViewsWithIds.put(R.id.edt_deadline, 23);
        sViewsWithIds.put(R.id.tv_deadline_unit, 24);
        sViewsWithIds.put(R.id.tv_trade_day, 25);
        sViewsWithIds.put(R.id.edt_apply_name, 26);
        sViewsWithIds.put(R.id.edt_apply_duty, 27);
        sViewsWithIds.put(R.id.edt_apply_phone, 28);
        sViewsWithIds.put(R.id.edt_remark, 29);
        sViewsWithIds.put(R.id.tv_reset, 30);
        sViewsWithIds.put(R.id.tv_submit, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFactoringDeclareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be at least the highest slot plus one, here 31 + 1 = 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFactoringDeclareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class parameter order, not slot order, and several slots
        // hold custom edit-text types. Each cast must match the widget the layout declares for
        // that id; a mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.dz.base.view.InputEdittext) bindings[21]
            , (com.dz.base.view.NoEmojiEditText) bindings[27]
            , (com.dz.base.view.NoEmojiEditText) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (com.dz.base.view.InputEdittext) bindings[23]
            , (com.dz.base.view.InputEdittext) bindings[22]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.dz.base.view.NoEmojiEditText) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.dz.base.view.NoEmojiEditText) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            );
        // The root is kept privately rather than exposed as a field; its tag is cleared, and
        // setRootTag then attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit value does not matter, because executeBindings clears the flags without
                // reading them; any non-zero value keeps hasPendingBindings true until that runs.
                mDirtyFlags = 0x2L;
        }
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
        // Only the vm id from this module's BR class is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.FactoringDeclareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.factoring.viewmodel.FactoringDeclareViewModel Vm) {
        // mVm is written directly, with no dirty bit and no rebind, because executeBindings reads
        // nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed without being copied first, since no step here depends on which
        // bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
