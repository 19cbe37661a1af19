/*
 * Fills the current quote price binding from a fourteen-slot array that mapBindings builds: slot 0
 * is the top LinearLayout, and the ID table puts the thirteen named views in slots 1–13. The
 * private constructor casts each slot to its parent field, keeps slot 0 privately, tags the root
 * with this binding and calls invalidateAll. Dirty tracking is a single flag set there and cleared
 * by executeBindings, since the layout declares no variables or observable fields.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class FragmentQuotePriceCurrBindingImpl extends FragmentQuotePriceCurrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not field order; for example, select_pub_layout takes
        // slot 1 and ends up in selectPubLayout, the last constructor argument.
        sViewsWithIds.put(R.id.select_pub_layout, 1);
        sViewsWithIds.put(R.id.select_pub, 2);
        sViewsWithIds.put(R.id.select_post_layout, 3);
        sViewsWithIds.put(R.id.select_post, 4);
        sViewsWithIds.put(R.id.max_buy, 5);
        sViewsWithIds.put(R.id.max_sale, 6);
        sViewsWithIds.put(R.id.layout_data, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.layout_no_data, 10);
        sViewsWithIds.put(R.id.no_data_img, 11);
        sViewsWithIds.put(R.id.no_data_msg, 12);
        sViewsWithIds.put(R.id.no_data_bt, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentQuotePriceCurrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals slot 0 plus the thirteen ID slots, so a new ID in the table also needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentQuotePriceCurrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; for example, slot 8 is the
        // SwipeRefreshLayout and slot 9 the RecyclerView, and a mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
