/*
 * Binds a title-bar layout by finding its views by ID, putting them into fixed slots and handing
 * them to the base class. Two view-model variables can be set, but no expression ties them to any
 * view, so executeBindings only clears the dirty flags. The constructor maps the views, tags the
 * root, then calls invalidateAll, which requests a rebind. The next rebind resets mDirtyFlags to
 * 0, so hasPendingBindings turns false. Reads and writes of the dirty flags synchronize on this
 * instance.
 */
package com.dz.sybero_bond.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class TitleNewBondBusinessBindingImpl extends TitleNewBondBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.title_rg, 3);
        sViewsWithIds.put(R.id.title_rb1, 4);
        sViewsWithIds.put(R.id.title_rb2, 5);
        sViewsWithIds.put(R.id.title_rb3, 6);
        sViewsWithIds.put(R.id.declare, 7);
        sViewsWithIds.put(R.id.declare_click, 8);
        sViewsWithIds.put(R.id.emput_title_img, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleNewBondBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TitleNewBondBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers. For
        // example, slot 1 (back_rl) goes first, then slot 7 (declare), then slot 8
        // (declare_click).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set here. Because nothing is bound, any nonzero value just
                // marks work as pending until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
            setVm((com.dz.sybero_bond.viewmodel.BondFrimViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.dz.sybero_bond.viewmodel.BondFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondFrimViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setVm1(@Nullable com.dz.sybero_bond.viewmodel.BondFragmentViewModel Vm1) {
        this.mVm1 = Vm1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
