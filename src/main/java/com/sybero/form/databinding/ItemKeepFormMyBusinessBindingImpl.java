/*
 * Maps the item's inflated view tree into typed fields and keeps the included collapsed row in
 * step with this binding. mapBindings fills an array of 18 slots from the two static tables: slot
 * 0 is the root, slot 1 is the binding of the included item_home_form layout, and slots 2 to 17
 * are the views with ids. The private constructor hands those slots to the base class.
 * Invalidation, pending checks, the lifecycle owner and rebinding are each passed on to the
 * included binding, so one call reaches both.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.form.BR;
import com.sybero.form.R;

/**
 * Binding with no variables. The included collapsed row is observed as local field 0 (bit
 * 0x1); 0x2 requests a full rebind.
 */
public class ItemKeepFormMyBusinessBindingImpl extends ItemKeepFormMyBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 says the include sits inside the view in slot 0; the three arrays give the
        // include's tag, the slot it fills and the layout to bind it with.
        sIncludes.setIncludes(0, 
            new String[] {"item_home_form"},
            new int[] {1},
            new int[] {R.layout.item_home_form});
        // Each id maps to the slot where mapBindings stores that view, and these slots must match
        // the casts in the private constructor, so adding a view means changing this table, the
        // count 18 and the cast list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_expand, 2);
        sViewsWithIds.put(R.id.tv_order_no, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.tv_issue_date, 5);
        sViewsWithIds.put(R.id.tv_announcement_date, 6);
        sViewsWithIds.put(R.id.tv_payment_date, 7);
        sViewsWithIds.put(R.id.tv_apply_amount_prefix, 8);
        sViewsWithIds.put(R.id.tv_apply_amount, 9);
        sViewsWithIds.put(R.id.ll_purchase_org, 10);
        sViewsWithIds.put(R.id.tv_purchase_org_name, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.root_business, 13);
        sViewsWithIds.put(R.id.rl_business_deal, 14);
        sViewsWithIds.put(R.id.rl_change, 15);
        sViewsWithIds.put(R.id.rl_placeholder, 16);
        sViewsWithIds.put(R.id.rl_cancel, 17);
    }

    public ItemKeepFormMyBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover the highest slot, 17: slot 0, the include in slot 1 and the 16
        // id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemKeepFormMyBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included row being field 0; each cast
        // reads the slot given above, so the view with id tv_order_no arrives from slot 3.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (ItemHomeFormBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // The root's mapping tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root so later lookups on that view find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones start value with the full-rebind bit; the
                // child is invalidated as well, so one rebind refreshes both.
                mDirtyFlags = 0x2L;
        }
        rootNoExpand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included row can hold pending changes of its own even when this binding's flags are
        // zero.
        if (rootNoExpand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted and reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so both bindings follow one lifecycle.
        rootNoExpand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootNoExpand((ItemHomeFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootNoExpand(ItemHomeFormBinding RootNoExpand, int fieldId) {
        // Only a change of all fields of the included row marks bit 0x1 and returns true; a single
        // field id returns false and asks for no rebind.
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
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change arriving during
            // binding sets fresh bits and brings another pass; executeBindingsOn then runs the
            // included row's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootNoExpand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootNoExpand
        flag 1 (0x2L): null
    flag mapping end*/
}
