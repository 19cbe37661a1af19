/*
 * Binds the factoring rate screen's layout by finding its 22 views, the root LinearLayout plus 21
 * views with ids, in the inflated tree and handing them to the superclass in its parameter order.
 * There are no includes and no observed fields, and nothing reads the view model. setVm only
 * stores it, and executeBindings only clears the dirty flags. Those flags back hasPendingBindings:
 * invalidateAll sets them to 0x2, and the next pass resets them to zero.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class FragmentFactoringRateBindingImpl extends FragmentFactoringRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding is created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the view order in the layout. Declare and deal entries alternate,
        // for example rate-declare-max at 8 and rate-deal-max at 9.
        sViewsWithIds.put(R.id.tv_factoring_type, 1);
        sViewsWithIds.put(R.id.tv_direction, 2);
        sViewsWithIds.put(R.id.iv_declare, 3);
        sViewsWithIds.put(R.id.tv_property, 4);
        sViewsWithIds.put(R.id.tv_profession, 5);
        sViewsWithIds.put(R.id.tv_time_limit, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.tv_rate_declare_max, 8);
        sViewsWithIds.put(R.id.tv_rate_deal_max, 9);
        sViewsWithIds.put(R.id.tv_rate_declare_mid, 10);
        sViewsWithIds.put(R.id.tv_rate_deal_mid, 11);
        sViewsWithIds.put(R.id.tv_rate_declare_min, 12);
        sViewsWithIds.put(R.id.tv_rate_deal_min, 13);
        sViewsWithIds.put(R.id.tv_price_declare_max, 14);
        sViewsWithIds.put(R.id.tv_price_deal_max, 15);
        sViewsWithIds.put(R.id.tv_price_declare_mid, 16);
        sViewsWithIds.put(R.id.tv_price_deal_mid, 17);
        sViewsWithIds.put(R.id.tv_price_declare_min, 18);
        sViewsWithIds.put(R.id.tv_price_deal_min, 19);
        sViewsWithIds.put(R.id.tv_price_declare_total, 20);
        sViewsWithIds.put(R.id.tv_price_deal_total, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFactoringRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 is the root, and slots 1 through 21 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFactoringRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // tvPriceDealMax is fifth and comes from slot 15, while tvPriceDeclareMax comes from slot
        // 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Leaves the flags at 0x2, so a first pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit, which can only be 0x2, means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.FactoringRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id except BR.vm, so callers can tell that the variable was not
            // accepted.
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.factoring.viewmodel.FactoringRateViewModel Vm) {
        // Only stores the value: no flag, no property notice, no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that nothing was handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
