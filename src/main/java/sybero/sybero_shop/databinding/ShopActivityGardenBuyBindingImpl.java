/*
 * Binds a screen layout with a LinearLayout root to typed view fields. A static table maps 22 view
 * ids to slots in a 23-entry array; mapBindings fills that array from the root view, and the
 * private constructor hands each slot to the matching superclass field. The layout declares no
 * binding variables or expressions, so setVariable accepts any value, onFieldChange ignores every
 * change and executeBindings only clears the dirty flag. A single dirty bit, set by invalidateAll,
 * lets exactly one rebind run.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public class ShopActivityGardenBuyBindingImpl extends ShopActivityGardenBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.flower_img, 2);
        sViewsWithIds.put(R.id.flower_name, 3);
        sViewsWithIds.put(R.id.shop_order_price, 4);
        sViewsWithIds.put(R.id.shop_order_pro_number, 5);
        sViewsWithIds.put(R.id.remove, 6);
        sViewsWithIds.put(R.id.pro_number, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.use_point_rl, 9);
        sViewsWithIds.put(R.id.shop_order_point_show, 10);
        sViewsWithIds.put(R.id.shop_order_point_choose, 11);
        sViewsWithIds.put(R.id.shop_order_all, 12);
        sViewsWithIds.put(R.id.shop_order_price_all, 13);
        sViewsWithIds.put(R.id.shop_order_pay_ll, 14);
        sViewsWithIds.put(R.id.shop_order_num, 15);
        sViewsWithIds.put(R.id.shop_order_submit_all, 16);
        sViewsWithIds.put(R.id.shop_order_pay_money, 17);
        sViewsWithIds.put(R.id.shop_order_submit, 18);
        sViewsWithIds.put(R.id.dialog_rl, 19);
        sViewsWithIds.put(R.id.dialog_number, 20);
        sViewsWithIds.put(R.id.dialog_cancle, 21);
        sViewsWithIds.put(R.id.dialog_sure, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopActivityGardenBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root in slot 0 plus the 22 ids above in slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ShopActivityGardenBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order rather than the slot order, so slot 8 comes first, then slot 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once the view is found, so it is cleared;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is in use, so invalidating sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock so that scheduling the rebind does not happen
        // while holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that guards the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false means no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false; there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
