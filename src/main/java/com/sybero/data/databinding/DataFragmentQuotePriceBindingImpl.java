/*
 * Concrete binding for data_fragment_quote_price with one included layout. The static tables place
 * the include's binding in slot 1 and the views with ids in slots 2 to 10. mapBindings fills an
 * 11-slot array, which the private constructor casts into fields. The included binding is the
 * single observed field: its changes set flag 0x1, and invalidateAll sets 0x2. Invalidation,
 * pending checks, lifecycle and execution are each forwarded to it after this binding's own step.
 */
package com.sybero.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.databinding.LayoutLoginRemindBinding;
import com.sybero.data.BR;
import com.sybero.data.R;

public class DataFragmentQuotePriceBindingImpl extends DataFragmentQuotePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 11 slots as mapBindings. setIncludes(0, ...) places the include inside
        // the view in slot 0 and puts its binding in slot 1, inflated from com.dz.base's
        // layout_login_remind.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_remind"},
            new int[] {1},
            new int[] {com.dz.base.R.layout.layout_login_remind});
        // Numbering continues at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.rg_title, 5);
        sViewsWithIds.put(R.id.tv_zhi_tie, 6);
        sViewsWithIds.put(R.id.tv_zhuan_tie, 7);
        sViewsWithIds.put(R.id.tv_hui_gou, 8);
        sViewsWithIds.put(R.id.tv_min_jian, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    /**
     * Outer ConstraintLayout from slot 0. It has no id, so it is kept only here and not exposed by
     * the parent class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DataFragmentQuotePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DataFragmentQuotePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed field, layoutNoData, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (LayoutLoginRemindBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.view.View) bindings[2]
            , (ViewPager) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and it replaces any pending 0x1 rather than joining it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind together.
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((LayoutLoginRemindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(LayoutLoginRemindBinding LayoutNoData, int fieldId) {
        // Only the BR._all field id sets flag 0x1 and returns true. Any other id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
