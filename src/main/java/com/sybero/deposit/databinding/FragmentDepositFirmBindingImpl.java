/*
 * Concrete fragment binding that passes its view model into the included title. setVm stores the
 * model, sets bit 0x2, announces BR.vm and schedules a pass. executeBindings then hands the model
 * to the included binding's setVm1 and runs that binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included binding, so the two behave
 * as one unit. A whole-object change reported by the included binding sets bit 0x1, which reruns
 * its bindings without handing the model over again.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositFirmBindingImpl extends FragmentDepositFirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, the included title is 1 and frame_bill is 2. setIncludes(0,
        // ...) declares the title as included directly under the root, so slot 1 receives its
        // binding instead of its root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_deposit_new_07_business"},
            new int[] {1},
            new int[] {com.sybero.deposit.R.layout.title_deposit_new_07_business});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_bill, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDepositFirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDepositFirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included binding as the only observed local, with local id 0, which is
        // the id onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.sybero.deposit.databinding.TitleDepositNew07BusinessBinding) bindings[1]
            );
        // Clearing the root's tag removes the layout marker that mapBindings reads. setRootTag
        // records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and also invalidates the
        // included title.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the full rebind, and invalidates the included binding too, so one call
     * redraws both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the included binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.vm. A value that is not a DepositFirmViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and notifies listeners of BR.vm before scheduling, so the model reaches the
     * title on the next pass. A null model goes through the same path and is passed on as null.
     */
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the included binding, so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the included title. No other local is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sybero.deposit.databinding.TitleDepositNew07BusinessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is accepted. It sets bit 0x1 and returns true, which
     * lets the base class schedule a pass. Other property ids return false and are ignored.
     */
    private boolean onChangeInclude(com.sybero.deposit.databinding.TitleDepositNew07BusinessBinding Include, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.DepositFirmViewModel vm = mVm;
        // Mask 0x6 covers bit 0x2 (a model was set) and bit 0x4 (a full rebind). For example,
        // after setVm the bits are 0x2, 0x2 & 0x6 = 0x2, so setVm1 runs. After only an include
        // change they are 0x1, 0x1 & 0x6 = 0, so the model is not passed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setVm1(vm);
        }
        // Runs the included binding's pending bindings now, inside this pass, whatever bits were
        // set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
