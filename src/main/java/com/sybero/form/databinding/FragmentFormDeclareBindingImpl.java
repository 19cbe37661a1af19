/*
 * Builds the declare form binding. mapBindings walks the root view into a fourteen-slot array,
 * placing the two included layouts and ten id-tagged views, and the constructor hands each slot to
 * the superclass fields. The included rate and submit layouts are observed as local fields 0 and
 * 1; a change to either sets its bit in mDirtyFlags. invalidateAll sets bit 0x4 and forwards to
 * both children. executeBindings clears all bits and then runs each child's pending bindings,
 * since this layout binds no expressions of its own.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.BR;
import com.sybero.form.R;

public class FragmentFormDeclareBindingImpl extends FragmentFormDeclareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the outer LinearLayout and slot 1 an inner LinearLayout. Each gets the include
        // nested directly inside it: the submit layout goes to slot 3 and the rate layout to slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_submit"},
            new int[] {3},
            new int[] {R.layout.layout_form_submit});
        sIncludes.setIncludes(1, 
            new String[] {"form_declare_rate_layout"},
            new int[] {2},
            new int[] {R.layout.form_declare_rate_layout});
        // Id-tagged views fill slots 4 to 13, after the two layouts and two includes, which gives
        // the total of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_company, 4);
        sViewsWithIds.put(R.id.tv_main_rating, 5);
        sViewsWithIds.put(R.id.edt_apply_amount, 6);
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFormDeclareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFormDeclareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two cases in onFieldChange: 0 for rootRate and 1 for
        // rootSubmit.
        super(bindingComponent, root, 2
            , (com.dz.base.view.InputEdittext) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.sybero.form.databinding.FormDeclareRateLayoutBinding) bindings[2]
            , (com.sybero.form.databinding.LayoutFormSubmitBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the mapper used to find these two layouts frees their tag slots.
        // setRootTag then stores this binding on the root view so bind can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the next pass rebinds the whole tree, not just this
        // level.
        rootRate.invalidateAll();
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
        // A child can be pending while this binding's own flags are clear, so each child is asked
        // in turn.
        if (rootRate.hasPendingBindings()) {
            return true;
        }
        if (rootSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootRate.setLifecycleOwner(lifecycleOwner);
        rootSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids not listed return false, telling the caller that nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRootRate((com.sybero.form.databinding.FormDeclareRateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRootSubmit((com.sybero.form.databinding.LayoutFormSubmitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootRate(com.sybero.form.databinding.FormDeclareRateLayoutBinding RootRate, int fieldId) {
        // Only a whole-object change of the rate binding counts. Any specific field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootSubmit(com.sybero.form.databinding.LayoutFormSubmitBinding RootSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during execution sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootRate);
        executeBindingsOn(rootSubmit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootRate
        flag 1 (0x2L): rootSubmit
        flag 2 (0x4L): null
    flag mapping end*/
}
