/*
 * Concrete binding for the activity_discount_bond layout. It maps the 36 tagged views into an
 * array and hands them to the parent constructor. A bitmask of dirty flags then decides what
 * executeBindings redoes. setVm sets bit 0x2 and requests a rebind, invalidateAll sets bit 0x4,
 * and a whole-object change reported by the included title binding sets bit 0x1. executeBindings
 * takes and clears the flags under the lock, forwards the model to the title binding when the vm
 * or invalidate bit is set, and then runs the title binding's own pending work. Outside its
 * initializer, mDirtyFlags is only touched inside synchronized(this).
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class ActivityDiscountBondBindingImpl extends ActivityDiscountBondBinding  {

    /**
     * One include: slot 0, the root, contains bond_comm_title_type_withback, whose binding lands
     * in slot 1 of a 36-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"bond_comm_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.bond_comm_title_type_withback});
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 the
        // included title, so neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_left_ll, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.direction_group, 4);
        sViewsWithIds.put(R.id.direction_group_two, 5);
        sViewsWithIds.put(R.id.direction_group_one, 6);
        sViewsWithIds.put(R.id.coupon_line, 7);
        sViewsWithIds.put(R.id.coupon_code, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.price_unit, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.price_type, 12);
        sViewsWithIds.put(R.id.delivery_time_line, 13);
        sViewsWithIds.put(R.id.delivery_time, 14);
        sViewsWithIds.put(R.id.clear, 15);
        sViewsWithIds.put(R.id.calculation_speed_line, 16);
        sViewsWithIds.put(R.id.calculation_speed, 17);
        sViewsWithIds.put(R.id.special_mark_line, 18);
        sViewsWithIds.put(R.id.special_mark, 19);
        sViewsWithIds.put(R.id.opp_line, 20);
        sViewsWithIds.put(R.id.opp_text, 21);
        sViewsWithIds.put(R.id.agent_ll, 22);
        sViewsWithIds.put(R.id.apply_jg, 23);
        sViewsWithIds.put(R.id.apply_jg_more, 24);
        sViewsWithIds.put(R.id.dealer_name, 25);
        sViewsWithIds.put(R.id.choose_dealer, 26);
        sViewsWithIds.put(R.id.choose_dealer_right, 27);
        sViewsWithIds.put(R.id.phone, 28);
        sViewsWithIds.put(R.id.set_phone, 29);
        sViewsWithIds.put(R.id.agent_name, 30);
        sViewsWithIds.put(R.id.remarks, 31);
        sViewsWithIds.put(R.id.apply_right_ll, 32);
        sViewsWithIds.put(R.id.detial_info_right, 33);
        sViewsWithIds.put(R.id.reset, 34);
        sViewsWithIds.put(R.id.submit, 35);
    }

    public ActivityDiscountBondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 36-element array laid out by the
        // slots above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountBondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the included title binding is observed, as field id 0
        // in onFieldChange. Each argument comes from its fixed slot, for example slot 22 is
        // agent_ll, and slot 0, the root, becomes outLine.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[33]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[31]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared once mapping is done; setRootTag then associates root with
        // this binding.
        this.outLine.setTag(null);
        setRootTag(root);
        // This makes the first pass push the current model, initially null, to the title binding:
        // flags 0x4 & 0x6 = 0x4, which is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 0x4
                // alone; that is enough, because executeBindings tests 0x6 and always runs the
                // title binding.
                mDirtyFlags = 0x4L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; otherwise the title binding's own pending state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm variable id is handled; any other id leaves state unchanged and returns
            // false.
            if (BR.vm == variableId) {
                setVm((com.dz.sybero_bond.viewmodel.DiscountBondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.DiscountBondViewModel Vm) {
        // The model is stored before bit 0x2 is set, so the executeBindings run that the bit
        // triggers reads the new mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable vm property before scheduling executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner as this one.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included title binding, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding InTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false and leaves the flags alone.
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
        // Copying and zeroing under the lock means a setVm that arrives during this pass sets a
        // fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.sybero_bond.viewmodel.DiscountBondViewModel vm = mVm;
        // 0x6 covers the vm bit and the invalidate-all bit. After setVm alone, flags are 0x2 and
        // 0x2 & 0x6 = 0x2, so the title binding gets the model. Flags of 0x1 from a title change
        // give 0 and skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
            inTitle.setVm(vm);
        }
        // Runs on every pass, whatever bits were set, so the title binding applies its own pending
        // changes.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    */
}
