/*
 * Concrete binding for the deposit firm buy detail layout: it maps the root, the included title
 * binding and 24 views with ids into an array and passes them to the superclass. Three dirty bits
 * track the include, the view model and a full refresh. invalidateAll, setVm and include changes
 * set bits and schedule a rebind, and hasPendingBindings also asks the include. executeBindings
 * pushes the view model into the include through setVm2 only when the model or full-refresh bit is
 * set, then runs the include's own pending bindings. Lifecycle owners are forwarded to the include
 * so its observers follow the same lifecycle.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositFirmDetialBuyBindingImpl extends ActivityDepositFirmDetialBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: slot 0 is the root, slot 1 holds the included title layout, and slots 2 to 25
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Declares that the root (index 0) contains one include, bound at slot 1 with layout
        // deposit_comm_title_type_withback, so mapBindings builds a nested binding there.
        sIncludes.setIncludes(0, 
            new String[] {"deposit_comm_title_type_withback"},
            new int[] {1},
            new int[] {com.sybero.deposit.R.layout.deposit_comm_title_type_withback});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.apply_jgname, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.detial_money, 6);
        sViewsWithIds.put(R.id.detial_rate, 7);
        sViewsWithIds.put(R.id.direction_ll_0, 8);
        sViewsWithIds.put(R.id.direction_view_0, 9);
        sViewsWithIds.put(R.id.direction_0, 10);
        sViewsWithIds.put(R.id.direction_1, 11);
        sViewsWithIds.put(R.id.direction_2, 12);
        sViewsWithIds.put(R.id.day_name, 13);
        sViewsWithIds.put(R.id.detial_day, 14);
        sViewsWithIds.put(R.id.username, 15);
        sViewsWithIds.put(R.id.contact, 16);
        sViewsWithIds.put(R.id.nature, 17);
        sViewsWithIds.put(R.id.assets, 18);
        sViewsWithIds.put(R.id.badrate, 19);
        sViewsWithIds.put(R.id.grade, 20);
        sViewsWithIds.put(R.id.otherneed, 21);
        sViewsWithIds.put(R.id.remarks, 22);
        sViewsWithIds.put(R.id.submit_go, 23);
        sViewsWithIds.put(R.id.submit_ok, 24);
        sViewsWithIds.put(R.id.submit_no, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositFirmDetialBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDepositFirmDetialBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: local field 0 is the include, watched for changes. Arguments
        // follow the superclass's field-name order, so bindings[2] (apply_jgname) comes first and
        // bindings[1] is passed as the include binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups of the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit (flag 2); it replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are refreshed in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, since executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; the value is cast to DepositFirmDetialByBuyViewModel, and any
        // other id returns false.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is the view model bit that executeBindings tests before calling setVm2.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed, then schedules a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered through setContainedBinding.
                return onChangeInclude((com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) on the include sets bit 0x1; a single-field change
        // returns false and sets nothing.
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
        // Flags are copied and cleared under the lock so bits set during the pass go to the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel vm = mVm;
        // Mask 0x6 covers vm (0x2) and full refresh (0x4). After setVm the flags are 0x2 and 0x2 &
        // 0x6 = 0x2, so setVm2 runs; after an include change alone they are 0x1 and 0x1 & 0x6 = 0,
        // so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setVm2(vm);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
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
