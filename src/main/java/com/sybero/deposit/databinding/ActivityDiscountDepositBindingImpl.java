/*
 * Binds the discount deposit layout. Static tables guide mapBindings to collect 25 slots, the
 * constructor hands the views to ActivityDiscountDepositBinding, and the view model is passed down
 * to the included title. Three dirty bits coordinate the work: 0x1 when the title reports a full
 * change, 0x2 when setVm stores a new view model, and 0x4 after invalidateAll. executeBindings
 * takes and clears the bits under the lock, forwards vm to the title only when bit 0x2 or 0x4 is
 * set, and then runs the title's own pending bindings.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DiscountDepositViewModel;

 public class ActivityDiscountDepositBindingImpl extends ActivityDiscountDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root at 0, the included title at 1, and the views with ids at 2 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"deposit_comm_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.deposit_comm_title_type_withback});
        // Maps view ids to slots. Slot order need not match constructor order; for example
        // direction_group_two is slot 5 but is passed after slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.out_line, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.direction_group, 4);
        sViewsWithIds.put(R.id.direction_group_two, 5);
        sViewsWithIds.put(R.id.direction_group_one, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.rate, 8);
        sViewsWithIds.put(R.id.limit, 9);
        sViewsWithIds.put(R.id.opponent_requirements, 10);
        sViewsWithIds.put(R.id.local_area_line, 11);
        sViewsWithIds.put(R.id.local_area, 12);
        sViewsWithIds.put(R.id.opponent_amount, 13);
        sViewsWithIds.put(R.id.opponent_rate, 14);
        sViewsWithIds.put(R.id.organization_category_view, 15);
        sViewsWithIds.put(R.id.organization_category_line, 16);
        sViewsWithIds.put(R.id.organization_category, 17);
        sViewsWithIds.put(R.id.regulatory_rating_view, 18);
        sViewsWithIds.put(R.id.regulatory_rating_line, 19);
        sViewsWithIds.put(R.id.regulatory_rating, 20);
        sViewsWithIds.put(R.id.remarks, 21);
        sViewsWithIds.put(R.id.submit_line, 22);
        sViewsWithIds.put(R.id.reset, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // To indicate pending changes that have not been bound yet.
    private long mDirtyFlags = -1;

    public ActivityDiscountDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included title, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests the first bind. In that bind the 0x4 bit makes executeBindings
        // pass the current mVm, still null at this point, to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which executeBindings treats the same way as a
                // new view model.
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
        // Checked after this object's lock is released.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((DiscountDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of BR.vm and requests a rebind, so the
     * new model reaches the title on the next pass.
     */
    public void setVm(@Nullable DiscountDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding IncludeTitle, int fieldId) {
        // A full change of the title sets bit 0x1. That bit alone does not resend vm, because
        // executeBindings tests only 0x6.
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
            // Copies and clears the flags under the lock, so a bit set during this pass is left
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.DiscountDepositViewModel vm = mVm;
        // 0x6 is 0x2 | 0x4, so vm is pushed after setVm or invalidateAll. For example, flags 0x2
        // give 0x2 & 0x6 = 2, so vm is pushed; flags 0x1 from a title change give 0x1 & 0x6 = 0,
        // so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeTitle.setVm3(vm);
        }
        // Runs on every pass whether or not vm was pushed, so a title change on bit 0x1 is still
        // applied.
        executeBindingsOn(includeTitle);
    }
}
