/*
 * Connects an inflated view tree to a binding object that exposes one extra view, the TextView at
 * array slot 1, next to the root at slot 0. The public constructor collects the views into an
 * array, and the private one passes slot 1 to the parent and keeps the root. No layout variables
 * are bound, so mDirtyFlags only records whether a binding pass is still pending. invalidateAll
 * sets the flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

@SuppressLint("RestrictedApi")
public class ItemMyWelfareBottomViewBindingImpl extends ItemMyWelfareBottomViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1L sets every bit, so the object already counts as pending before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemMyWelfareBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings walks root and fills a 2-slot array: slot 0 holds the root and slot 1 holds
        // the view whose id sViewsWithIds maps to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_service, 1);
    }

    private ItemMyWelfareBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on root, so
        // later lookups on that view find this object.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, because 0 local fields are passed to the parent and no
            // other flag positions are used.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    protected void executeBindings() {
        // There are no expressions to push into views, so a pass only resets the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
