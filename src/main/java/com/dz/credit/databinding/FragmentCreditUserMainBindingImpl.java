/*
 * Concrete binding for fragment_credit_user_main. It fills a 51-slot array with views found by id,
 * hands those views in a fixed order to the abstract parent's constructor, and tracks pending work
 * in a long of dirty flags. Construction ends by invalidating everything, which schedules one pass
 * of executeBindings. setVm only stores the model, and executeBindings only clears the flags, so
 * neither one writes a value into any view.
 */
package com.dz.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.credit.BR;
import com.dz.credit.R;

public class FragmentCreditUserMainBindingImpl extends FragmentCreditUserMainBinding {

    /**
     * Null because the layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root and the ids fill
     * slots 1 through 50, so the array needs 51 entries, which is the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must stay unique and below 51. Reusing one would make two fields point
        // at the same view, and a higher slot would overflow the array that mapBindings allocates.
        sViewsWithIds.put(R.id.iv_declare, 1);
        sViewsWithIds.put(R.id.back_tv, 2);
        sViewsWithIds.put(R.id.rg_page_type, 3);
        sViewsWithIds.put(R.id.rb_dynamic, 4);
        sViewsWithIds.put(R.id.rb_statistics, 5);
        sViewsWithIds.put(R.id.shenbao_click, 6);
        sViewsWithIds.put(R.id.ll_dynamic, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tv_direction_dynamic, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.tv_order_state, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.tv_order_date, 14);
        sViewsWithIds.put(R.id.tv_header_time, 15);
        sViewsWithIds.put(R.id.tv_header_org_type, 16);
        sViewsWithIds.put(R.id.tv_header_limit, 17);
        sViewsWithIds.put(R.id.tv_header_reason, 18);
        sViewsWithIds.put(R.id.srl_dynamic, 19);
        sViewsWithIds.put(R.id.rv_dynamic, 20);
        sViewsWithIds.put(R.id.ll_statistics, 21);
        sViewsWithIds.put(R.id.tv_direction_statistics, 22);
        sViewsWithIds.put(R.id.srl_statistics, 23);
        sViewsWithIds.put(R.id.tv_header_amount_statistics, 24);
        sViewsWithIds.put(R.id.tv_apply_amount_newest, 25);
        sViewsWithIds.put(R.id.tv_deal_amount_newest, 26);
        sViewsWithIds.put(R.id.tv_rate_amount_newest, 27);
        sViewsWithIds.put(R.id.tv_apply_amount_highest, 28);
        sViewsWithIds.put(R.id.tv_deal_amount_highest, 29);
        sViewsWithIds.put(R.id.tv_rate_amount_highest, 30);
        sViewsWithIds.put(R.id.tv_apply_amount_lowest, 31);
        sViewsWithIds.put(R.id.tv_deal_amount_lowest, 32);
        sViewsWithIds.put(R.id.tv_rate_amount_lowest, 33);
        sViewsWithIds.put(R.id.tv_apply_amount_average, 34);
        sViewsWithIds.put(R.id.tv_deal_amount_average, 35);
        sViewsWithIds.put(R.id.tv_rate_amount_average, 36);
        sViewsWithIds.put(R.id.tv_apply_amount_total, 37);
        sViewsWithIds.put(R.id.tv_deal_amount_total, 38);
        sViewsWithIds.put(R.id.tv_apply_count_month, 39);
        sViewsWithIds.put(R.id.tv_deal_count_month, 40);
        sViewsWithIds.put(R.id.tv_rate_count_month, 41);
        sViewsWithIds.put(R.id.tv_apply_count_thr_month, 42);
        sViewsWithIds.put(R.id.tv_deal_count_thr_month, 43);
        sViewsWithIds.put(R.id.tv_rate_count_thr_month, 44);
        sViewsWithIds.put(R.id.tv_apply_count_half_year, 45);
        sViewsWithIds.put(R.id.tv_deal_count_half_year, 46);
        sViewsWithIds.put(R.id.tv_rate_count_half_year, 47);
        sViewsWithIds.put(R.id.tv_apply_count_year, 48);
        sViewsWithIds.put(R.id.tv_deal_count_year, 49);
        sViewsWithIds.put(R.id.tv_rate_count_year, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's hierarchy and puts each view whose id is in sViewsWithIds into
     * the matching slot. For example, R.id.tv_type maps to 8, so bindings[8] ends up as tvType.
     */
    public FragmentCreditUserMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are declared because nothing observable is watched, which matches
     * onFieldChange always returning false. Each cast pairs a slot with a parameter position:
     * back_tv was put at slot 2, so bindings[2], cast to TextView, becomes backTv.
     */
    private FragmentCreditUserMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (com.dz.base.view.BillSelectButton) bindings[10]
            , (com.dz.base.view.BillSelectButton) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.dz.base.view.BillSelectButton) bindings[14]
            , (com.dz.base.view.BillSelectButton) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (com.dz.base.view.BillSelectButton) bindings[8]
            );
        // Slot 0 is always the layout root, which this layout declares as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on the same view
        // can find it instead of mapping the views again.
        setRootTag(root);
        // Runs last so the pending-work flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with a single bit, so hasPendingBindings reports
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings; several calls before that pass still
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in invalidateAll and executeBindings, so the flag value is
        // read consistently across threads.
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
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CreditUserMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field: it sets no dirty bit, sends no property notification and requests no
     * rebind.
     */
    public void setVm(@Nullable com.dz.credit.viewmodel.CreditUserMainViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
