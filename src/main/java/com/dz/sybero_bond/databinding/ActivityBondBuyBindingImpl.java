/*
 * Concrete binding for activity_bond_buy. It wires the form's views from a 26-slot array and
 * tracks three dirty flags. When the view model changes or everything is invalidated, it pushes
 * that model into the included title bar through setVm2. The included binding is also kept in step
 * for invalidation, pending checks, lifecycle owner and execution, so callers only drive this
 * outer binding.
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class ActivityBondBuyBindingImpl extends ActivityBondBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, and its include of bond_comm_title_type_withback goes into slot 1
        // as a nested binding. 26 is the total slot count: 1 root, 1 include and the 24 ids below
        // in slots 2 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"bond_comm_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.bond_comm_title_type_withback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.direction_group, 2);
        sViewsWithIds.put(R.id.buy, 3);
        sViewsWithIds.put(R.id.sell, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.type_showprice, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.price_type, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.speed, 11);
        sViewsWithIds.put(R.id.mark, 12);
        sViewsWithIds.put(R.id.opp_line, 13);
        sViewsWithIds.put(R.id.opp_text, 14);
        sViewsWithIds.put(R.id.agent_ll, 15);
        sViewsWithIds.put(R.id.apply_jg, 16);
        sViewsWithIds.put(R.id.dealer_name, 17);
        sViewsWithIds.put(R.id.choose_dealer, 18);
        sViewsWithIds.put(R.id.choose_dealer_right, 19);
        sViewsWithIds.put(R.id.phone, 20);
        sViewsWithIds.put(R.id.set_phone, 21);
        sViewsWithIds.put(R.id.agent_name, 22);
        sViewsWithIds.put(R.id.memo, 23);
        sViewsWithIds.put(R.id.reset, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }

    public ActivityBondBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBondBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the title binding observed as local field 0. The
        // root RelativeLayout from slot 0 becomes activityBusinessMenu.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[7]
            );
        // Clears the root view's tag, then setRootTag ties this binding to the root view.
        this.activityBusinessMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag. It is assigned, not ORed, because it covers
                // every binding here.
                mDirtyFlags = 0x4L;
        }
        // The included title binding is invalidated too, so a full rebind also redraws it.
        bondBuyInTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending when the title binding has work left, even if its
        // own flags are zero.
        if (bondBuyInTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id returns false, so the caller knows it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.dz.sybero_bond.viewmodel.BondBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondBuyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed so that a title change or full invalidation set earlier is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so its lifecycle-aware observation follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bondBuyInTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, matching the count of 1 passed to the base
                // constructor.
                return onChangeBondBuyInTitle((com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBondBuyInTitle(com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding BondBuyInTitle, int fieldId) {
        // Only a whole-object change marks flag 0x1. A change to a single property of the title
        // binding is ignored here.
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
            // Flags are copied and cleared under the lock, so a setVm arriving during binding sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.sybero_bond.viewmodel.BondBuyViewModel vm = mVm;
        // 0x6 covers vm and invalidate-all. After setVm the flags are 0x2, and 0x2 & 0x6 = 2, so
        // the model is pushed. After only a title change they are 0x1, and 0x1 & 0x6 = 0, so it is
        // not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bondBuyInTitle.setVm2(vm);
        }
        // Runs the title binding's own pending bindings on every pass, whether or not its model
        // was just set.
        executeBindingsOn(bondBuyInTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BondBuyInTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
