/*
 * Implements the tab-strip binding. The constructor maps the inflated views into an array, hands
 * the four TextViews and four tab layouts to the superclass, and marks the binding dirty. The
 * dirty flag is its only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package com.dz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.base.BR;
import com.dz.base.R;
import com.dz.base.ui.fragment.RiskManagerViewModel;

public class TitleTabNew07BusinessNewBindingImpl extends TitleTabNew07BusinessNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 for the root; for
        // example, R.id.select_3 goes to slot 6, which the constructor passes on as select3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tab_1, 1);
        sViewsWithIds.put(R.id.select_1, 2);
        sViewsWithIds.put(R.id.title_tab_2, 3);
        sViewsWithIds.put(R.id.select_2, 4);
        sViewsWithIds.put(R.id.title_tab_3, 5);
        sViewsWithIds.put(R.id.select_3, 6);
        sViewsWithIds.put(R.id.title_tab_4, 7);
        sViewsWithIds.put(R.id.select_4, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleTabNew07BusinessNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TitleTabNew07BusinessNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to observe; the arguments follow the
        // superclass order (select1 to select4, then titleTab1 to titleTab4), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RiskManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setVm(@Nullable RiskManagerViewModel Vm) {
        this.mVm = Vm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
