/*
 * Concrete binding for the search layout. mapBindings fills a five-slot array with the root and
 * the four views with ids, and the private constructor casts them and passes them up. The class
 * then keeps only a dirty flag, since no variables are bound.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;

@SuppressLint("RestrictedApi")
public class CustomAddSearchActivityBindingImpl extends CustomAddSearchActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public CustomAddSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // 5 is the root in slot 0 plus the four slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.discount_search, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.discount_rec, 4);
    }

    private CustomAddSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes up as rootView, so no separate mboundView0 field is kept. The parameter
        // order back, discountRec, discountSearch, rootView, search reads slots 1, 4, 2, 0, 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (EditText) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        // Clears the tag on the slot 0 view after mapping, before setRootTag records this binding
        // on root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
