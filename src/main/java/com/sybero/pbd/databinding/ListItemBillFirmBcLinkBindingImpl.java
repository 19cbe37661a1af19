/*
 * Concrete binding for the firm list item: it maps view ids to slots, pulls the 28 views out of
 * the array built by mapBindings and hands them to the parent. It has no variables or expressions,
 * so binding only consumes the dirty flag.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ListItemBillFirmBcLinkBindingImpl extends ListItemBillFirmBcLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 27 are looked up by id, and slot 0 is the root layout, so the array size of
        // 28 covers slots 0 through 27; a new id needs a new slot and a matching array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title_states, 1);
        sViewsWithIds.put(R.id.item_title_1, 2);
        sViewsWithIds.put(R.id.item_title_2, 3);
        sViewsWithIds.put(R.id.item_title_3, 4);
        sViewsWithIds.put(R.id.item_title_4, 5);
        sViewsWithIds.put(R.id.item_child_layout, 6);
        sViewsWithIds.put(R.id.item_bodys_layout, 7);
        sViewsWithIds.put(R.id.item_body_bill_type, 8);
        sViewsWithIds.put(R.id.item_body_discounter, 9);
        sViewsWithIds.put(R.id.item_body_states, 10);
        sViewsWithIds.put(R.id.item_body_amt, 11);
        sViewsWithIds.put(R.id.item_num_title, 12);
        sViewsWithIds.put(R.id.item_body_publisher_no, 13);
        sViewsWithIds.put(R.id.item_body_deal_date, 14);
        sViewsWithIds.put(R.id.item_body_expire_date, 15);
        sViewsWithIds.put(R.id.item_body_no, 16);
        sViewsWithIds.put(R.id.item_body_declare_time, 17);
        sViewsWithIds.put(R.id.item_layout_reason, 18);
        sViewsWithIds.put(R.id.item_body_reason, 19);
        sViewsWithIds.put(R.id.item_btns, 20);
        sViewsWithIds.put(R.id.item_cancel, 21);
        sViewsWithIds.put(R.id.item_action, 22);
        sViewsWithIds.put(R.id.item_action_text, 23);
        sViewsWithIds.put(R.id.item_confirm, 24);
        sViewsWithIds.put(R.id.item_link_other_bank_dv, 25);
        sViewsWithIds.put(R.id.item_link_other_bank, 26);
        sViewsWithIds.put(R.id.item_btn_helper_view, 27);
    }

    public ListItemBillFirmBcLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListItemBillFirmBcLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type of the matching parent parameter; for example,
        // slot 22, mapped from item_action, becomes the LinearLayout itemAction, and slot 0
        // becomes layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared after lookup, setRootTag records this binding on the root, and
        // invalidateAll queues the first pass.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view text is computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
