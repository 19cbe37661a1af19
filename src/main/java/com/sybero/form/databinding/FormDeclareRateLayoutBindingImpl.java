/*
 * Binds the rate-entry layout, a root LinearLayout holding five InputEdittext fields. mapBindings
 * collects these into a six-slot array using the ids in sViewsWithIds and hands it to the
 * superclass constructor. The layout has no variables or observed fields, so mDirtyFlags is the
 * only binding state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

public class FormDeclareRateLayoutBindingImpl extends FormDeclareRateLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root layout, so the five fields fill slots 1 to 5, which gives
        // mapBindings its size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_rate_1M, 1);
        sViewsWithIds.put(R.id.et_rate_3M, 2);
        sViewsWithIds.put(R.id.et_rate_6M, 3);
        sViewsWithIds.put(R.id.et_rate_9M, 4);
        sViewsWithIds.put(R.id.et_rate_1Y, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormDeclareRateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormDeclareRateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Fields are passed in the
        // superclass's parameter order, not slot order, so slot 5 (et_rate_1Y) is passed second.
        super(bindingComponent, root, 0
            , (com.dz.base.view.InputEdittext) bindings[1]
            , (com.dz.base.view.InputEdittext) bindings[5]
            , (com.dz.base.view.InputEdittext) bindings[2]
            , (com.dz.base.view.InputEdittext) bindings[3]
            , (com.dz.base.view.InputEdittext) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
