/*
 * Creates the rate-row binding from an inflated view. A 9-slot array is filled from sViewsWithIds,
 * and all nine slots go to the parent, with slot 0 becoming the root field. Nothing is bound to
 * data, so the dirty flag only records whether the pass scheduled by invalidateAll has run.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ItemQuoteGuidePrice4BindingImpl extends ItemQuoteGuidePrice4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array positions from 1 to 8. They must stay below the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.linear2, 1);
        sViewsWithIds.put(R.id.tv_pub_org2, 2);
        sViewsWithIds.put(R.id.tv_r001, 3);
        sViewsWithIds.put(R.id.tv_r007, 4);
        sViewsWithIds.put(R.id.tv_r014, 5);
        sViewsWithIds.put(R.id.tv_r1m, 6);
        sViewsWithIds.put(R.id.tv_r3m, 7);
        sViewsWithIds.put(R.id.divide, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemQuoteGuidePrice4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemQuoteGuidePrice4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not slot order. Slot 8, the divider, is passed first, and slot 0
        // is passed third, as the root field. Slots 2 to 7 then follow in sequence for the text
        // views.
        super(bindingComponent, root, 0, (android.view.View) bindings[8], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        // this.root is the field holding slot 0, while setRootTag receives the constructor
        // parameter root. The two names must not be mixed up.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and setting it asks for a full pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
