/*
 * Binds a BillParBean to a read-only summary screen: four text views show the bean's publisher
 * name, bill number, discounter date and expire date, and the other views are only exposed as
 * references. Dirty bits in mDirtyFlags, guarded by synchronized(this), connect the methods.
 * setParBean and invalidateAll set bits and ask for a rebind, and executeBindings later takes and
 * clears those bits and pushes the bean's values into the views. No field of the bean is observed,
 * so a change made inside the bean only shows after setParBean or invalidateAll runs again.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ActivityBillBclinkLiftTicketBindingImpl extends ActivityBillBclinkLiftTicketBinding  {

    /**
     * A null value means this layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids without binding expressions to their slots in the array built by
     * mapBindings. These fill slots 5 to 25, slot 0 is the root, and slots 1 to 4 are left for the
     * views found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.layout_bill_par, 7);
        sViewsWithIds.put(R.id.accept_rate, 8);
        sViewsWithIds.put(R.id.tips_amt, 9);
        sViewsWithIds.put(R.id.tips_publisher_no_title, 10);
        sViewsWithIds.put(R.id.tips_publisher_no, 11);
        sViewsWithIds.put(R.id.tips_publisher_name_title, 12);
        sViewsWithIds.put(R.id.tips_publisher_interest, 13);
        sViewsWithIds.put(R.id.tips_publisher_all_money, 14);
        sViewsWithIds.put(R.id.layout_tips, 15);
        sViewsWithIds.put(R.id.layout_tips_msg, 16);
        sViewsWithIds.put(R.id.tips_lpb, 17);
        sViewsWithIds.put(R.id.tips_lpb_msg, 18);
        sViewsWithIds.put(R.id.fumin_tip_tv, 19);
        sViewsWithIds.put(R.id.other_tip_tv, 20);
        sViewsWithIds.put(R.id.call_busi, 21);
        sViewsWithIds.put(R.id.call_busi_no, 22);
        sViewsWithIds.put(R.id.call_manager, 23);
        sViewsWithIds.put(R.id.call_manager_no, 24);
        sViewsWithIds.put(R.id.confirm, 25);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared once mapping has found it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillBclinkLiftTicketBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 26 is the size of the slot array, one more than the highest slot 25 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBillBclinkLiftTicketBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passing 0 as the count of observed local fields is why onFieldChange never has anything
        // to handle. Each view is taken from the slot recorded for it, for example back from slot
        // 6.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the four bound views are cleared after mapping has used them. Then
        // setRootTag links the root to this binding, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        this.tipsBillNo.setTag(null);
        this.tipsDiscounterDate.setTag(null);
        this.tipsExpireDate.setTag(null);
        this.tipsPublisherName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x2, the
                // full-refresh bit. executeBindings treats 0x2 and the setParBean bit 0x1 alike
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setParBean or invalidateAll has happened that
            // executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell it was not handled.
        if (10 == variableId) {
            setParBean((com.sybero.pbd.ui.business.bill.bclink.BillParBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParBean(@Nullable com.sybero.pbd.ui.business.bill.bclink.BillParBean ParBean) {
        // The reference is stored before bit 0x1 is set, so a pass that sees the bit reads the new
        // bean.
        this.mParBean = ParBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 10 that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, nothing reaches this method, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setParBean arriving during this pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parBeanDiscounterDate = null;
        java.lang.String parBeanExpireDate = null;
        java.lang.String parBeanBillNo = null;
        // Reading mParBean once into a local means all four values come from the same bean, even
        // if setParBean runs meanwhile.
        com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
        java.lang.String parBeanPublisherName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // A null bean leaves all four strings null, so the views get null text; for
                    // example, setParBean(null) empties the summary on the next pass.
                    if (parBean != null) {
                        // read parBean.publisherName
                        parBeanPublisherName = parBean.getPublisherName();
                        // read parBean.billNo
                        parBeanBillNo = parBean.getBillNo();
                        // read parBean.discounterDate
                        parBeanDiscounterDate = parBean.getDiscounterDate();
                        // read parBean.expireDate
                        parBeanExpireDate = parBean.getExpireDate();
                    }
            }
        }
        // Both bits lead to the same four writes, so a full refresh and a new bean give the same
        // view state.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsBillNo, parBeanBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsDiscounterDate, parBeanDiscounterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsExpireDate, parBeanExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsPublisherName, parBeanPublisherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
