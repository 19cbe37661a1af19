/*
 * Two-way binds a BillParBean to an entry form. executeBindings copies the bean's amount, bill
 * number, expire date and publisher name into four text views, and sets the publisher number
 * field's maximum length from the bean's bill type. Four InverseBindingListener fields copy text
 * changes in those views back into the bean. Changes are tracked in mDirtyFlags under
 * synchronized(this): setParBean sets 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears them. Edits written back into the bean set no dirty bits, so they never trigger a rebind.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ActivityBillBclinkParBindingImpl extends ActivityBillBclinkParBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids without binding expressions to slots 6 to 30. Slot 0 is the root, and
        // slots 1 to 5 hold billNo, amt, publisherName, publisherNum and expireDate, found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.image_ocr, 8);
        sViewsWithIds.put(R.id.image_pic, 9);
        sViewsWithIds.put(R.id.image_cancle_main, 10);
        sViewsWithIds.put(R.id.type_ok, 11);
        sViewsWithIds.put(R.id.image_cancle, 12);
        sViewsWithIds.put(R.id.success_text, 13);
        sViewsWithIds.put(R.id.type_fail, 14);
        sViewsWithIds.put(R.id.update_again_text, 15);
        sViewsWithIds.put(R.id.type_wait, 16);
        sViewsWithIds.put(R.id.type_wait_image, 17);
        sViewsWithIds.put(R.id.type_bank, 18);
        sViewsWithIds.put(R.id.type_busi, 19);
        sViewsWithIds.put(R.id.type_fnc, 20);
        sViewsWithIds.put(R.id.scroll_bar_layout, 21);
        sViewsWithIds.put(R.id.scroll_bar, 22);
        sViewsWithIds.put(R.id.start_1, 23);
        sViewsWithIds.put(R.id.publisher_name_title, 24);
        sViewsWithIds.put(R.id.start_2, 25);
        sViewsWithIds.put(R.id.tv_publisher_num_title, 26);
        sViewsWithIds.put(R.id.start_3, 27);
        sViewsWithIds.put(R.id.discount_first_date, 28);
        sViewsWithIds.put(R.id.discount_next_date, 29);
        sViewsWithIds.put(R.id.confirm, 30);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parBean.amt
            java.lang.String parBeanAmt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amt);
            com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
            boolean parBeanJavaLangObjectNull = false;

            // Skipping the write when no bean is set is what keeps an edit before setParBean from
            // failing.
            parBeanJavaLangObjectNull = (parBean) != (null);
            if (parBeanJavaLangObjectNull) {




                parBean.setAmt(((java.lang.String) (parBeanAmt)));
            }
        }
    };
    /**
     * Same pattern as the amount listener, copying billNo's text into the bean through setBillNo.
     */
    private androidx.databinding.InverseBindingListener billNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parBean.billNo
            java.lang.String parBeanBillNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNo);
            com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
            boolean parBeanJavaLangObjectNull = false;

            parBeanJavaLangObjectNull = (parBean) != (null);
            if (parBeanJavaLangObjectNull) {




                parBean.setBillNo(((java.lang.String) (parBeanBillNo)));
            }
        }
    };
    /**
     * Same pattern for the expireDate view into setExpireDate. It reacts to any text change of
     * that view, including text set from code.
     */
    private androidx.databinding.InverseBindingListener expireDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parBean.expireDate
            java.lang.String parBeanExpireDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDate);
            com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
            boolean parBeanJavaLangObjectNull = false;

            parBeanJavaLangObjectNull = (parBean) != (null);
            if (parBeanJavaLangObjectNull) {




                parBean.setExpireDate(((java.lang.String) (parBeanExpireDate)));
            }
        }
    };
    /**
     * Same pattern for the publisherName view into setPublisherName.
     */
    private androidx.databinding.InverseBindingListener publisherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parBean.publisherName
            java.lang.String parBeanPublisherName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publisherName);
            com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
            boolean parBeanJavaLangObjectNull = false;

            parBeanJavaLangObjectNull = (parBean) != (null);
            if (parBeanJavaLangObjectNull) {




                parBean.setPublisherName(((java.lang.String) (parBeanPublisherName)));
            }
        }
    };

    public ActivityBillBclinkParBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 31 slots are the root at 0, the bound views at 1 to 5, and 6 to 30 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBillBclinkParBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passing 0 observed local fields means changes inside the bean, including those made by
        // the inverse listeners, are never watched.
        super(bindingComponent, root, 0
                , (com.dz.base.view.InputEdittext) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.dz.base.view.NoEmojiEditText) bindings[1]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (com.dz.base.view.NoEmojiEditText) bindings[4]
                , (android.view.View) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[15]
                );
        // amt, billNo, publisherName and publisherNum get fixed string tags instead of having
        // their tags cleared, so code that reads these views' tags sees those strings. expireDate
        // and the root are cleared.
        this.amt.setTag("金额");
        this.billNo.setTag("票号");
        this.expireDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publisherName.setTag("承兑行名");
        this.publisherNum.setTag("承兑行号");
        setRootTag(root);
        // The first pass runs with bit 0x2, which fills the views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops any pending 0x1, which loses nothing because 0x2
                // drives every write 0x1 does, plus the watchers.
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
        // Id 10 is the only accepted variable; any other id returns false and changes nothing.
        if (10 == variableId) {
            setParBean((com.sybero.pbd.ui.business.bill.bclink.BillParBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParBean(@Nullable com.sybero.pbd.ui.business.bill.bclink.BillParBean ParBean) {
        // Storing the bean before setting bit 0x1 means a pass that sees the bit reads the new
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
        // Nothing is observed, so this never reports a change and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving during this pass
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mParBean keeps all values from the same bean, even if setParBean runs
        // during the pass.
        com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
        // Holds the bill type first and is then reused for the maximum length. It stays 0 when the
        // bean is null, which leads to the 12 branch.
        int parBeanLengthBook = 0;
        java.lang.String parBeanAmt = null;
        java.lang.String parBeanExpireDate = null;
        java.lang.String parBeanPublisherName = null;
        java.lang.String parBeanBillNo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean every string stays null, and the views are cleared on this
                    // pass.
                    if (parBean != null) {
                        // read parBean.amt
                        parBeanAmt = parBean.getAmt();
                        // read parBean.expireDate
                        parBeanExpireDate = parBean.getExpireDate();
                        // read parBean.publisherName
                        parBeanPublisherName = parBean.getPublisherName();
                        // read parBean.billNo
                        parBeanBillNo = parBean.getBillNo();
                        // read parBean.billType
                        parBeanLengthBook = parBean.getBillType();
                    }
            }
            // read parBean.billType == 1
            boolean parBeanLengthBookEq1 = (parBeanLengthBook) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (parBeanLengthBookEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // bill type 1 allows a longer publisher number
            if (parBeanLengthBookEq1) {
                // read 35
                parBeanLengthBook = 35;
            }
            else {
                // read 12
                parBeanLengthBook = 12;
            }
        }
        // The adapter's setText leaves a view alone when its text already matches, which keeps the
        // cursor in place when a rebind carries back the user's own input. setMaxLength applies
        // the 35 or 12 limit to publisherNum.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amt, parBeanAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNo, parBeanBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, parBeanExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherName, parBeanPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.publisherNum, parBeanLengthBook);
        }
        // Only bit 0x2 installs the watchers, so they are attached on the constructor's first pass
        // and again only after invalidateAll, not on every setParBean. They are set after the
        // setText calls, so the first pass's own writes never reach the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publisherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publisherNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
