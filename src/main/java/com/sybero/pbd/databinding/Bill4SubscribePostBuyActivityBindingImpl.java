/*
 * Concrete binding for the bill subscribe form. mapBindings gathers the RelativeLayout root and 39
 * views with ids into a 40-slot array, and the private constructor casts each slot to its view
 * type and passes them to the parent in slot order. After that the class only keeps a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, because no
 * variables are bound.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

/**
 * Concrete binding for activity_bill4_subscribe_post_sale. It declares no variables or
 * expressions, so it only caches view references and keeps the rebind bookkeeping that
 * ViewDataBinding expects.
 */
public class Bill4SubscribePostBuyActivityBindingImpl extends Bill4SubscribePostBuyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 39 in ASCII order of the id names, and the parent constructor
        // receives them in that same order. Adding an id shifts every later slot, so the count 40
        // and each cast below must move with it.
        sViewsWithIds.put(R.id.amt, 1);
        sViewsWithIds.put(R.id.amt_row, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.bill_count, 4);
        sViewsWithIds.put(R.id.bill_ocr, 5);
        sViewsWithIds.put(R.id.bill_type, 6);
        sViewsWithIds.put(R.id.bill_type_row, 7);
        sViewsWithIds.put(R.id.contact_body, 8);
        sViewsWithIds.put(R.id.contact_hint, 9);
        sViewsWithIds.put(R.id.contact_name, 10);
        sViewsWithIds.put(R.id.contact_phone, 11);
        sViewsWithIds.put(R.id.contact_row, 12);
        sViewsWithIds.put(R.id.credit_enhancement, 13);
        sViewsWithIds.put(R.id.credit_enhancement_line, 14);
        sViewsWithIds.put(R.id.credit_enhancement_row, 15);
        sViewsWithIds.put(R.id.discount_date, 16);
        sViewsWithIds.put(R.id.discount_date_row, 17);
        sViewsWithIds.put(R.id.discount_infor_list, 18);
        sViewsWithIds.put(R.id.discounter, 19);
        sViewsWithIds.put(R.id.discounter_row, 20);
        sViewsWithIds.put(R.id.expire_date, 21);
        sViewsWithIds.put(R.id.expire_date_row, 22);
        sViewsWithIds.put(R.id.grade, 23);
        sViewsWithIds.put(R.id.grade_line, 24);
        sViewsWithIds.put(R.id.grade_row, 25);
        sViewsWithIds.put(R.id.publisher_input, 26);
        sViewsWithIds.put(R.id.publisher_input2, 27);
        sViewsWithIds.put(R.id.publisher_input2_row, 28);
        sViewsWithIds.put(R.id.publisher_input_row, 29);
        sViewsWithIds.put(R.id.publisher_row, 30);
        sViewsWithIds.put(R.id.publisher_title, 31);
        sViewsWithIds.put(R.id.rate, 32);
        sViewsWithIds.put(R.id.rate_row, 33);
        sViewsWithIds.put(R.id.rate_symbol_selector, 34);
        sViewsWithIds.put(R.id.submit, 35);
        sViewsWithIds.put(R.id.ticket_date, 36);
        sViewsWithIds.put(R.id.ticket_date_line, 37);
        sViewsWithIds.put(R.id.ticket_date_row, 38);
        sViewsWithIds.put(R.id.title, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Bill4SubscribePostBuyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root in slot 0 plus the 39 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private Bill4SubscribePostBuyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 24 and 37 are cast to plain View, and slot 18 to ScrollView. Each cast must
        // match the element in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.base.view.InputEdittext) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.sybero.sybero_utils.views.common.PrutilsInputEdittext) bindings[4]
            , (com.sybero.pbd.ui.business.bill.view.BillOcrCommonView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.dz.base.view.NoEmojiEditText) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.dz.base.view.InputEdittext) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer still runs after
        // super() and before this body. So invalidateAll here overwrites the all-ones start value
        // with 0x1.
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
            // Only invalidateAll sets a bit here, so this reports true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value, since this binding declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings. A plain long
        // write is not atomic in Java, so without the lock a flag set on another thread could be
        // lost or read half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
