/*
 * Concrete binding for the bill identify dialog. The constructor hands the dialog root, the image
 * and the two buttons to the parent, and keeps the five text views that show the bean's fields.
 * setParBean and invalidateAll set dirty bits and request a rebind. executeBindings then takes and
 * clears the bits and copies the bill number, amount, publisher name, issue date and expire date
 * into text views 1 to 5.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class DialogBillParIdentifyBindingImpl extends DialogBillParIdentifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 8 are found by id. Slots 1 to 5 are not listed here and are filled from
        // the views' binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.dialog_img, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogBillParIdentifyBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: the root in 0, the bound text views in 1 to 5, dialog_img in 6, cancel in 7
        // and confirm in 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBillParIdentifyBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                );
        this.dialog.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the full-invalidate bit. It falls inside the
                // 0x3 mask in executeBindings, so a full rebind refreshes all five texts even when
                // the bean has not changed.
                mDirtyFlags = 0x2L;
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
        // 10: parBean
        if (10 == variableId) {
            // Id 10 is the parBean id that setParBean also notifies. Any other id returns false
            // and stores nothing, and a value of the wrong type fails this cast with
            // ClassCastException.
            setParBean((com.sybero.pbd.ui.business.bill.bclink.BillParBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParBean(@Nullable com.sybero.pbd.ui.business.bill.bclink.BillParBean ParBean) {
        // The field is written before the lock is taken, and only the dirty bit is set under the
        // lock. For example, with flags at 0 this leaves them at 0x1, which passes the 0x3 test in
        // executeBindings.
        this.mParBean = ParBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked block, so a bit set after this point
            // schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
        java.lang.String parBeanBillNo = null;
        java.lang.String parBeanAmt = null;
        java.lang.String parBeanPublisherName = null;
        java.lang.String parBeanIssueDate = null;
        java.lang.String parBeanExpireDate = null;

        // Both tests use the mask 0x3, so either the bean bit or the full-invalidate bit reads all
        // five values and writes them. When dirtyFlags is 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // When parBean is null, the five strings stay null and are still passed to setText
                // below.
                if (parBean != null) {
                    // read parBean.billNo
                    parBeanBillNo = parBean.getBillNo();
                    // read parBean.amt
                    parBeanAmt = parBean.getAmt();
                    // read parBean.publisherName
                    parBeanPublisherName = parBean.getPublisherName();
                    // read parBean.issueDate
                    parBeanIssueDate = parBean.getIssueDate();
                    // read parBean.expireDate
                    parBeanExpireDate = parBean.getExpireDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parBeanBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, parBeanAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parBeanPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parBeanIssueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parBeanExpireDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parBean
        flag 1 (0x2L): null
    flag mapping end*/
}
