/*
 * Concrete binding for activity_deposit_deal_confirm. On construction it walks the inflated tree
 * once with mapBindings, using the static id-to-slot table to fill a 14-slot array, and hands the
 * slots to the parent as typed view fields. No layout expression reads the view model. The dirty
 * flag therefore only records that a rebind was requested, and executeBindings just clears it.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositDealConfirmBindingImpl extends ActivityDepositDealConfirmBinding  {

    /**
     * Null because this layout contains no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot where mapBindings stores that view. Slot 0 is left for
        // the root, which is found by its layout tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.item_layout_show, 3);
        sViewsWithIds.put(R.id.bank, 4);
        sViewsWithIds.put(R.id.title_tv_1, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.limit, 7);
        sViewsWithIds.put(R.id.title_tv_3, 8);
        sViewsWithIds.put(R.id.rate, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.item_btns, 11);
        sViewsWithIds.put(R.id.agree, 12);
        sViewsWithIds.put(R.id.disagree, 13);
    }

    public ActivityDepositDealConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the 13 ids above at slots 1 to 13. A slot index
        // of 14 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDepositDealConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, agree comes
        // from slot 12 and disagree from slot 13. The value 0 means no observable field is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found the root through its tag. Clearing it frees the tag so setRootTag can
        // attach this binding to the root, where a later lookup on the same view finds it.
        this.activityFncDeclarePush.setTag(null);
        setRootTag(root);
        // Schedules a binding pass, so hasPendingBindings is true right after construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses, so this one value is the whole "rebind
                // everything" state.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            setVm((com.sybero.deposit.viewmodel.DepositDealConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositDealConfirmViewModel Vm) {
        // Only stores the reference. No flag is set and no rebind is requested, which matches
        // executeBindings reading nothing from the model.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the only work is clearing the flags. Doing it under the
            // lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to react to. Returning false means no
        // rebind is scheduled.
        return false;
    }

    /**
     * The constructor's invalidateAll overwrites this starting value with 0x2. All reads and
     * writes are synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
