/*
 * Binds the company-use form layout to a CompanyUseViewModel slot; the layout holds edit fields, a
 * checkbox, an image and text views found by id. The views are mapped into an 18-slot array and
 * passed to the base class, with no included layout and no watched field. setVm only stores the
 * model and sets no dirty bit, and executeBindings only clears the flags, so no view is written
 * from vm in this class.
 */
package com.dz.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;

public class FragmentCompanyUseBindingImpl extends FragmentCompanyUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; all 17 id'd views map straight to slots 1 to 17.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_apply_company, 1);
        sViewsWithIds.put(R.id.iv_apply_company_selector, 2);
        sViewsWithIds.put(R.id.tv_company_property, 3);
        sViewsWithIds.put(R.id.cb_company_ipo, 4);
        sViewsWithIds.put(R.id.tv_profession, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.edt_total_assets, 7);
        sViewsWithIds.put(R.id.edt_operation_revenue, 8);
        sViewsWithIds.put(R.id.tv_applicant, 9);
        sViewsWithIds.put(R.id.tv_credit_way, 10);
        sViewsWithIds.put(R.id.edt_expect_limit, 11);
        sViewsWithIds.put(R.id.edt_contacts_name, 12);
        sViewsWithIds.put(R.id.edt_contacts_duty, 13);
        sViewsWithIds.put(R.id.edt_mobile_number, 14);
        sViewsWithIds.put(R.id.edt_telephone_number, 15);
        sViewsWithIds.put(R.id.edt_email, 16);
        sViewsWithIds.put(R.id.edt_remarks, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCompanyUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at index 0 plus the 17 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.dz.base.view.NoEmojiEditText) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (com.dz.base.view.InputEdittext) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (com.dz.base.view.InputEdittext) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (com.dz.base.view.InputEdittext) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class sets. It keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only BR.vm is accepted and other ids return false. A value of the wrong type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CompanyUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.CompanyUseViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so hasPendingBindings is false after one
            // pass.
            mDirtyFlags = 0;
        }
    }
}
