/*
 * Binds the sybero selection layout's buy and sale views to a HomeBondViewModel. The constructor
 * maps four slots, clears their tags, builds two click listeners with source ids 1 and 2, and
 * requests a first pass. That pass attaches both listeners once. Clicks then reach onSaleClicked
 * or onBuyClicked through _internalCallbackOnClick, which reads mVm at click time, so setVm
 * changes nothing in the views themselves.
 */
package com.dz.sybero_bond.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.viewmodel.HomeBondViewModel;

public class LayoutBondHomeSyberoSelectionBindingImpl extends LayoutBondHomeSyberoSelectionBinding implements com.dz.sybero_bond.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to describe here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no tag, so it takes slot 3 after the tagged slots 0–2.
        sViewsWithIds.put(com.dz.sybero_bond.R.id.v_divider, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag bits: 0x1 vm, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBondHomeSyberoSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container 0, sale 1, buy 2, divider 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBondHomeSyberoSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.llSyberoSelection.setTag(null);
        this.tvBuy.setTag(null);
        this.tvSale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the initial-bind bit so the next pass re-attaches
                // both listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((HomeBondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the vm bit 0x1 and schedules a pass; executeBindings acts only on 0x2, and the new view
     * model takes effect on the next click.
     */
    public void setVm(@Nullable HomeBondViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBondViewModel vm = mVm;

        // Only the initial-bind bit attaches listeners; e.g. flags 0x1 from setVm alone skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBuy.setOnClickListener(mCallback2);
            this.tvSale.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local so the null check and the call use the same
        // reference; a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSaleClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBuyClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
