/*
 * Concrete binding for the report list item. It collects six views into slots and passes them to
 * the parent constructor in the parent's parameter order, with the root RelativeLayout at slot 0
 * becoming newsItem. No variables or observed fields exist, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear mDirtyFlags.
 */
package com.sybero.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public class DataAdapterReportListItemBindingImpl extends DataAdapterReportListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the bindings indices cast in the constructor; for
        // example R.id.create_time at 5 is read as bindings[5] and stored in createTime.
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.news_title, 2);
        sViewsWithIds.put(R.id.show_scurces_icon, 3);
        sViewsWithIds.put(R.id.news_source, 4);
        sViewsWithIds.put(R.id.create_time, 5);
    }
    // every flag set, so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DataAdapterReportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DataAdapterReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order rather than slot order, which
        // is why the indices run 5, 0, 4, 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is newsItem itself, so its layout tag is cleared through that field rather than
        // through a separate root field.
        this.newsItem.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because hasPendingBindings tests only for nonzero.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
