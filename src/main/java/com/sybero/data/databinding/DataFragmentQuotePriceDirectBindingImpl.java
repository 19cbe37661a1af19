/*
 * Concrete binding for the quote price direct layout: it maps the layout's views into a four-slot
 * array, hands them to the base constructor, and tracks pending work in the mDirtyFlags bit mask.
 * Bit 0x1 is set when the included title binding reports a change to all its fields, and bit 0x2
 * is set by invalidateAll; any non-zero value makes hasPendingBindings true. executeBindings
 * clears the mask and then rebinds only the included binding, since no expressions of its own are
 * bound here. Every read and write of the mask happens under the binding's own lock.
 */
package com.sybero.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.BR;
import com.sybero.data.R;

public class DataFragmentQuotePriceDirectBindingImpl extends DataFragmentQuotePriceDirectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included title binding, and 2 and 3
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Says the view in slot 0 holds one include, whose binding goes into slot 1 and is
        // inflated from data_adapter_quote_zhitie_item_title.
        sIncludes.setIncludes(0, 
            new String[] {"data_adapter_quote_zhitie_item_title"},
            new int[] {1},
            new int[] {R.layout.data_adapter_quote_zhitie_item_title});
        // Maps view ids to slots, so swipe_container lands in slot 2 and recyle_view in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.recyle_view, 3);
    }

    public DataFragmentQuotePriceDirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataFragmentQuotePriceDirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is observed as local field 0, the only
        // id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.sybero.data.databinding.DataAdapterQuoteZhitieItemTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the root view's tag that was used during mapping, then setRootTag stores this
        // binding on the root so bind can find it later.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and requests a first rebind, replacing the all-ones value from the
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a 0x1 bit already set is dropped; the included
                // binding is invalidated as well so that it rebinds too.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even with this mask at
        // zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false, meaning no rebind.
            case 0 :
                return onChangeLayoutTitle((com.sybero.data.databinding.DataAdapterQuoteZhitieItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sybero.data.databinding.DataAdapterQuoteZhitieItemTitleBinding LayoutTitle, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0x1 and returns true; a single field
        // change returns false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before executeBindingsOn runs, so a change that arrives during
            // the rebind sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
