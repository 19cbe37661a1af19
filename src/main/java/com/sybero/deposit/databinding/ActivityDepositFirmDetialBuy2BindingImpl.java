/*
 * Concrete binding for the second deposit detail layout: it walks the inflated tree once, collects
 * the root and 56 views with ids into an array, and hands each view to the superclass constructor.
 * The layout includes no nested binding, so the title block at slot 1 is passed as a plain
 * RelativeLayout. A view model can be stored through setVariable or setVm, yet executeBindings
 * writes nothing to the views and only clears the dirty flags. The view fields are the working
 * surface for callers, who fill them directly; the dirty-flag cycle only tracks whether a rebind
 * is pending.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositFirmDetialBuy2BindingImpl extends ActivityDepositFirmDetialBuy2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout declares no included layouts, so nothing is bound as a child
        // binding.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 56 in layout order; slot 0 is kept for the root, and
        // mapBindings places each found view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.title_rg, 4);
        sViewsWithIds.put(R.id.tab0, 5);
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.apply_jgname, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.detial_money, 12);
        sViewsWithIds.put(R.id.money_type_name, 13);
        sViewsWithIds.put(R.id.money_type, 14);
        sViewsWithIds.put(R.id.money_type0_ll, 15);
        sViewsWithIds.put(R.id.money_type0, 16);
        sViewsWithIds.put(R.id.detial_rate, 17);
        sViewsWithIds.put(R.id.direction0, 18);
        sViewsWithIds.put(R.id.direction1, 19);
        sViewsWithIds.put(R.id.direction2, 20);
        sViewsWithIds.put(R.id.detial_day, 21);
        sViewsWithIds.put(R.id.date_trade, 22);
        sViewsWithIds.put(R.id.user_day_count_ll, 23);
        sViewsWithIds.put(R.id.user_day_count_tv_label, 24);
        sViewsWithIds.put(R.id.user_day_count_tv, 25);
        sViewsWithIds.put(R.id.user_limit_date_ll, 26);
        sViewsWithIds.put(R.id.user_limit_date_label, 27);
        sViewsWithIds.put(R.id.user_limit_date_tv, 28);
        sViewsWithIds.put(R.id.spv_ll, 29);
        sViewsWithIds.put(R.id.spv_name, 30);
        sViewsWithIds.put(R.id.spv_value, 31);
        sViewsWithIds.put(R.id.second_ll1, 32);
        sViewsWithIds.put(R.id.second_number_text, 33);
        sViewsWithIds.put(R.id.detail_ll, 34);
        sViewsWithIds.put(R.id.username, 35);
        sViewsWithIds.put(R.id.contact, 36);
        sViewsWithIds.put(R.id.address, 37);
        sViewsWithIds.put(R.id.cunchu_need, 38);
        sViewsWithIds.put(R.id.nature, 39);
        sViewsWithIds.put(R.id.assets, 40);
        sViewsWithIds.put(R.id.grade, 41);
        sViewsWithIds.put(R.id.otherneed, 42);
        sViewsWithIds.put(R.id.remarks, 43);
        sViewsWithIds.put(R.id.qc_detail_ll, 44);
        sViewsWithIds.put(R.id.qc_type, 45);
        sViewsWithIds.put(R.id.qc_area_label, 46);
        sViewsWithIds.put(R.id.qc_area, 47);
        sViewsWithIds.put(R.id.qc_contact, 48);
        sViewsWithIds.put(R.id.qc_contact_phone, 49);
        sViewsWithIds.put(R.id.qc_remark, 50);
        sViewsWithIds.put(R.id.submit_text, 51);
        sViewsWithIds.put(R.id.submit_go, 52);
        sViewsWithIds.put(R.id.submit_not_go, 53);
        sViewsWithIds.put(R.id.submit_sure, 54);
        sViewsWithIds.put(R.id.submit_ok, 55);
        sViewsWithIds.put(R.id.submit_no, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositFirmDetialBuy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 equals the root slot plus the 56 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityDepositFirmDetialBuy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is bindings[37] (address) and the second bindings[9] (apply_jgname). Each cast must
        // match its parameter type, or construction fails with ClassCastException. localFieldCount
        // is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then attaches this binding to the root
        // view so later lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class; flag 0 (0x1) is named for
                // vm.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled executeBindings clears the flags.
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
        // Only BR.vm is accepted; the value is cast to DepositFirmDetialByBuy2ViewModel, so an
        // object of another type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmDetialByBuy2ViewModel) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmDetialByBuy2ViewModel Vm) {
        // Only stores the reference; no flag is set and no rebind is scheduled here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a flag set concurrently lands on the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
