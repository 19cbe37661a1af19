/*
 * Implements the row binding for item_quote_fragment1. A static table maps each view id to a slot,
 * and mapBindings fills an eight-slot array from the view tree in a single pass. The constructor
 * then casts each slot into the superclass field that matches it. With no variables in the layout,
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * bit 0x1.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ItemQuoteFragment1BindingImpl extends ItemQuoteFragment1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_bg, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_data_line, 3);
        sViewsWithIds.put(R.id.tv_buy, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_sale, 6);
        // Slots run 1 to 7 in this table, with slot 0 reserved for the root. For example, iv_arrow
        // is slot 5 and tv_sale is slot 6, and the constructor casts must use exactly these
        // indices.
        sViewsWithIds.put(R.id.iv_arrow2, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuoteFragment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8: the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuoteFragment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. So ivArrow comes
        // from bindings[5], ivArrow2 from [7] and root from [0]. An index that does not match the
        // table gives a ClassCastException or a mis-wired view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // this.root is the LinearLayout field taken from slot 0, while the bare root on the next
        // line is the constructor parameter. Both refer to the same top view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit in use. Marking it makes hasPendingBindings report true until
                // the next executeBindings.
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
        // Accepts any id without storing it, because the layout declares no variables.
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
            // Clearing the flags is the whole rebind, because there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
}
