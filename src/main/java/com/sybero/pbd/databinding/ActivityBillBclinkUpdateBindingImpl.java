/*
 * Keeps the bill update form and a BillParBean in step in both directions. setParBean or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then copies the
 * bean's strings into six views, picks the bill label and the publisher-number length limit from
 * billType, and on a full rebind installs four text watchers. Each watcher's listener reads its
 * view's current text and passes it to the matching bean setter, so edits reach the bean without a
 * rebind. The flags are read and written only under synchronized(this), while the views and the
 * bean are used outside the lock.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.pbd.R;

public class ActivityBillBclinkUpdateBindingImpl extends ActivityBillBclinkUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 22 hold views that have ids but no bound value. Slots 1 to 7 are the bound
        // views and are found without entries here, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.image_ocr, 10);
        sViewsWithIds.put(R.id.image_pic, 11);
        sViewsWithIds.put(R.id.image_cancle_main, 12);
        sViewsWithIds.put(R.id.type_ok, 13);
        sViewsWithIds.put(R.id.image_cancle, 14);
        sViewsWithIds.put(R.id.success_text, 15);
        sViewsWithIds.put(R.id.type_fail, 16);
        sViewsWithIds.put(R.id.update_again_text, 17);
        sViewsWithIds.put(R.id.type_wait, 18);
        sViewsWithIds.put(R.id.type_wait_image, 19);
        sViewsWithIds.put(R.id.publisher_name_title, 20);
        sViewsWithIds.put(R.id.tv_publisher_num_title, 21);
        sViewsWithIds.put(R.id.confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on amt whenever its text changes, including changes made by
        // executeBindings itself.
        @Override
        public void onChange() {
            // Inverse of mParBean.amt
            //         is mParBean.setAmt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amt);
            // localize variables for thread safety
            // mParBean != null
            boolean mParBeanJavaLangObjectNull = false;
            // mParBean
            com.sybero.pbd.ui.business.bill.bclink.BillParBean mParBean = ActivityBillBclinkUpdateBindingImpl.this.mParBean;

            mParBeanJavaLangObjectNull = (mParBean) != (null);
            // With no bean set, the typed amount is dropped and lives only in the view.
            if (mParBeanJavaLangObjectNull) {
                mParBean.setAmt(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener billNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for billNo: the current text goes to setBillNo, or nowhere when the bean is
        // null.
        @Override
        public void onChange() {
            // Inverse of mParBean.billNo
            //         is mParBean.setBillNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billNo);
            // localize variables for thread safety
            // mParBean != null
            boolean mParBeanJavaLangObjectNull = false;
            // mParBean
            com.sybero.pbd.ui.business.bill.bclink.BillParBean mParBean = ActivityBillBclinkUpdateBindingImpl.this.mParBean;

            mParBeanJavaLangObjectNull = (mParBean) != (null);
            if (mParBeanJavaLangObjectNull) {
                mParBean.setBillNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener expireDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever the expireDate TextView's text is set, so dates shown through code are
        // also written to the bean.
        @Override
        public void onChange() {
            // Inverse of mParBean.expireDate
            //         is mParBean.setExpireDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDate);
            // localize variables for thread safety
            // mParBean
            com.sybero.pbd.ui.business.bill.bclink.BillParBean mParBean = ActivityBillBclinkUpdateBindingImpl.this.mParBean;
            // mParBean != null
            boolean mParBeanJavaLangObjectNull = false;

            mParBeanJavaLangObjectNull = (mParBean) != (null);
            if (mParBeanJavaLangObjectNull) {
                mParBean.setExpireDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener publisherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the publisherName text into the bean, or drops it when no bean is set.
        @Override
        public void onChange() {
            // Inverse of mParBean.publisherName
            //         is mParBean.setPublisherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publisherName);
            // localize variables for thread safety
            // mParBean != null
            boolean mParBeanJavaLangObjectNull = false;
            // mParBean
            com.sybero.pbd.ui.business.bill.bclink.BillParBean mParBean = ActivityBillBclinkUpdateBindingImpl.this.mParBean;

            mParBeanJavaLangObjectNull = (mParBean) != (null);
            if (mParBeanJavaLangObjectNull) {
                mParBean.setPublisherName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityBillBclinkUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: the root, seven bound views in slots 1 to 7, and fifteen id-only
        // views in slots 8 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBillBclinkUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.base.view.InputEdittext) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.dz.base.view.NoEmojiEditText) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.dz.base.view.NoEmojiEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // amt, billNo, publisherName and publisherNum get fixed text tags, and the other mapped
        // views get a null tag.
        this.amt.setTag("金额");
        this.bill.setTag(null);
        this.billNo.setTag("票号");
        this.discountDate.setTag(null);
        this.expireDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publisherName.setTag("承兑行名");
        this.publisherNum.setTag("承兑行号");
        setRootTag(root);
        // invalidateAll sets only 0x2, which still passes every 0x3 test, so the first pass both
        // fills the texts and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x2 bit already covers everything 0x1 would
                // do.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setParBean or invalidateAll call until the next executeBindings pass
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the parBean variable
        if (10 == variableId) {
            // A value that is not a BillParBean throws ClassCastException. Null passes and clears
            // the bean.
            setParBean((com.sybero.pbd.ui.business.bill.bclink.BillParBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParBean(@Nullable com.sybero.pbd.ui.business.bill.bclink.BillParBean ParBean) {
        // The field is set before the flag, so the pass that sees the flag reads the new bean.
        this.mParBean = ParBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 10 changed.
        notifyPropertyChanged(10);
        // Calls before the next pass run merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setParBean during the pass sets new bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parBeanDiscounterDate = null;
        java.lang.String parBeanExpireDate = null;
        java.lang.String parBeanPublisherName = null;
        java.lang.String parBeanBillNo = null;
        java.lang.String parBeanAmt = null;
        // If the bean is null, billType stays 0: the bill label becomes bank_bill, the length
        // limit is 12, and the null strings clear the text views.
        int parBeanBillType = 0;
        boolean parBeanBillTypeInt0 = false;
        boolean parBeanBillTypeInt1 = false;
        int publisherNumMaxLength = 0;
        com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;

        if ((dirtyFlags & 0x3L) != 0) {

                if (parBean != null) {
                    // read mParBean.discounterDate
                    parBeanDiscounterDate = parBean.getDiscounterDate();
                    // read mParBean.expireDate
                    parBeanExpireDate = parBean.getExpireDate();
                    // read mParBean.publisherName
                    parBeanPublisherName = parBean.getPublisherName();
                    // read mParBean.billNo
                    parBeanBillNo = parBean.getBillNo();
                    // read mParBean.billType
                    parBeanBillType = parBean.getBillType();
                    // read mParBean.amt
                    parBeanAmt = parBean.getAmt();
                }

                // read mParBean.billType == 0
                parBeanBillTypeInt0 = parBeanBillType == 0;
                // read mParBean.billType == 1
                parBeanBillTypeInt1 = parBeanBillType == 1;
            // 0x20 marks billType 0 and 0x10 marks every other type. Only 0x10 is read later,
            // where it decides the label.
            if ((dirtyFlags & 0x3L) != 0) {
                if (parBeanBillTypeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Inside the 0x10 case, 0x8 records billType 1 and 0x4 records anything else.
            if ((dirtyFlags & 0x10L) != 0) {
                if (parBeanBillTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (parBeanBillTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read condition (mParBean.billType == 1) ? (35) : (12)
            if (parBeanBillTypeInt1) {
                // billType 1 allows 35 characters in publisherNum. Any other value, including 0 or
                // a null bean, allows 12.
                publisherNumMaxLength = 35;
            }
            else {
                publisherNumMaxLength = 12;
            }
        }
        java.lang.String billText = null;
        // For example, billType 2 sets 0x10 and is not 1, so the label is fnc_bill. billType 1
        // gives comm_bill.
        if ((dirtyFlags & 0x10L) != 0) {

            if (parBeanBillTypeInt1) {
                    billText = this.bill.getResources().getString(R.string.comm_bill);
            }
            else {
                    billText = this.bill.getResources().getString(R.string.fnc_bill);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // billType 0 never sets 0x10, so billText is still null here and becomes
                // bank_bill.
                if (parBeanBillTypeInt0) {
                    billText = this.bill.getResources().getString(R.string.bank_bill);
                }
        }
        else {
            // When neither 0x1 nor 0x2 is set, no setter below runs, so this value is not used.
            billText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose text already matches, which avoids
            // a needless watcher callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amt, parBeanAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bill, billText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billNo, parBeanBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountDate, parBeanDiscounterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, parBeanExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherName, parBeanPublisherName);
            // This shortens the limit but leaves existing text in publisherNum as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.publisherNum, publisherNumMaxLength);
        }
        // Watchers are installed only on a full rebind, that is, the constructor's pass or a later
        // invalidateAll. A setParBean alone keeps the existing watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publisherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publisherNameandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes made inside a BillParBean do not refresh
        // the views. Only setParBean or invalidateAll does.
        return false;
    }
    // dirty flag: 0x1L parBean changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
