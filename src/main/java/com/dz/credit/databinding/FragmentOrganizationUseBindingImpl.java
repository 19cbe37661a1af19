/*
 * Binds the organization-use layout. The constructor maps the root LinearLayout and 14 id-tagged
 * views into a 15-entry array, casts each entry into the parent's typed fields, then marks the
 * binding dirty. The vm variable is only stored. executeBindings clears mDirtyFlags without
 * touching any view, so work counts as pending only from invalidateAll until the next pass.
 */
package com.dz.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;

public class FragmentOrganizationUseBindingImpl extends FragmentOrganizationUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 index the array that mapBindings returns, and slot 0 is the root, hence
        // the 15 requested below. An added view needs a unique slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_company, 1);
        sViewsWithIds.put(R.id.tv_supervise_grade, 2);
        sViewsWithIds.put(R.id.tv_main_rating, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.tv_total_assets, 5);
        sViewsWithIds.put(R.id.edt_deposit, 6);
        sViewsWithIds.put(R.id.tv_applicant, 7);
        sViewsWithIds.put(R.id.edt_expect_limit, 8);
        sViewsWithIds.put(R.id.edt_contacts_name, 9);
        sViewsWithIds.put(R.id.edt_contacts_duty, 10);
        sViewsWithIds.put(R.id.edt_mobile_number, 11);
        sViewsWithIds.put(R.id.edt_telephone_number, 12);
        sViewsWithIds.put(R.id.edt_email, 13);
        sViewsWithIds.put(R.id.edt_remarks, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrganizationUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root at entry 0 and each id-tagged view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order. For example, edtDeposit is third
        // and comes from slot 6 (edt_deposit), and edtExpectLimit is fifth, from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.dz.base.view.InputEdittext) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (com.dz.base.view.InputEdittext) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after all the fields are set. It swaps the all-ones starting flags for a
        // single bit, so hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and requestRebind then schedules the
                // binding pass.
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
        // Only BR.vm is accepted, and any other id returns false with nothing changed. null is
        // stored as given, while a model of another type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.OrganizationUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.OrganizationUseViewModel Vm) {
        // Only assigns the reference; the binding is not marked dirty.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flags under the lock is the entire
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
