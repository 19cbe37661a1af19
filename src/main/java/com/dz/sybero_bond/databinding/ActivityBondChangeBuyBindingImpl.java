/*
 * Implements the activity_bond_change_buy binding. The static tables tell mapBindings which array
 * slot each view lands in, and the private constructor hands those slots to the base class. A
 * three-bit dirty mask tracks pending work. setVm stores the view model, sets bit 0x2 and requests
 * a rebind. executeBindings later snapshots and clears the mask under the lock, passes the view
 * model to the included title through setVm6 when bit 0x2 or 0x4 is set, then runs the title's own
 * pending bindings. A change reported by the title sets only bit 0x1, which does not resend the
 * view model.
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class ActivityBondChangeBuyBindingImpl extends ActivityBondChangeBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count: slot 0 is the root RelativeLayout, slot 1 the included
        // title, and slots 2 to 25 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Within the view at slot 0, the include of layout bond_comm_title_type_withback is placed
        // at slot 1.
        sIncludes.setIncludes(0
                , new String[] {"bond_comm_title_type_withback"}
                , new int[] {1}
                , new int[] {R.layout.bond_comm_title_type_withback});
        // Maps each view id to its slot in the bindings array. The constructor reads these same
        // indexes, so changing one here means changing it there too.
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

    public ActivityBondChangeBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-entry array using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBondChangeBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the title binding at local id
        // 0, which onFieldChange handles.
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
                , (android.widget.TextView) bindings[7]
        );
        // Clears the marker tag the layout put on the root for mapping, which leaves the view's
        // tag free.
        this.activityBusinessMenu.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds this instance.
        this.setRootTag(root);
        // Starts with bindings pending, so the first pass sends the view model to the title even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full pass. executeBindings tests 0x6, so bit
                // 0x4 alone makes the title receive the view model.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included title, so its bindings run again in the same pass.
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
        // Pending work in the title counts as pending here, because executeBindings runs it.
        if (bondBuyInTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit
        // reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the vm property, then schedules a rebind. The rebind runs later,
        // not inside this call.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title, so observation inside it follows this binding's
        // lifecycle.
        bondBuyInTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included title binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBondBuyInTitle((com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBondBuyInTitle(com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding BondBuyInTitle, int fieldId) {
        switch (fieldId) {
            // Any change in the title, reported as BR._all, sets bit 0x1 and returns true so a
            // rebind is requested. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so flags set during the pass start a new
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel vm = mVm;

        // 0x6 covers the vm bit and the full-refresh bit. After setVm the mask is 0x2, and 0x2 &
        // 0x6 = 0x2, so the title gets the view model. A mask of 0x1 from a title change gives 0
        // and skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
                bondBuyInTitle.setVm6(vm);
        }
        // Runs the title's pending bindings after its variable is set, so it renders with the
        // current view model.
        executeBindingsOn(bondBuyInTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): bondBuyInTitle
    flag 1 (0x2L): vm
    flag 2 (0x4L): null
    flag mapping end*/
}
