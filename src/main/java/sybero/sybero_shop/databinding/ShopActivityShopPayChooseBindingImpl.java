/*
 * Maps the sixteen views of the pay choose layout, the root plus fifteen identified children, in
 * one pass over the inflated tree. It forwards the fifteen to the parent constructor in that
 * constructor's parameter order. The layout defines no variables and observes no fields, so the
 * only binding state is one dirty bit in mDirtyFlags, read and written under the binding's own
 * lock. invalidateAll sets the bit and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports it.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public class ShopActivityShopPayChooseBindingImpl extends ShopActivityShopPayChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 15 in this order. The private constructor reads the same
        // numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.shop_order_info, 2);
        sViewsWithIds.put(R.id.shop_orderid, 3);
        sViewsWithIds.put(R.id.shop_order_simple_info, 4);
        sViewsWithIds.put(R.id.shop_arrow, 5);
        sViewsWithIds.put(R.id.shop_detial_info, 6);
        sViewsWithIds.put(R.id.shop_order_user_info, 7);
        sViewsWithIds.put(R.id.shop_order_address, 8);
        sViewsWithIds.put(R.id.shop_order_commodity, 9);
        sViewsWithIds.put(R.id.shop_order_money, 10);
        sViewsWithIds.put(R.id.pay_by_ali, 11);
        sViewsWithIds.put(R.id.shop_pay_choose_img_1, 12);
        sViewsWithIds.put(R.id.pay_by_bankcard, 13);
        sViewsWithIds.put(R.id.shop_pay_choose_img_2, 14);
        sViewsWithIds.put(R.id.shop_pay_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopActivityShopPayChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root at index 0 and the highest id slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ShopActivityShopPayChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the first parameter, payByAli, reads
        // bindings[11] because pay_by_ali maps to 11, and shopOrderInfo reads bindings[2]. A view
        // of another type at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which is kept here rather than passed up; its tag is
        // then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view before marking it dirty.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which has already run by now. This
        // call sets it to 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this stays true from construction until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means observable changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
