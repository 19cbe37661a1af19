/*
 * Creates the binding for a row of six views plus its root. The public constructor fills a 7-slot
 * array by the ids in sViewsWithIds. The private constructor passes all seven, slot 0 included, to
 * the parent, so the root is reached through an inherited field named root rather than a private
 * one. No expressions exist, so the dirty flag only marks whether the first pass has run.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ItemQuoteGuidePrice2BindingImpl extends ItemQuoteGuidePrice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are array positions, not view ids. Each one decides which constructor
        // argument the view becomes.
        sViewsWithIds.put(R.id.linear2, 1);
        sViewsWithIds.put(R.id.tv_pub_org, 2);
        sViewsWithIds.put(R.id.tv_pub_date, 3);
        sViewsWithIds.put(R.id.tv_price2, 4);
        sViewsWithIds.put(R.id.tv_date_line2, 5);
        sViewsWithIds.put(R.id.divide, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemQuoteGuidePrice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemQuoteGuidePrice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. Slot 6 is cast to View and passed first, and slot
        // 0, the root, is the third argument. Each cast must match the view's type in the layout
        // or construction fails.
        super(bindingComponent, root, 0, (android.view.View) bindings[6], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // this.root names the inherited field. The constructor parameter root, used by setRootTag
        // below, is a different name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single bit used, so setting it requests a full pass.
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
