/*
 * Concrete binding for the activity_bond_rating_query layout. The constructor collects the views
 * into a four-slot array: slot 0 is the root LinearLayout and the ids in sViewsWithIds fill slots
 * 1 to 3. A dirty-flag word marks pending work; invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it because the layout has no binding expressions.
 */
package com.dz.sybero_bond.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class ActivityBondRatingQueryBindingImpl extends ActivityBondRatingQueryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; the constructor reads the same slot
        // numbers when it casts the views.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.fragment_content, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBondRatingQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBondRatingQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so a fresh binding always runs one binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the vm variable id; any other id is refused with false.
        if (BR.vm == variableId) {
            setVm((com.dz.sybero_bond.viewmodel.BondRatingQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondRatingQueryViewModel Vm) {
        // Stores the view model but sets no dirty flag and requests no rebind, since no view in
        // this layout reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
}
