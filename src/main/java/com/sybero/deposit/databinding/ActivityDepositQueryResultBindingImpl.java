/*
 * Concrete binding for the query result screen. mapBindings fills a 22-slot array from the
 * inflated tree, the constructor casts each slot into the fields of
 * ActivityDepositQueryResultBinding, and invalidateAll schedules a first pass. With no expressions
 * to evaluate, executeBindings only clears mDirtyFlags, which is all hasPendingBindings checks. A
 * view model passed through setVariable or setVm is stored for getVm and not read elsewhere.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositQueryResultBindingImpl extends ActivityDepositQueryResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.declare, 3);
        sViewsWithIds.put(R.id.declare_click, 4);
        sViewsWithIds.put(R.id.list_tab_1_ll, 5);
        sViewsWithIds.put(R.id.list_tab_1, 6);
        sViewsWithIds.put(R.id.list_tab_2, 7);
        sViewsWithIds.put(R.id.list_tab_2_unit, 8);
        sViewsWithIds.put(R.id.list_tab_3_ll, 9);
        sViewsWithIds.put(R.id.list_tab_3, 10);
        sViewsWithIds.put(R.id.list_tab_3_unit, 11);
        sViewsWithIds.put(R.id.list_tab_4_ll, 12);
        sViewsWithIds.put(R.id.list_tab_4, 13);
        sViewsWithIds.put(R.id.list_tab_5_ll, 14);
        sViewsWithIds.put(R.id.list_tab_5, 15);
        sViewsWithIds.put(R.id.list_tab_6_ll, 16);
        sViewsWithIds.put(R.id.list_tab_6, 17);
        sViewsWithIds.put(R.id.list_tab_7, 18);
        sViewsWithIds.put(R.id.list_tab_7_unit, 19);
        sViewsWithIds.put(R.id.swipe_container, 20);
        sViewsWithIds.put(R.id.recyle_view, 21);
    }

    /**
     * -1 sets all bits, so a pending pass is reported from construction until executeBindings
     * zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepositQueryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root in slot 0 plus the 21 ids mapped to 1 through 21 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDepositQueryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameter list rather than slot numbers; for
        // example, recyleView precedes swipeContainer there, so slot 21 is passed ahead of slot
        // 20.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[0] is the root LinearLayout; its inflation tag is cleared before setRootTag
        // attaches this binding to it.
        this.activityFncQueryResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class raises. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs, and requestRebind then
                // schedules that run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // change on another thread is seen here.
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
        // BR.vm is the one variable id this binding knows; other ids return false, and a value
        // that is not a DepositQueryResultViewModel throws on the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositQueryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositQueryResultViewModel Vm) {
        // Stores the model without raising a dirty bit, so no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered with a local field count of 0, so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression is evaluated; resetting to 0 is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
