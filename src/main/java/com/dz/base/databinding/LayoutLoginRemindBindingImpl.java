/*
 * Concrete binding for layout_login_remind, which has no variables and no observed fields. The
 * constructor maps the root and three child views into an array, passes them to the superclass,
 * tags the root and marks the binding dirty. executeBindings only clears the dirty flags, because
 * there is nothing to copy into views. mDirtyFlags is the shared state, and every read or write of
 * it happens under synchronized(this).
 */
package com.dz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.base.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class LayoutLoginRemindBindingImpl extends LayoutLoginRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each child view id to its slot in the bindings array. Slot 0 is left
        // for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_img, 1);
        sViewsWithIds.put(R.id.no_data_msg, 2);
        sViewsWithIds.put(R.id.no_data_bt, 3);
    }

    public LayoutLoginRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root at slot 0 plus the three mapped views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Slots are cast in constructor order:
        // 0 is the root LinearLayout, 3 the round button, 1 the image and 2 the message text.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (PrRoundButton) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // layoutNoData is bindings[0], the root. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.layoutNoData.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there is only one thing to rebind:
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. Every variable id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After this, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x1. Either value reads as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
