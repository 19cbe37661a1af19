/*
 * Concrete binding for activity_business_confirm. Static tables tell mapBindings which of the nine
 * slots each view fills: slot 0 is the root, 1 is the included title, and 2 to 8 are the TextViews
 * found by id. State changes set bits in mDirtyFlags under a lock. executeBindings takes and
 * clears those bits, pushes the view model into the title when the vm or full-refresh bit is set,
 * and then runs the title's own pending bindings. invalidateAll, setVm and changes in the title
 * all end in a rebind request, so updates reach the views on the next binding pass.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class ActivityBusinessConfirmBindingImpl extends ActivityBusinessConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, one include and seven id-bearing views. The included layout
        // hangs off slot 0 and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_factoring_business_title"},
            new int[] {1},
            new int[] {R.layout.layout_factoring_business_title});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array. These slot numbers must match the
        // casts in the private constructor, for example tv_abandon to slot 7, which is passed as
        // the tvAbandon argument.
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_deadline, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.tv_trade_day, 6);
        sViewsWithIds.put(R.id.tv_abandon, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included title, which
        // onFieldChange handles as id 0. The casts reorder slots into the superclass's
        // alphabetical parameter order.
        super(bindingComponent, root, 1
            , (com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, then setRootTag links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with the
        // single full-refresh bit 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier bits are dropped, since 0x4 already falls
                // in the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change only inside the include still counts, because executeBindings always
        // runs the title's bindings too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.BusinessConfirmViewModel) variable);
        }
        else {
            // Unknown variable ids leave state unchanged and report false, so a caller can tell
            // the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.factoring.viewmodel.BusinessConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model dirty. The bit survives until the next executeBindings,
            // however many times setVm is called before it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so observers inside the included title follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.factoring.databinding.LayoutFactoringBusinessTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 only forces a pass. It is outside the 0x6 mask, so executeBindings
                    // still runs the title's bindings but does not call setVm2 again.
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
            // Taking and clearing the bits under the lock means a setVm arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.factoring.viewmodel.BusinessConfirmViewModel vm = mVm;
        // 0x6 combines the vm bit 0x2 and the full-refresh bit 0x4. For example, after setVm the
        // flags are 0x2, and 0x2 & 0x6 = 2 is nonzero, so vm is pushed. After only a title change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            includeTitle.setVm2(vm);
        }
        // Always runs, so the included title applies its own pending changes even when nothing in
        // this binding is dirty.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
