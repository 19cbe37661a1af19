/*
 * Binds the title row layout, whose root is a LinearLayout. The constructor finds five child views
 * by ID, passes them to the parent class and tags the root so the binding can be found from it. No
 * variables or observed fields exist, so the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.sybero.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public class DataAdapterQuoteZhitieItemTitleBindingImpl extends DataAdapterQuoteZhitieItemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to a slot in the array that mapBindings fills, and the constructor
        // reads those slots back by index; for example R.id.select_type at 2 is cast to
        // CommonSelectButton and passed as the third view argument.
        sViewsWithIds.put(R.id.tv_bank_name, 1);
        sViewsWithIds.put(R.id.select_type, 2);
        sViewsWithIds.put(R.id.select_dead_line, 3);
        sViewsWithIds.put(R.id.select_guide, 4);
        sViewsWithIds.put(R.id.tv_average, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every flag set, so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DataAdapterQuoteZhitieItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots: slot 0 for the root LinearLayout and slots 1 to 5 for the
        // ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DataAdapterQuoteZhitieItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.base.view.CommonSelectButton) bindings[3]
            , (com.dz.base.view.CommonSelectButton) bindings[4]
            , (com.dz.base.view.CommonSelectButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string the root carried from inflation; setRootTag then attaches
        // this binding to root so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit rather than all bits, because any nonzero value is enough to make
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether 0x1 from invalidateAll or the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing the value, since there is no
     * variable field to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists whose change
        // could ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; there are no expressions whose values would be
        // written to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
