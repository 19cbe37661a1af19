/*
 * Concrete binding for the quote price trend layout. It finds the root and seventeen id-tagged
 * views in one walk of the tree, hands them to the parent constructor, and tracks whether a rebind
 * is pending. No variables or observable fields feed this layout. The pending state is therefore a
 * single dirty bit that invalidateAll sets and executeBindings clears without writing to any view.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class FragmentQuotePriceTrendBindingImpl extends FragmentQuotePriceTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_data, 1);
        sViewsWithIds.put(R.id.no_data_img, 2);
        sViewsWithIds.put(R.id.no_data_msg, 3);
        sViewsWithIds.put(R.id.no_data_bt, 4);
        sViewsWithIds.put(R.id.layout_data, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.diff, 8);
        sViewsWithIds.put(R.id.direction, 9);
        sViewsWithIds.put(R.id.price_max, 10);
        sViewsWithIds.put(R.id.price_min, 11);
        sViewsWithIds.put(R.id.price_mid, 12);
        sViewsWithIds.put(R.id.limit, 13);
        sViewsWithIds.put(R.id.today, 14);
        sViewsWithIds.put(R.id.yesterday, 15);
        sViewsWithIds.put(R.id.chart_layout, 16);
        sViewsWithIds.put(R.id.recycle_view, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentQuotePriceTrendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the seventeen ids above. For example, R.id.price
        // maps to 7, so the view with that id ends up in bindings[7] and becomes the parent's
        // price field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentQuotePriceTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers: the first,
        // chartLayout, is read from bindings[16] because chart_layout maps to 16. The 0 tells the
        // parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.sybero.sybero_utils.views.common.PrRoundButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1L, with every bit set. This narrows it to 0x1L and schedules a
     * rebind, and executeBindings then sets it to 0, meaning nothing is pending.
     */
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
