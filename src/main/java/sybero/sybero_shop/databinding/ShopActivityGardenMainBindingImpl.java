/*
 * Concrete binding for shop_activity_garden_main. A static table maps each view id to a slot in
 * the array that mapBindings fills while walking the root view. The public constructor hands those
 * slots to the parent constructor in field order. The layout declares no variables and observes no
 * fields, so the only mutable state is mDirtyFlags, which is guarded by synchronized(this).
 * Construction ends with invalidateAll, which sets the single flag and requests a rebind.
 * executeBindings later clears that flag without touching any view.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public class ShopActivityGardenMainBindingImpl extends ShopActivityGardenMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, and slots 1 to 23 hold the views found by id. That
        // makes 24 slots, which is the array size passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.can_pay, 2);
        sViewsWithIds.put(R.id.exchange_overage, 3);
        sViewsWithIds.put(R.id.tv_flow_record, 4);
        sViewsWithIds.put(R.id.item_1_number, 5);
        sViewsWithIds.put(R.id.item_1_money, 6);
        sViewsWithIds.put(R.id.item_1_give, 7);
        sViewsWithIds.put(R.id.item_1_buy, 8);
        sViewsWithIds.put(R.id.item_2_number, 9);
        sViewsWithIds.put(R.id.item_2_money, 10);
        sViewsWithIds.put(R.id.item_2_give, 11);
        sViewsWithIds.put(R.id.item_2_buy, 12);
        sViewsWithIds.put(R.id.item_3_number, 13);
        sViewsWithIds.put(R.id.item_3_money, 14);
        sViewsWithIds.put(R.id.item_3_give, 15);
        sViewsWithIds.put(R.id.item_3_buy, 16);
        sViewsWithIds.put(R.id.item_4_number, 17);
        sViewsWithIds.put(R.id.item_4_money, 18);
        sViewsWithIds.put(R.id.item_4_give, 19);
        sViewsWithIds.put(R.id.item_4_buy, 20);
        sViewsWithIds.put(R.id.get_hua, 21);
        sViewsWithIds.put(R.id.number_get, 22);
        sViewsWithIds.put(R.id.go_shopping, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopActivityGardenMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[24], using sViewsWithIds to decide which
        // slot each id-bearing view lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShopActivityGardenMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. The casts follow the parent's parameter
        // order, not slot order. For example, getHua is slot 21 but the fourth view argument, and
        // tvFlowRecord is slot 4 but the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag carried by the inflated root. setRootTag then associates this binding
        // with root so that a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, and it stands for a full rebind
                // rather than a specific variable.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending. mDirtyFlags starts as all ones, so
            // this returns true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
