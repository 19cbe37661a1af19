/*
 * Creates the container binding and drives its four nested bindings. mapBindings fills 6 slots.
 * Slots 1 to 4 become nested bindings for the included item layouts, slot 5 is the type label and
 * slot 0 is the root. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding first and then on item1 through item4 in order. That way, one call on the container
 * covers the whole tree.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class LayoutDirectGuidePrice2BindingImpl extends LayoutDirectGuidePrice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is one IncludedLayouts entry per slot. The entry at index 0 says the four includes
        // are direct children of the root view and land in slots 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_item_direct_price2", "layout_item_direct_price2", "layout_item_direct_price2", "layout_item_direct_price2"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.layout_item_direct_price2, R.layout.layout_item_direct_price2, R.layout.layout_item_direct_price2, R.layout.layout_item_direct_price2});
        sViewsWithIds = new SparseIntArray();
        // tv_type takes slot 5, the one left after the four included layouts.
        sViewsWithIds.put(R.id.tv_type, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutDirectGuidePrice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, four included layouts and tv_type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDirectGuidePrice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are declared, one per nested binding. Each slot is cast to the nested
        // binding type, not to a view.
        super(bindingComponent, root, 4, (com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding) bindings[1], (com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding) bindings[2], (com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding) bindings[3], (com.sybero.pbd.databinding.LayoutItemDirectPrice2Binding) bindings[4], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is 1 shifted left 4, the bit just above the four positions reserved for the
            // local fields. Setting it alone requests a full pass.
            mDirtyFlags = 0x10L;
        }
        // Invalidating the container also invalidates each nested binding, so all four item views
        // are re-applied on the next pass.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The container's own flag is checked first. Each nested binding is then asked in order,
        // and the first one with pending work returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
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
            // The flag is cleared before the nested bindings run, so a nested pass that schedules
            // new work does not have its request lost.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn brings each nested binding up to date inside this pass, from item1
        // through item4.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
    }
}
