/*
 * Concrete binding for the empty-background item. It has no variables and no observed fields, so
 * its binding work is limited to a dirty flag. The constructor maps the view tree into an array
 * and passes the slots to the parent fields. It then tags the root and schedules a first rebind
 * through invalidateAll.
 */
package com.dz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.base.R;

public class CommonItemEmptyBackgroundBindingImpl extends CommonItemEmptyBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the tips id to slot 1 of the two-slot array that mapBindings fills; slot 0 is the
        // root, which becomes container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public CommonItemEmptyBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemEmptyBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag that marked the root for mapping; setRootTag then records this binding on
        // the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag under the lock is the whole update, because the layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
