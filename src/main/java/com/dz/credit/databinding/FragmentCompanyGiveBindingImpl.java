/*
 * Maps the 25 views of fragment_company_give into the fields of FragmentCompanyGiveBinding. A long
 * of dirty flags serves only to answer hasPendingBindings: invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears it without touching any view. setVm stores the model for
 * getVm, but no view here reads it, so form values move only through the view fields.
 */
package com.dz.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.credit.BR;
import com.dz.credit.R;

public class FragmentCompanyGiveBindingImpl extends FragmentCompanyGiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slots 1 to 24 follow the ids below; slot 0 is the root LinearLayout, which needs no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_company, 1);
        sViewsWithIds.put(R.id.edt_contacts_name, 2);
        sViewsWithIds.put(R.id.edt_contacts_duty, 3);
        sViewsWithIds.put(R.id.edt_mobile_number, 4);
        sViewsWithIds.put(R.id.edt_telephone_number, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
        sViewsWithIds.put(R.id.rg_give_demand, 7);
        sViewsWithIds.put(R.id.rb_give_demand_area, 8);
        sViewsWithIds.put(R.id.rb_give_demand_single, 9);
        sViewsWithIds.put(R.id.ll_company_name, 10);
        sViewsWithIds.put(R.id.edt_company_name, 11);
        sViewsWithIds.put(R.id.iv_company_selector, 12);
        sViewsWithIds.put(R.id.ll_company_property, 13);
        sViewsWithIds.put(R.id.tv_company_property, 14);
        sViewsWithIds.put(R.id.cb_company_ipo, 15);
        sViewsWithIds.put(R.id.ll_profession, 16);
        sViewsWithIds.put(R.id.tv_profession, 17);
        sViewsWithIds.put(R.id.ll_area, 18);
        sViewsWithIds.put(R.id.tv_area, 19);
        sViewsWithIds.put(R.id.ll_total_assets, 20);
        sViewsWithIds.put(R.id.edt_total_assets, 21);
        sViewsWithIds.put(R.id.tv_credit_way, 22);
        sViewsWithIds.put(R.id.edt_give_limit, 23);
        sViewsWithIds.put(R.id.edt_remarks, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompanyGiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyGiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (com.dz.base.view.NoEmojiEditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.dz.base.view.InputEdittext) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (com.dz.base.view.InputEdittext) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // The root is kept privately because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stays set until executeBindings runs, so hasPendingBindings reports true in
                // between.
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
        // Returns true for vm only; other variable ids are reported as not set.
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CompanyGiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, so the call changes
     * no view.
     */
    public void setVm(@Nullable com.dz.credit.viewmodel.CompanyGiveViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input, since no field was registered to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind here; it ends the pending state that invalidateAll
        // started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
