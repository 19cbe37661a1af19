/*
 * Wires layout activity_bill4_declare_post_sale to the abstract binding above. A static table
 * assigns each of 64 view ids a slot, and the public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 65-slot array. The private constructor then casts each slot to its
 * field type. The layout binds no variables or observables, so the rebind cycle is reduced to
 * dirty-flag bookkeeping: invalidateAll sets a bit and calls requestRebind, and executeBindings
 * only clears it. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class Bill4DeclarePostSaleActivityBindingImpl extends Bill4DeclarePostSaleActivityBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is its slot in the array mapBindings fills; slot 0 is reserved
     * for the layout root, so the table starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.back goes to slot 1, and the private constructor reads bindings[1] as
        // the ImageView passed for back.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.discount_infor_list, 3);
        sViewsWithIds.put(R.id.bill_ocr, 4);
        sViewsWithIds.put(R.id.bill_count, 5);
        sViewsWithIds.put(R.id.amt_row, 6);
        sViewsWithIds.put(R.id.amt, 7);
        sViewsWithIds.put(R.id.discounter_row, 8);
        sViewsWithIds.put(R.id.discounter, 9);
        sViewsWithIds.put(R.id.discount_date_row, 10);
        sViewsWithIds.put(R.id.discount_date, 11);
        sViewsWithIds.put(R.id.discount_time_row, 12);
        sViewsWithIds.put(R.id.discount_time, 13);
        sViewsWithIds.put(R.id.bill_type_row, 14);
        sViewsWithIds.put(R.id.bill_type, 15);
        sViewsWithIds.put(R.id.rg_limit, 16);
        sViewsWithIds.put(R.id.rb_limit_1, 17);
        sViewsWithIds.put(R.id.rb_limit_2, 18);
        sViewsWithIds.put(R.id.rb_limit_3, 19);
        sViewsWithIds.put(R.id.rb_limit_4, 20);
        sViewsWithIds.put(R.id.rb_limit_5, 21);
        sViewsWithIds.put(R.id.view_rb_limit_1, 22);
        sViewsWithIds.put(R.id.view_rb_limit_2, 23);
        sViewsWithIds.put(R.id.view_rb_limit_3, 24);
        sViewsWithIds.put(R.id.view_rb_limit_4, 25);
        sViewsWithIds.put(R.id.view_rb_limit_5, 26);
        sViewsWithIds.put(R.id.bill_states_selector_line, 27);
        sViewsWithIds.put(R.id.bill_states_selector_row, 28);
        sViewsWithIds.put(R.id.bill_states_selector_left, 29);
        sViewsWithIds.put(R.id.bill_states_selector, 30);
        sViewsWithIds.put(R.id.estimate_ticket_date_line, 31);
        sViewsWithIds.put(R.id.layout_estimate_ticket_date, 32);
        sViewsWithIds.put(R.id.estimate_ticket_date, 33);
        sViewsWithIds.put(R.id.publisher_row, 34);
        sViewsWithIds.put(R.id.publisher_title, 35);
        sViewsWithIds.put(R.id.publisher_input_row, 36);
        sViewsWithIds.put(R.id.publisher_input, 37);
        sViewsWithIds.put(R.id.publisher_input2_row, 38);
        sViewsWithIds.put(R.id.publisher_input2, 39);
        sViewsWithIds.put(R.id.zengxintype_line, 40);
        sViewsWithIds.put(R.id.zengxintype_ll, 41);
        sViewsWithIds.put(R.id.zengxintype_title, 42);
        sViewsWithIds.put(R.id.zengxintype_row, 43);
        sViewsWithIds.put(R.id.zengxintype_input, 44);
        sViewsWithIds.put(R.id.rate_row, 45);
        sViewsWithIds.put(R.id.rate, 46);
        sViewsWithIds.put(R.id.rate_symbol_selector, 47);
        sViewsWithIds.put(R.id.contact_row, 48);
        sViewsWithIds.put(R.id.contact_hint, 49);
        sViewsWithIds.put(R.id.contact_body, 50);
        sViewsWithIds.put(R.id.contact_name, 51);
        sViewsWithIds.put(R.id.contact_phone, 52);
        sViewsWithIds.put(R.id.remark_line, 53);
        sViewsWithIds.put(R.id.remark_ll, 54);
        sViewsWithIds.put(R.id.remarks, 55);
        sViewsWithIds.put(R.id.reset, 56);
        sViewsWithIds.put(R.id.submit, 57);
        sViewsWithIds.put(R.id.zengxintype_dialog_ll, 58);
        sViewsWithIds.put(R.id.zx_type_ll_1, 59);
        sViewsWithIds.put(R.id.zx_type_1, 60);
        sViewsWithIds.put(R.id.zx_type_ll_2, 61);
        sViewsWithIds.put(R.id.zx_type_2, 62);
        sViewsWithIds.put(R.id.zx_type_ll_3, 63);
        // Slot 64 is the highest, which is why the public constructor asks mapBindings for 65
        // entries.
        sViewsWithIds.put(R.id.zx_type_3, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Bill4DeclarePostSaleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 must stay one more than the highest slot in sViewsWithIds; adding an entry at slot 65
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private Bill4DeclarePostSaleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields; the casts follow the
        // superclass parameter order, so a slot whose view is of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.dz.base.view.InputEdittext) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.sybero.sybero_utils.views.common.PrutilsInputEdittext) bindings[5]
            , (com.sybero.pbd.ui.business.bill.view.BillOcrCommonView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (com.dz.base.view.NoEmojiEditText) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.dz.base.view.InputEdittext) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.view.View) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[55]
            , (android.widget.Button) bindings[56]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.Button) bindings[57]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[63]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root before setRootTag stores this
        // binding on it, so later lookups on the root view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is scheduled and hasPendingBindings reports
        // true until it runs.
        invalidateAll();
    }

    /**
     * 0x1L is the only flag this class uses; setting it replaces whatever bits were set before,
     * including the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling the rebind does not hold this
        // monitor.
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, because invalidateAll leaves
     * a nonzero value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so nothing is stored; the method still reports true for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the superclass was told 0, so this never asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No binding expressions exist, so executing only resets mDirtyFlags to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
