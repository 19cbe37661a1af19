/*
 * Implements the confirm-price binding. It maps the inflated tree into 23 slots and keeps a dirty
 * bit mask. On each rebind it writes the bill-type label, four bean fields and the visibility of
 * one image from the two variables. Setters and invalidateAll set bits and requestRebind schedules
 * the work. executeBindings then takes and clears the mask under the lock and recomputes only the
 * parts whose bits are set. Bit 0x1 follows isLinkOtherPriceMode, 0x2 follows parBean and 0x4
 * means everything; higher bits live only in the local copy during one pass.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillBclinkConfirmPriceBindingImpl extends ActivityBillBclinkConfirmPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 22 are views found by id. Slots 0 to 6 are the root and the views carrying
        // bound expressions, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sybero.pbd.R.id.title, 7);
        sViewsWithIds.put(com.sybero.pbd.R.id.back, 8);
        sViewsWithIds.put(com.sybero.pbd.R.id.title_text, 9);
        sViewsWithIds.put(com.sybero.pbd.R.id.recycle_view, 10);
        sViewsWithIds.put(com.sybero.pbd.R.id.layout_tips, 11);
        sViewsWithIds.put(com.sybero.pbd.R.id.show_tips, 12);
        sViewsWithIds.put(com.sybero.pbd.R.id.show_tips_img, 13);
        sViewsWithIds.put(com.sybero.pbd.R.id.show_tips_text, 14);
        sViewsWithIds.put(com.sybero.pbd.R.id.layout_tips_msg, 15);
        sViewsWithIds.put(com.sybero.pbd.R.id.tips_amt, 16);
        sViewsWithIds.put(com.sybero.pbd.R.id.tips_publisher_no_title, 17);
        sViewsWithIds.put(com.sybero.pbd.R.id.tips_publisher_no, 18);
        sViewsWithIds.put(com.sybero.pbd.R.id.tips_publisher_name_title, 19);
        sViewsWithIds.put(com.sybero.pbd.R.id.layout_btns, 20);
        sViewsWithIds.put(com.sybero.pbd.R.id.cancel, 21);
        sViewsWithIds.put(com.sybero.pbd.R.id.confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityBillBclinkConfirmPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBillBclinkConfirmPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither variable is observed for its own changes, so updates arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is an image without an id, kept privately because only its visibility is bound.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Drops the tags that marked the bound text views for mapping, since they are only needed
        // while the constructor maps the tree.
        this.tipBillType.setTag(null);
        this.tipsBillNo.setTag(null);
        this.tipsDiscounterDate.setTag(null);
        this.tipsExpireDate.setTag(null);
        this.tipsPublisherName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x4, so the first pass fills every view even
        // though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x4 bit is enough, because it falls inside both the 0x5 and the 0x6
                // masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 7 = isLinkOtherPriceMode, 10 = parBean
        if (7 == variableId) {
            // Id 7 needs a non-null Boolean, because the cast unboxes it. Unknown ids leave
            // variableSet false, which tells the caller the variable is not part of this layout.
            setIsLinkOtherPriceMode((boolean) variable);
        }
        else if (10 == variableId) {
            setParBean((com.sybero.pbd.ui.business.bill.bclink.BillParBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLinkOtherPriceMode(boolean IsLinkOtherPriceMode) {
        // The value is stored before the dirty bit is set, so a rebind that reads the bit also
        // sees the new value. The views change only when the rebind runs, not inside this call.
        this.mIsLinkOtherPriceMode = IsLinkOtherPriceMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setParBean(@Nullable com.sybero.pbd.ui.business.bill.bclink.BillParBean ParBean) {
        this.mParBean = ParBean;
        synchronized(this) {
            // Bit 0x2 selects only the bean-driven texts. The image visibility, driven by 0x5, is
            // left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means a setter running during this pass
            // sets bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from the same pair of values.
        boolean isLinkOtherPriceMode = mIsLinkOtherPriceMode;
        com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
        java.lang.String tipBillTypeText = null;
        int isLinkOtherPriceModeViewGONEViewVISIBLE = 0;
        java.lang.String billTypeName = null;
        java.lang.String parBeanPublisherName = null;
        java.lang.String parBeanDiscounterDate = null;
        int parBeanBillType = 0;
        boolean isBankBill = false;
        java.lang.String parBeanExpireDate = null;
        java.lang.String parBeanBillNo = null;

        // Runs when the mode changed or everything is invalid. true maps to GONE and false, the
        // default, to VISIBLE for the image in slot 2.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isLinkOtherPriceMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isLinkOtherPriceMode ? View.GONE : View.VISIBLE
                isLinkOtherPriceModeViewGONEViewVISIBLE = ((isLinkOtherPriceMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null bean every text stays null and billType stays 0, so the label falls
                // into the bank-bill case.
                if (parBean != null) {
                    // read parBean.discounterDate
                    parBeanDiscounterDate = parBean.getDiscounterDate();
                    // read parBean.expireDate
                    parBeanExpireDate = parBean.getExpireDate();
                    // read parBean.publisherName
                    parBeanPublisherName = parBean.getPublisherName();
                    // read parBean.billNo
                    parBeanBillNo = parBean.getBillNo();
                    // read parBean.billType
                    parBeanBillType = parBean.getBillType();
                }


                // read (parBean.billType) == (0)
                isBankBill = ((parBeanBillType) == (0));
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x20 marks the non-bank case and gates the next block, so the comm/fnc
                // string lookup is skipped for bank bills.
                if(isBankBill) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the bill type name is only needed when the bill is not a bank bill
        if ((dirtyFlags & 0x20L) != 0) {

                // read (parBean.billType) == (1)
                boolean isCommBill = ((parBeanBillType) == (1));
            if((dirtyFlags & 0x20L) != 0) {
                if(isCommBill) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (parBean.billType) == (1) ? @string/comm_bill : @string/fnc_bill
                billTypeName = tipBillType.getResources().getString((isCommBill) ? (com.sybero.pbd.R.string.comm_bill) : (com.sybero.pbd.R.string.fnc_bill));
        }
        // Example: billType 1 gives isBankBill false, so 0x20 is set, isCommBill is true and
        // comm_bill fills the bill_par_edit_bill_type format. billType 0 uses bank_bill, and any
        // other value, such as 2, uses fnc_bill.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (parBean.billType) == (0) ? @string/bank_bill : billTypeName
                java.lang.String shownBillType = (isBankBill) ? (tipBillType.getResources().getString(com.sybero.pbd.R.string.bank_bill)) : (billTypeName);

                // read String.format(@string/bill_par_edit_bill_type, shownBillType)
                tipBillTypeText = String.format(tipBillType.getResources().getString(com.sybero.pbd.R.string.bill_par_edit_bill_type), shownBillType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE removes the image from layout as well as hiding it.
            this.mboundView2.setVisibility(isLinkOtherPriceModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the reads above, so these texts are rewritten only when
            // the bean changed or everything was invalidated. tipsAmt and the other id-only views
            // are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipBillType, tipBillTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsBillNo, parBeanBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsDiscounterDate, parBeanDiscounterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsExpireDate, parBeanExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsPublisherName, parBeanPublisherName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
