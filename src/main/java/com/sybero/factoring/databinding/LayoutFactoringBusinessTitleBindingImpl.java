/*
 * Implements the title binding: it finds four views by slot and accepts six view model variables
 * through setVariable, each routed to its own typed setter. No view here reads any of the models,
 * so the setters only store them, no fields are observed, and a binding pass just clears the
 * single invalidate bit 0x2. When this layout is included elsewhere, the outer binding drives its
 * passes.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class LayoutFactoringBusinessTitleBindingImpl extends LayoutFactoringBusinessTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, and the three views fill slots 1 to 3, which is why
        // mapBindings is given 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_declare, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFactoringBusinessTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFactoringBusinessTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the parent's order, not slot order: ivBack comes
        // from slot 1, ivDeclare from slot 3 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass.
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
            // Reports true from construction or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked in order and at most one branch runs. An unknown id returns false,
        // and a value whose class does not match the chosen setter fails at its cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.FactoringToolsViewModel) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.sybero.factoring.viewmodel.BusinessProcessViewModel) variable);
        }
        else if (BR.vm2 == variableId) {
            setVm2((com.sybero.factoring.viewmodel.BusinessConfirmViewModel) variable);
        }
        else if (BR.vm3 == variableId) {
            setVm3((com.sybero.factoring.viewmodel.FactoringPushViewModel) variable);
        }
        else if (BR.vm4 == variableId) {
            setVm4((com.sybero.factoring.viewmodel.FactoringCalculatorViewModel) variable);
        }
        else if (BR.vm5 == variableId) {
            setVm5((com.sybero.factoring.viewmodel.FactoringSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.factoring.viewmodel.FactoringToolsViewModel Vm) {
        // Like the five setters after it, this only stores the value and sets no bit, so the next
        // pass changes nothing.
        this.mVm = Vm;
    }

    public void setVm1(@Nullable com.sybero.factoring.viewmodel.BusinessProcessViewModel Vm1) {
        this.mVm1 = Vm1;
    }

    public void setVm2(@Nullable com.sybero.factoring.viewmodel.BusinessConfirmViewModel Vm2) {
        this.mVm2 = Vm2;
    }

    public void setVm3(@Nullable com.sybero.factoring.viewmodel.FactoringPushViewModel Vm3) {
        this.mVm3 = Vm3;
    }

    public void setVm4(@Nullable com.sybero.factoring.viewmodel.FactoringCalculatorViewModel Vm4) {
        this.mVm4 = Vm4;
    }

    public void setVm5(@Nullable com.sybero.factoring.viewmodel.FactoringSearchViewModel Vm5) {
        this.mVm5 = Vm5;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; none of the six stored view models is read.
            mDirtyFlags = 0;
        }
    }
}
