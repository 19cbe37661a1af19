/*
 * Concrete binding for the credit hall main layout: it finds twenty views by id, passes them to
 * the abstract base in constructor order, and keeps a vm slot. The layout has no includes and no
 * watched fields. setVm stores the model without marking anything dirty, and executeBindings only
 * resets the flags, so the views get no data from vm through this class.
 */
package com.dz.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;

public class FragmentCreditHallMainBindingImpl extends FragmentCreditHallMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout; the twenty id'd views map to slots 1 to 20.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the bindings[] slot read in the constructor. For example, back_tv at slot
        // 1 becomes backTv, and shenbao_click at slot 20 becomes shenbaoClick. Changing only one
        // side breaks the casts.
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.title_left_rb, 2);
        sViewsWithIds.put(R.id.title_right_rb, 3);
        sViewsWithIds.put(R.id.tool_tv, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.yongxin_select, 6);
        sViewsWithIds.put(R.id.rg_direction, 7);
        sViewsWithIds.put(R.id.rb_use, 8);
        sViewsWithIds.put(R.id.rb_give, 9);
        sViewsWithIds.put(R.id.iv_declare, 10);
        sViewsWithIds.put(R.id.tv_choose_type_1, 11);
        sViewsWithIds.put(R.id.tv_choose_type_2, 12);
        sViewsWithIds.put(R.id.tv_choose_type_3, 13);
        sViewsWithIds.put(R.id.list_title_1, 14);
        sViewsWithIds.put(R.id.list_title_2, 15);
        sViewsWithIds.put(R.id.list_title_3, 16);
        sViewsWithIds.put(R.id.list_title_4, 17);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 18);
        sViewsWithIds.put(R.id.rv_info, 19);
        sViewsWithIds.put(R.id.shenbao_click, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreditHallMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root LinearLayout at index 0 plus indices 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreditHallMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter order, not slot
        // order. backTv is slot 1, ivDeclare is slot 10 and listTitle1 is slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dz.base.view.BillSelectButton) bindings[11]
            , (com.dz.base.view.BillSelectButton) bindings[12]
            , (com.dz.base.view.BillSelectButton) bindings[13]
            , (com.dz.base.view.BillSelectButton) bindings[5]
            , (com.dz.base.view.BillSelectButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value used in this class.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.vm is handled; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CreditHallMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.CreditHallMainViewModel Vm) {
        // Writes the @Bindable field declared in the base class.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so nothing here can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
