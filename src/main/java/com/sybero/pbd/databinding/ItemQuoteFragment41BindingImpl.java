/*
 * Implements the binding for item_quote_fragment4_1. A static id-to-slot table lets mapBindings
 * fill a seven-slot array in one walk of the tree. The constructor casts each slot into its
 * superclass field. With no variables, rebinding only sets and clears bit 0x1.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ItemQuoteFragment41BindingImpl extends ItemQuoteFragment41Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear2, 1);
        sViewsWithIds.put(R.id.tv_term_type, 2);
        sViewsWithIds.put(R.id.tv_weightAverageRate, 3);
        sViewsWithIds.put(R.id.tv_turnOver, 4);
        sViewsWithIds.put(R.id.tv_preWeightAverageRate, 5);
        // Slot 0 is reserved for the root. For example, divide lands in slot 6 and tv_term_type in
        // slot 2.
        sViewsWithIds.put(R.id.divide, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuoteFragment41BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuoteFragment41BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. divide is bindings[6], linear2 is [1], root is
        // [0], and the four TextViews are [5], [2], [4] and [3] respectively, each matching the
        // table.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // this.root is the field from slot 0, while the plain root passed to setRootTag is the
        // constructor parameter. Both are the same top view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind then schedules executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because the layout has no variables.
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
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
