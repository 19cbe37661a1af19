/*
 * Builds the purchase form binding from a fourteen-slot array. Slot 0 is the root LinearLayout,
 * slot 1 the included submit layout, and slots 2 to 13 the id-tagged fields. The submit binding is
 * the only observed local field (id 0): a whole-object change sets bit 0x1, and invalidateAll sets
 * bit 0x2 and forwards to it. With no expressions in this layout, executeBindings only clears the
 * flags and runs the child's pending bindings.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.BR;
import com.sybero.form.R;

public class FragmentFormPurchaseBindingImpl extends FragmentFormPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 0 holds an include here, so the submit layout directly inside the root lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_submit"},
            new int[] {1},
            new int[] {R.layout.layout_form_submit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_company, 2);
        sViewsWithIds.put(R.id.tv_main_rating, 3);
        sViewsWithIds.put(R.id.tv_dead_line, 4);
        sViewsWithIds.put(R.id.edt_rate, 5);
        sViewsWithIds.put(R.id.edt_purchase_denomination, 6);
        sViewsWithIds.put(R.id.tv_issue_date, 7);
        sViewsWithIds.put(R.id.tv_announcement_date, 8);
        sViewsWithIds.put(R.id.tv_payment_date, 9);
        sViewsWithIds.put(R.id.tv_org_name, 10);
        sViewsWithIds.put(R.id.edt_traders_name, 11);
        sViewsWithIds.put(R.id.edt_trader_contact, 12);
        sViewsWithIds.put(R.id.edt_remark, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFormPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFormPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are reordered:
        // edtPurchaseDenomination takes slot 6 and edtRate takes slot 5.
        super(bindingComponent, root, 1
            , (com.dz.base.view.InputEdittext) bindings[6]
            , (com.dz.base.view.InputEdittext) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.sybero.form.databinding.LayoutFormSubmitBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the marker the mapper used for the root. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and is distinct from the child's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        rootSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the child is asked only when they are clear.
        if (rootSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included submit layout to the same lifecycle as this
        // binding.
        rootSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootSubmit((com.sybero.form.databinding.LayoutFormSubmitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootSubmit(com.sybero.form.databinding.LayoutFormSubmitBinding RootSubmit, int fieldId) {
        // Any field id other than BR._all leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's own pending bindings run here, after this binding's flags have been reset.
        executeBindingsOn(rootSubmit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootSubmit
        flag 1 (0x2L): null
    flag mapping end*/
}
