/*
 * Builds the header binding by mapping seven slots, the root LinearLayout and six views found by
 * id, and passing the six views to the abstract parent in its parameter order. The layout has no
 * variables or observed fields, so a rebind only clears the dirty mask.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class LayoutQuote3thMenuBindingImpl extends LayoutQuote3thMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups for views without expressions: the text views fill slots 1 to 4 and the image
        // views slots 5 and 6.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.tv_quote_date, 3);
        sViewsWithIds.put(R.id.tv_quote_more, 4);
        sViewsWithIds.put(R.id.iv_quote_desc, 5);
        sViewsWithIds.put(R.id.iv_quote_share, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutQuote3thMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutQuote3thMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 5, 6, 1, 2, 3, 4 in that order to fit the parent's alphabetical parameters;
        // 0 means no observed fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit; hasPendingBindings only checks for non-zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the mask completes the rebind.
            mDirtyFlags = 0L;
        }
    }
}
