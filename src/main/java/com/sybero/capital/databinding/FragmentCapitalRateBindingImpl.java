/*
 * Concrete binding for fragment_capital_rate. Construction walks the inflated tree once, collects
 * the root plus eight id-tagged views into a nine-slot array, and hands them to the parent's
 * fields. A dirty-flag word gates rebinding: the constructor ends with invalidateAll, which sets a
 * bit and requests a rebind, and executeBindings clears the word without writing any view. The vm
 * variable is only stored, so no view model value reaches the views.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class FragmentCapitalRateBindingImpl extends FragmentCapitalRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.declare, 2);
        sViewsWithIds.put(R.id.declare_click, 3);
        sViewsWithIds.put(R.id.header_bar, 4);
        sViewsWithIds.put(R.id.tab_news, 5);
        sViewsWithIds.put(R.id.tab_comments, 6);
        sViewsWithIds.put(R.id.tab_check, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCapitalRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCapitalRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, tabCheck receives bindings[7]
        // because R.id.tab_check was put at 7, while tabNews gets slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point, and this call replaces
        // them with 0x2 before the constructor returns.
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
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is recognised, and any other id returns false. A non-null object of
        // another type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.CapitalRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.capital.viewmodel.CapitalRateViewModel Vm) {
        // Stores the value without marking anything dirty or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, and no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
