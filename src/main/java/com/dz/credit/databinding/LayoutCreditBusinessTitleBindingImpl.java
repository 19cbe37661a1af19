/*
 * Binds the title layout. The constructor maps the root RelativeLayout and three id-tagged views
 * into a four-entry array, passes the views to the parent, and marks the binding dirty.
 * setVariable routes each of eight variable ids to its own typed setter, and each setter only
 * stores its reference. executeBindings clears mDirtyFlags without writing to any view, so
 * hasPendingBindings is true only between invalidateAll and the next pass.
 */
package com.dz.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;

public class LayoutCreditBusinessTitleBindingImpl extends LayoutCreditBusinessTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // back, tv_title and iv_declare take slots 1 to 3, and slot 0 holds the root, which gives
        // the size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_declare, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCreditBusinessTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreditBusinessTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects back, then ivDeclare, then tvTitle. So slot 3 (iv_declare) goes
        // second and slot 2 (tv_title) goes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried into mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is already assigned. It replaces the all-ones starting
        // flags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests this value for being nonzero.
                mDirtyFlags = 0x100L;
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
        // Branches are tested in the order vm, vm1, vm2, vm5, vm6, vm3, vm4, vm7, and the first
        // matching id picks the setter. An unmatched id stores nothing and returns false. A value
        // of the wrong type for the matched slot throws ClassCastException, while null empties
        // that slot.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CreditToolsViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.dz.credit.viewmodel.CreditSearchViewModel) variable);
        }
        else if (BR.vm2 == variableId) {
            setVm2((com.dz.credit.viewmodel.CreditSearchResultViewModel) variable);
        }
        else if (BR.vm5 == variableId) {
            setVm5((com.dz.credit.viewmodel.CreditMaterialUploadViewModel) variable);
        }
        else if (BR.vm6 == variableId) {
            setVm6((com.dz.credit.viewmodel.CreditProcessViewModel) variable);
        }
        else if (BR.vm3 == variableId) {
            setVm3((com.dz.credit.viewmodel.CreditConfirmViewModel) variable);
        }
        else if (BR.vm4 == variableId) {
            setVm4((com.dz.credit.viewmodel.CreditMaterialAuditViewModel) variable);
        }
        else if (BR.vm7 == variableId) {
            setVm7((com.dz.credit.viewmodel.CreditPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.CreditToolsViewModel Vm) {
        // Each setter assigns only its own field: no dirty bit is set, no rebind is requested, and
        // the other slots are unchanged.
        this.mVm = Vm;
    }

    public void setVm1(@Nullable com.dz.credit.viewmodel.CreditSearchViewModel Vm1) {
        this.mVm1 = Vm1;
    }

    public void setVm2(@Nullable com.dz.credit.viewmodel.CreditSearchResultViewModel Vm2) {
        this.mVm2 = Vm2;
    }

    public void setVm5(@Nullable com.dz.credit.viewmodel.CreditMaterialUploadViewModel Vm5) {
        this.mVm5 = Vm5;
    }

    public void setVm6(@Nullable com.dz.credit.viewmodel.CreditProcessViewModel Vm6) {
        this.mVm6 = Vm6;
    }

    public void setVm3(@Nullable com.dz.credit.viewmodel.CreditConfirmViewModel Vm3) {
        this.mVm3 = Vm3;
    }

    public void setVm4(@Nullable com.dz.credit.viewmodel.CreditMaterialAuditViewModel Vm4) {
        this.mVm4 = Vm4;
    }

    public void setVm7(@Nullable com.dz.credit.viewmodel.CreditPushViewModel Vm7) {
        this.mVm7 = Vm7;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so change events never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags under the lock completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
