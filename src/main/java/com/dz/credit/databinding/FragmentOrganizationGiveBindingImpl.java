/*
 * Binds the organization-give layout to a view model. The constructor maps the root LinearLayout
 * and 22 id-tagged views into one array, passes them to the parent as typed references, and marks
 * the binding dirty. The vm variable is only stored, and executeBindings writes nothing to the
 * views. Methods touch mDirtyFlags only while holding the instance lock.
 */
package com.dz.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;

public class FragmentOrganizationGiveBindingImpl extends FragmentOrganizationGiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot from 1 to 22 in the array that mapBindings fills, and slot 0
        // holds the root, so the array needs 23 entries; a new view needs a new slot and a larger
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_company, 1);
        sViewsWithIds.put(R.id.edt_contacts_name, 2);
        sViewsWithIds.put(R.id.edt_contacts_duty, 3);
        sViewsWithIds.put(R.id.edt_mobile_number, 4);
        sViewsWithIds.put(R.id.edt_telephone_number, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
        sViewsWithIds.put(R.id.rg_give_demand, 7);
        sViewsWithIds.put(R.id.rb_give_demand_area, 8);
        sViewsWithIds.put(R.id.rb_give_demand_single, 9);
        sViewsWithIds.put(R.id.ll_org_type, 10);
        sViewsWithIds.put(R.id.tv_org_type, 11);
        sViewsWithIds.put(R.id.ll_org_name, 12);
        sViewsWithIds.put(R.id.tv_org_name, 13);
        sViewsWithIds.put(R.id.ll_area, 14);
        sViewsWithIds.put(R.id.tv_area, 15);
        sViewsWithIds.put(R.id.ll_grade, 16);
        sViewsWithIds.put(R.id.tv_grade, 17);
        sViewsWithIds.put(R.id.tv_main_rating, 18);
        sViewsWithIds.put(R.id.ll_total_assets, 19);
        sViewsWithIds.put(R.id.tv_total_assets, 20);
        sViewsWithIds.put(R.id.edt_give_limit, 21);
        sViewsWithIds.put(R.id.edt_remarks, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrganizationGiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns the 23-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationGiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 21 (edt_give_limit) is cast to InputEdittext and passed fourth. Swapping two
        // entries of the same type still compiles but wires the wrong view. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.dz.base.view.InputEdittext) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried into mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned. It also replaces the all-ones
        // starting value of mDirtyFlags with one bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests this value for being nonzero. The lock orders this
                // write against executeBindings clearing the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm, and any other id changes nothing and returns false. A value
        // of another type throws ClassCastException at the cast, while null clears mVm.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.OrganizationGiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.OrganizationGiveViewModel Vm) {
        // Only assigns the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as irrelevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole pass, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
