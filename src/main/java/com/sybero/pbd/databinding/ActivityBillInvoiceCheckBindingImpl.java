/*
 * Binds an invoice-check layout to a BillInvoiceCheckViewModel: it finds the layout's views,
 * pushes the view model's observable values into text, visibility and image properties, and sends
 * edits and clicks back to the view model. A change arrives through onFieldChange or setVm, which
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, refreshes just the views whose bits are set, and re-registers a listener on each
 * observable it reads. Bits 0x1 to 0x800 stand for the twelve observed fields, 0x1000 for the vm
 * variable and 0x2000 for a full invalidation. Text watchers write edited text back to the view
 * model, and six click listeners pass clicks to view-model methods through
 * _internalCallbackOnClick.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybero.pbd.R;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id, so one method handles every click in
 * the layout.
 */
public class ActivityBillInvoiceCheckBindingImpl extends ActivityBillInvoiceCheckBinding implements com.sybero.pbd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     * mapBindings uses it to place those views in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 37, 38 and 39 come only from this table. The constructor passes them to the
        // superclass but never clears their tags, because no expression binds them.
        sViewsWithIds.put(R.id.iv_bill_invoice_back, 37);
        sViewsWithIds.put(R.id.tv_bill_invoice_title, 38);
        sViewsWithIds.put(R.id.update_again_text, 39);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.ScrollView mboundView2;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView30;
    private final android.widget.LinearLayout mboundView31;
    private final android.widget.LinearLayout mboundView32;
    private final android.widget.ImageView mboundView33;
    private final android.widget.TextView mboundView36;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener wraps this binding plus a fixed source id from 1 to 6. The ids must match the
     * cases in _internalCallbackOnClick, or a click would reach no method or the wrong one.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Two-way path for the acceptor-name EditText: when its text changes, the current string is
     * pushed into vm.acptDrftPrevNmLiveData. Because that is an ObservableField, the set call
     * fires onFieldChange case 6 and leads to a rebind that mirrors the value into
     * tvBillInvoiceAcptDrftPrevNm.
     */
    private InverseBindingListener etBillInvoiceAcptDrftPrevNmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.acptDrftPrevNmLiveData.get()
            //         is vm.acptDrftPrevNmLiveData.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBillInvoiceAcptDrftPrevNm);
            // localize variables for thread safety
            // vm.acptDrftPrevNmLiveData != null
            boolean vmAcptDrftPrevNmLiveDataJavaLangObjectNull = false;
            // vm.acptDrftPrevNmLiveData
            androidx.databinding.ObservableField<java.lang.String> vmAcptDrftPrevNmLiveData = null;
            // vm
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;



            // mVm is copied into a local first so a concurrent setVm cannot swap the view model
            // between the null check and the use.
            vmAcptDrftPrevNmLiveDataJavaLangObjectNull = (vm) != (null);
            if (vmAcptDrftPrevNmLiveDataJavaLangObjectNull) {


                // The observable field itself may be null on the view model, so it is checked
                // before use as well.
                vmAcptDrftPrevNmLiveData = vm.acptDrftPrevNmLiveData;

                // If either vm or its field is null, the typed text is dropped and nothing is
                // stored.
                vmAcptDrftPrevNmLiveDataJavaLangObjectNull = (vmAcptDrftPrevNmLiveData) != (null);
                if (vmAcptDrftPrevNmLiveDataJavaLangObjectNull) {




                    // Only this ObservableField.set notifies observers. The bean-field listeners
                    // below assign plain fields and trigger no rebind.
                    vmAcptDrftPrevNmLiveData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the check-code EditText text into vm.invoiceBean.get().invoiceCheckCode. The write is
     * a direct field assignment on the bean, so no observer is told and the read-only copy in
     * tvBillInvoiceCheckCode is not refreshed until vm.invoiceBean itself changes.
     */
    private InverseBindingListener etBillInvoiceCheckCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.invoiceBean.get().invoiceCheckCode
            //         is vm.invoiceBean.get().invoiceCheckCode = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBillInvoiceCheckCode);
            // localize variables for thread safety
            // vm
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;
            // vm.invoiceBean
            androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> vmInvoiceBean = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.invoiceBean != null
            boolean vmInvoiceBeanJavaLangObjectNull = false;
            // vm.invoiceBean.get()
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean vmInvoiceBeanGet = null;


            // Three null checks follow: the view model, its invoiceBean ObservableField, and the
            // bean held inside it. A null at any level silently discards the edit.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The field is read from the local vm, not from mVm, to keep the local snapshot
                // taken at entry.
                vmInvoiceBean = vm.invoiceBean;

                vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBean) != (null);
                if (vmInvoiceBeanJavaLangObjectNull) {


                    // get() can return null even when the ObservableField exists, for example
                    // before any bean has been set.
                    vmInvoiceBeanGet = vmInvoiceBean.get();






                    // The same boolean is reused for the bean check once the field check has
                    // passed.
                    vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBeanGet) != (null);
                    if (vmInvoiceBeanJavaLangObjectNull) {




                        // A plain field write: the bean's observers, if any, are not notified.
                        vmInvoiceBeanGet.invoiceCheckCode = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the check-code listener, for etBillInvoiceCode into invoiceCode. The text is
     * stored verbatim, with no trimming or validation.
     */
    private InverseBindingListener etBillInvoiceCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.invoiceBean.get().invoiceCode
            //         is vm.invoiceBean.get().invoiceCode = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBillInvoiceCode);
            // localize variables for thread safety
            // vm.invoiceBean != null
            boolean vmInvoiceBeanJavaLangObjectNull = false;
            // vm.invoiceBean
            androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> vmInvoiceBean = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;
            // vm.invoiceBean.get()
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean vmInvoiceBeanGet = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceBean = vm.invoiceBean;

                vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBean) != (null);
                if (vmInvoiceBeanJavaLangObjectNull) {


                    vmInvoiceBeanGet = vmInvoiceBean.get();






                    vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBeanGet) != (null);
                    if (vmInvoiceBeanJavaLangObjectNull) {




                        // Stored as typed. A blank field stores the empty string that
                        // getTextString returns, not null.
                        vmInvoiceBeanGet.invoiceCode = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Copies the amount EditText into invoiceMoney as a String. No numeric parsing happens here,
     * so non-numeric input is stored unchanged.
     */
    private InverseBindingListener etBillInvoiceMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.invoiceBean.get().invoiceMoney
            //         is vm.invoiceBean.get().invoiceMoney = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBillInvoiceMoney);
            // localize variables for thread safety
            // vm.invoiceBean.get()
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean vmInvoiceBeanGet = null;
            // vm.invoiceBean != null
            boolean vmInvoiceBeanJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.invoiceBean
            androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> vmInvoiceBean = null;
            // vm
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceBean = vm.invoiceBean;

                vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBean) != (null);
                if (vmInvoiceBeanJavaLangObjectNull) {


                    vmInvoiceBeanGet = vmInvoiceBean.get();







                    vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBeanGet) != (null);
                    if (vmInvoiceBeanJavaLangObjectNull) {



                        // Direct field write, so the mirrored tvBillInvoiceMoney keeps its old
                        // text until vm.invoiceBean changes.
                        vmInvoiceBeanGet.invoiceMoney = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same pattern for etBillInvoiceNumber into invoiceNumber.
     */
    private InverseBindingListener etBillInvoiceNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.invoiceBean.get().invoiceNumber
            //         is vm.invoiceBean.get().invoiceNumber = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBillInvoiceNumber);
            // localize variables for thread safety
            // vm
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;
            // vm.invoiceBean != null
            boolean vmInvoiceBeanJavaLangObjectNull = false;
            // vm.invoiceBean
            androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> vmInvoiceBean = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.invoiceBean.get()
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean vmInvoiceBeanGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceBean = vm.invoiceBean;

                vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBean) != (null);
                if (vmInvoiceBeanJavaLangObjectNull) {


                    vmInvoiceBeanGet = vmInvoiceBean.get();






                    vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBeanGet) != (null);
                    if (vmInvoiceBeanJavaLangObjectNull) {




                        // Bean field assignment without notification, like the other bean-backed
                        // listeners.
                        vmInvoiceBeanGet.invoiceNumber = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Watches tvBannerTimeSelect, a TextView, so it fires whenever that text is set from code
     * rather than typed. Each change is copied into vm.invoiceBean.get().invoiceData.
     */
    private InverseBindingListener tvBannerTimeSelectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.invoiceBean.get().invoiceData
            //         is vm.invoiceBean.get().invoiceData = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBannerTimeSelect);
            // localize variables for thread safety
            // vm
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;
            // vm.invoiceBean.get() != null
            boolean vmInvoiceBeanJavaLangObjectNull = false;
            // vm.invoiceBean
            androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> vmInvoiceBean1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.invoiceBean != null
            boolean vmInvoiceBeanJavaLangObjectNull1 = false;
            // vm.invoiceBean.get()
            com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean vmInvoiceBeanGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInvoiceBean1 = vm.invoiceBean;

                vmInvoiceBeanJavaLangObjectNull1 = (vmInvoiceBean1) != (null);
                if (vmInvoiceBeanJavaLangObjectNull1) {


                    vmInvoiceBeanGet = vmInvoiceBean1.get();







                    vmInvoiceBeanJavaLangObjectNull = (vmInvoiceBeanGet) != (null);
                    if (vmInvoiceBeanJavaLangObjectNull) {



                        // Because executeBindings also sets this view's text from invoiceData, a
                        // rebind writes the same string straight back into the bean through this
                        // listener.
                        vmInvoiceBeanGet.invoiceData = callbackArg_0;
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 40-slot array,
     * indices 0 to 39, with the views found by binding tag or by the ids in sViewsWithIds.
     */
    public ActivityBillInvoiceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 40 must cover the highest slot used, 39, or the array lookups in the private constructor
        // would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and hands the named views to the superclass. It keeps the unnamed
     * bound views, mboundView*, as fields of this class.
     */
    private ActivityBillInvoiceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding tracks. It matches the localFieldId
        // range 0 to 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.sybero.pbd.widget.view.bannerView.BannerView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tags that mapBindings used to find each bound view, which leaves the tag free
        // for other code.
        this.bvBanner.setTag(null);
        this.etBillInvoiceAcptDrftPrevNm.setTag(null);
        this.etBillInvoiceCheckCode.setTag(null);
        this.etBillInvoiceCode.setTag(null);
        this.etBillInvoiceMoney.setTag(null);
        this.etBillInvoiceNumber.setTag(null);
        this.llBillInvoiceEdit.setTag(null);
        this.llBillInvoiceText.setTag(null);
        // Each mboundViewN field is slot N of the bindings array. The cast types must match the
        // views in the layout, or a ClassCastException is thrown here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBannerTimeSelect.setTag(null);
        this.tvBillInvoiceAcptDrftPrevNm.setTag(null);
        this.tvBillInvoiceBillAmount.setTag(null);
        this.tvBillInvoiceCheckCode.setTag(null);
        this.tvBillInvoiceCode.setTag(null);
        this.tvBillInvoiceData.setTag(null);
        this.tvBillInvoiceDiscountDate.setTag(null);
        this.tvBillInvoiceDraweeBank.setTag(null);
        this.tvBillInvoiceMaturityDate.setTag(null);
        this.tvBillInvoiceMoney.setTag(null);
        this.tvBillInvoiceNumber.setTag(null);
        this.tvBillInvoicePro1.setTag(null);
        this.tvBillInvoicePro2.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.sybero.pbd.generated.callback.OnClickListener(this, 2);
        // Listeners are created once here and kept in final fields. executeBindings attaches them
        // only on a full invalidation, bit 0x2000.
        mCallback1 = new com.sybero.pbd.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.sybero.pbd.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.sybero.pbd.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.sybero.pbd.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.sybero.pbd.generated.callback.OnClickListener(this, 3);
        // Sets mDirtyFlags to 0x2000 and requests the first rebind. Since every mask in
        // executeBindings includes 0x2000, the first pass refreshes every view and attaches all
        // watchers and click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. The value is assigned, not OR-ed, because 0x2000 alone already
     * selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this, like every read and write of mDirtyFlags, because observable
                // callbacks and setVm may run on other threads.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the rebind. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind has been requested but executeBindings has
     * not yet consumed the flags.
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
     * Generic setter used when the variable is set by id rather than through setVm.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and is cleared for unknown ids, so the caller learns whether this layout has
        // such a variable.
        boolean variableSet = true;
        // variable id 12 is vm
        if (12 == variableId) {
            setVm((com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel) variable);
        }
        else {
            // Any id other than 12 is ignored and reported as not set, and the passed object is
            // not touched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x1000. Every read block in executeBindings tests
     * 0x1000, so the next pass re-reads all twelve observables from the new model and moves each
     * registration from the old model's fields to the new ones.
     */
    @Override
    public void setVm(com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel Vm) {
        // The assignment itself is outside the lock. Only the dirty bit is updated under
        // synchronization.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already set by pending field changes.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding, keyed by variable id 12, learn that vm was replaced.
        notifyPropertyChanged(12);
        // Schedules executeBindings. Calling setVm several times before it runs still leads to one
        // pass using the latest model.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the index given to
     * updateRegistration in executeBindings, so case n must map to the same observable registered
     * under n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId. For example, case 4, invoiceBean, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaturityDateBindingData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsNoLoadData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsProcelSelectedLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsUper300wLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmInvoiceBean((androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean>) object, fieldId);
            case 5 :
                return onChangeVmDiscountDateBindingData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAcptDrftPrevNmLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDraweeBankBindingData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAcptDrftPrevIsHas((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsAddedLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmBillAmountBindingData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmInvoiceSumMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 are not tracked here and cause no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmMaturityDateBindingData(androidx.databinding.ObservableField<java.lang.String> VmMaturityDateBindingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for isNoLoadData, which drives the visibility of mboundView1, mboundView2,
     * mboundView32 and mboundView36.
     */
    private boolean onChangeVmIsNoLoadData(androidx.databinding.ObservableBoolean VmIsNoLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for isProcelSelectedLiveData, which picks the drawable on mboundView33.
     */
    private boolean onChangeVmIsProcelSelectedLiveData(androidx.databinding.ObservableBoolean VmIsProcelSelectedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for isUper300wLiveData. The bit appears in both the 0x3008 and 0x3208 masks, so it
     * refreshes the banner group and also the combined isAdded visibility.
     */
    private boolean onChangeVmIsUper300wLiveData(androidx.databinding.ObservableBoolean VmIsUper300wLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 only when the whole ObservableField changes. Writes to plain fields of the held
     * bean do not reach this method.
     */
    private boolean onChangeVmInvoiceBean(androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> VmInvoiceBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for discountDateBindingData.
     */
    private boolean onChangeVmDiscountDateBindingData(androidx.databinding.ObservableField<java.lang.String> VmDiscountDateBindingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 for acptDrftPrevNmLiveData. This also fires after the acceptor-name EditText
     * pushes text through its inverse listener.
     */
    private boolean onChangeVmAcptDrftPrevNmLiveData(androidx.databinding.ObservableField<java.lang.String> VmAcptDrftPrevNmLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80 for draweeBankBindingData.
     */
    private boolean onChangeVmDraweeBankBindingData(androidx.databinding.ObservableField<java.lang.String> VmDraweeBankBindingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100 for acptDrftPrevIsHas, which swaps mboundView11 and mboundView9.
     */
    private boolean onChangeVmAcptDrftPrevIsHas(androidx.databinding.ObservableBoolean VmAcptDrftPrevIsHas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 for isAddedLiveData.
     */
    private boolean onChangeVmIsAddedLiveData(androidx.databinding.ObservableBoolean VmIsAddedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400 for billAmountBindingData.
     */
    private boolean onChangeVmBillAmountBindingData(androidx.databinding.ObservableField<java.lang.String> VmBillAmountBindingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800 for invoiceSumMoney, shown in mboundView7.
     */
    private boolean onChangeVmInvoiceSumMoney(androidx.databinding.ObservableField<java.lang.String> VmInvoiceSumMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind. The first half reads values and registers observers for each
     * dirty group. The second half writes the views whose masks match. Each mask is the field bit
     * plus 0x1000 and 0x2000, so a vm swap or full invalidation refreshes every group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a local copy and clears the field in one locked step. A change that arrives during
        // this pass sets a fresh bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<java.lang.String> vmMaturityDateBindingData = null;
        java.lang.String vmMaturityDateBindingDataGet = null;
        androidx.databinding.ObservableBoolean vmIsNoLoadData = null;
        boolean vmIsNoLoadDataGet = false;
        int vmIsNoLoadDataViewVisibleViewGone = 0;
        int vmIsNoLoadDataViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean vmIsProcelSelectedLiveData = null;
        boolean vmIsProcelSelectedLiveDataGet = false;
        android.graphics.drawable.Drawable vmIsProcelSelectedLiveDataIc_protocel_selectedIc_protocal_unselcted = null;
        androidx.databinding.ObservableBoolean vmIsUper300wLiveData = null;
        boolean vmIsUper300wLiveDataGet = false;
        int vmIsUper300wLiveDataViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean> vmInvoiceBean = null;
        com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean vmInvoiceBeanGet = null;
        int vmInvoiceBeanCheckState = 0;
        boolean vmInvoiceBeanCheckStateEqual1 = false;
        boolean vmInvoiceBeanCheckStateEqual2 = false;
        java.lang.String vmInvoiceBeanInvoiceMoney = null;
        java.lang.String vmInvoiceBeanInvoiceNumber = null;
        java.lang.String vmInvoiceBeanInvoiceCheckCode = null;
        java.lang.String vmInvoiceBeanInvoiceData = null;
        java.lang.String vmInvoiceBeanInvoiceCheckResult = null;
        java.lang.String vmInvoiceBeanInvoiceCode = null;
        int vmInvoiceBeanCheckStateEqual1ViewVisibleViewGone = 0;
        int vmInvoiceBeanCheckStateEqual1ViewGoneViewVisible = 0;
        int vmInvoiceBeanCheckStateEqual2ViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> vmDiscountDateBindingData1 = null;
        java.lang.String vmDiscountDateBindingData = null;
        androidx.databinding.ObservableField<java.lang.String> vmAcptDrftPrevNmLiveData2 = null;
        java.lang.String vmAcptDrftPrevNmLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> vmDraweeBankBindingData1 = null;
        java.lang.String vmDraweeBankBindingData = null;
        androidx.databinding.ObservableBoolean vmAcptDrftPrevIsHas = null;
        boolean vmAcptDrftPrevIsHasGet = false;
        int vmAcptDrftPrevIsHasViewGoneViewVisible = 0;
        int vmAcptDrftPrevIsHasViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean vmIsAddedLiveData = null;
        boolean vmIsAddedLiveDataGet = false;
        boolean vmIsAddedLiveDataOrNotUper300w = false;
        int vmIsAddedLiveDataOrNotUper300wViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBillAmountBindingData2 = null;
        java.lang.String vmBillAmountBindingData3 = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceSumMoney1 = null;
        java.lang.String vmInvoiceSumMoney = null;
        // One read of mVm, so the whole pass uses a single view model even if setVm runs
        // meanwhile.
        com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm = mVm;

        // 0x3fff covers bits 0x1 to 0x2000, every externally set bit. When none is set, all reads
        // are skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // A null vm leaves the observable null. updateRegistration with null then removes any
            // earlier listener, and the view gets a null string.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.maturityDateBindingData
                        vmMaturityDateBindingData = vm.maturityDateBindingData;
                    }
                // Registers under index 0 so onFieldChange case 0 sees later changes. The
                // registration must happen before get() so no change between the two is missed.
                updateRegistration(0, vmMaturityDateBindingData);


                // Null observable leaves the value null, which setText shows as empty text.
                if (vmMaturityDateBindingData != null) {
                    // read vm.maturityDateBindingData.get()
                    vmMaturityDateBindingDataGet = vmMaturityDateBindingData.get();
                }
            }
            // Derives two opposite visibilities from isNoLoadData. If it is true, mboundView1 is
            // VISIBLE while mboundView2, mboundView32 and mboundView36 are GONE. If it is false,
            // the reverse holds.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.isNoLoadData
                        vmIsNoLoadData = vm.isNoLoadData;
                    }
                updateRegistration(1, vmIsNoLoadData);


                if (vmIsNoLoadData != null) {
                    // read vm.isNoLoadData.get()
                    vmIsNoLoadDataGet = vmIsNoLoadData.get();
                }
                // The high bits set here, above 0x2000, exist only in the local copy and record
                // which branch was taken during this pass.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(vmIsNoLoadDataGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read vm.isNoLoadData.get() ? View.VISIBLE : View.GONE
                vmIsNoLoadDataViewVisibleViewGone = ((vmIsNoLoadDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isNoLoadData.get() ? View.GONE : View.VISIBLE
                vmIsNoLoadDataViewGoneViewVisible = ((vmIsNoLoadDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Chooses ic_protocel_selected when isProcelSelectedLiveData is true, else
            // ic_protocal_unselcted. A null vm or field counts as false and shows the unselected
            // drawable.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.isProcelSelectedLiveData
                        vmIsProcelSelectedLiveData = vm.isProcelSelectedLiveData;
                    }
                updateRegistration(2, vmIsProcelSelectedLiveData);


                if (vmIsProcelSelectedLiveData != null) {
                    // read vm.isProcelSelectedLiveData.get()
                    vmIsProcelSelectedLiveDataGet = vmIsProcelSelectedLiveData.get();
                }

                // Drawables are loaded through AppCompatResources with mboundView33's context so
                // vector drawables load on older platform versions.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(vmIsProcelSelectedLiveDataGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read vm.isProcelSelectedLiveData.get() ? ic_protocel_selected : ic_protocal_unselcted
                vmIsProcelSelectedLiveDataIc_protocel_selectedIc_protocal_unselcted = ((vmIsProcelSelectedLiveDataGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView33.getContext(), R.drawable.ic_protocel_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView33.getContext(), R.drawable.ic_protocal_unselcted));
            }
            // isUper300wLiveData true shows bvBanner, mboundView14 and mboundView7. False or null
            // hides them with GONE.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.isUper300wLiveData
                        vmIsUper300wLiveData = vm.isUper300wLiveData;
                    }
                // Registered under index 3. The same observable may be registered again in the
                // 0x4000000 block below.
                updateRegistration(3, vmIsUper300wLiveData);


                if (vmIsUper300wLiveData != null) {
                    // read vm.isUper300wLiveData.get()
                    vmIsUper300wLiveDataGet = vmIsUper300wLiveData.get();
                }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(vmIsUper300wLiveDataGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read vm.isUper300wLiveData.get() ? View.VISIBLE : View.GONE
                vmIsUper300wLiveDataViewVisibleViewGone = ((vmIsUper300wLiveDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads every invoice field at once whenever the invoiceBean ObservableField changes,
            // the vm is swapped or a full invalidation runs. Edits written straight into the bean
            // by the inverse listeners do not trigger this block.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceBean
                        vmInvoiceBean = vm.invoiceBean;
                    }
                // Listens to the ObservableField only, not to the bean's own fields.
                updateRegistration(4, vmInvoiceBean);


                if (vmInvoiceBean != null) {
                    // read vm.invoiceBean.get()
                    vmInvoiceBeanGet = vmInvoiceBean.get();
                }


                // With a null bean, checkState stays 0 and every string stays null, so the edit
                // layout shows and the text layout and result views are hidden.
                if (vmInvoiceBeanGet != null) {
                    // read vm.invoiceBean.get().checkState
                    vmInvoiceBeanCheckState = vmInvoiceBeanGet.checkState;
                    // read vm.invoiceBean.get().invoiceData
                    vmInvoiceBeanInvoiceData = vmInvoiceBeanGet.invoiceData;
                    // read vm.invoiceBean.get().invoiceCheckCode
                    vmInvoiceBeanInvoiceCheckCode = vmInvoiceBeanGet.invoiceCheckCode;
                    // read vm.invoiceBean.get().invoiceNumber
                    vmInvoiceBeanInvoiceNumber = vmInvoiceBeanGet.invoiceNumber;
                    // read vm.invoiceBean.get().invoiceCheckResult
                    vmInvoiceBeanInvoiceCheckResult = vmInvoiceBeanGet.invoiceCheckResult;
                    // read vm.invoiceBean.get().invoiceCode
                    vmInvoiceBeanInvoiceCode = vmInvoiceBeanGet.invoiceCode;
                    // read vm.invoiceBean.get().invoiceMoney
                    vmInvoiceBeanInvoiceMoney = vmInvoiceBeanGet.invoiceMoney;
                }


                // read vm.invoiceBean.get().checkState==1
                vmInvoiceBeanCheckStateEqual1 = ((vmInvoiceBeanCheckState) == (1));
                // read vm.invoiceBean.get().checkState==2
                vmInvoiceBeanCheckStateEqual2 = ((vmInvoiceBeanCheckState) == (2));
                // checkState 1 shows llBillInvoiceText and mboundView31 and hides
                // llBillInvoiceEdit and mboundView30. Any other value, including 0 and 2, does the
                // opposite.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(vmInvoiceBeanCheckStateEqual1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // checkState 2 alone makes mboundView28 and mboundView29 VISIBLE. For example,
                // with checkState 2 the edit layout, mboundView30 and the two result views all
                // show.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(vmInvoiceBeanCheckStateEqual2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read vm.invoiceBean.get().checkState==1 ? View.VISIBLE : View.GONE
                vmInvoiceBeanCheckStateEqual1ViewVisibleViewGone = ((vmInvoiceBeanCheckStateEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.invoiceBean.get().checkState==1 ? View.GONE : View.VISIBLE
                vmInvoiceBeanCheckStateEqual1ViewGoneViewVisible = ((vmInvoiceBeanCheckStateEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.invoiceBean.get().checkState==2 ? View.VISIBLE : View.GONE
                vmInvoiceBeanCheckStateEqual2ViewVisibleViewGone = ((vmInvoiceBeanCheckStateEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Plain string read for the discount date. A null vm or field yields null text.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.discountDateBindingData
                        vmDiscountDateBindingData1 = vm.discountDateBindingData;
                    }
                updateRegistration(5, vmDiscountDateBindingData1);


                if (vmDiscountDateBindingData1 != null) {
                    // read vm.discountDateBindingData.get()
                    vmDiscountDateBindingData = vmDiscountDateBindingData1.get();
                }
            }
            // Reads acptDrftPrevNmLiveData as the shared source for both the EditText and its
            // read-only TextView.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.acptDrftPrevNmLiveData
                        vmAcptDrftPrevNmLiveData2 = vm.acptDrftPrevNmLiveData;
                    }
                updateRegistration(6, vmAcptDrftPrevNmLiveData2);


                if (vmAcptDrftPrevNmLiveData2 != null) {
                    // read vm.acptDrftPrevNmLiveData.get()
                    vmAcptDrftPrevNmLiveData = vmAcptDrftPrevNmLiveData2.get();
                }
            }
            // Plain string read for the drawee bank.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.draweeBankBindingData
                        vmDraweeBankBindingData1 = vm.draweeBankBindingData;
                    }
                updateRegistration(7, vmDraweeBankBindingData1);


                if (vmDraweeBankBindingData1 != null) {
                    // read vm.draweeBankBindingData.get()
                    vmDraweeBankBindingData = vmDraweeBankBindingData1.get();
                }
            }
            // acptDrftPrevIsHas true shows mboundView11 and hides mboundView9. False or null does
            // the reverse.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.acptDrftPrevIsHas
                        vmAcptDrftPrevIsHas = vm.acptDrftPrevIsHas;
                    }
                updateRegistration(8, vmAcptDrftPrevIsHas);


                if (vmAcptDrftPrevIsHas != null) {
                    // read vm.acptDrftPrevIsHas.get()
                    vmAcptDrftPrevIsHasGet = vmAcptDrftPrevIsHas.get();
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(vmAcptDrftPrevIsHasGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read vm.acptDrftPrevIsHas.get() ? View.GONE : View.VISIBLE
                vmAcptDrftPrevIsHasViewGoneViewVisible = ((vmAcptDrftPrevIsHasGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.acptDrftPrevIsHas.get() ? View.VISIBLE : View.GONE
                vmAcptDrftPrevIsHasViewVisibleViewGone = ((vmAcptDrftPrevIsHasGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x3208 includes the isUper300w bit 0x8, so this block also runs when only
            // isUper300wLiveData changed. The combined visibility below depends on both values.
            if ((dirtyFlags & 0x3208L) != 0) {

                    if (vm != null) {
                        // read vm.isAddedLiveData
                        vmIsAddedLiveData = vm.isAddedLiveData;
                    }
                updateRegistration(9, vmIsAddedLiveData);


                if (vmIsAddedLiveData != null) {
                    // read vm.isAddedLiveData.get()
                    vmIsAddedLiveDataGet = vmIsAddedLiveData.get();
                }
                // 0x4000000 marks isAddedLiveData as false. Only then is isUper300wLiveData
                // needed, which gives the || in the expression its short-circuit behaviour.
                if((dirtyFlags & 0x3208L) != 0) {
                    if(vmIsAddedLiveDataGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Plain string read for the bill amount.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.billAmountBindingData
                        vmBillAmountBindingData2 = vm.billAmountBindingData;
                    }
                updateRegistration(10, vmBillAmountBindingData2);


                if (vmBillAmountBindingData2 != null) {
                    // read vm.billAmountBindingData.get()
                    vmBillAmountBindingData3 = vmBillAmountBindingData2.get();
                }
            }
            // Plain string read for the invoice sum, shown in mboundView7.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceSumMoney
                        vmInvoiceSumMoney1 = vm.invoiceSumMoney;
                    }
                updateRegistration(11, vmInvoiceSumMoney1);


                if (vmInvoiceSumMoney1 != null) {
                    // read vm.invoiceSumMoney.get()
                    vmInvoiceSumMoney = vmInvoiceSumMoney1.get();
                }
            }
        }
        // Reached only when isAddedLiveData read false in this pass. The result of the OR is then
        // simply the negation of isUper300wLiveData.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // vm.isAddedLiveData is false, so vm.isUper300wLiveData decides

                    if (vm != null) {
                        // read vm.isUper300wLiveData
                        vmIsUper300wLiveData = vm.isUper300wLiveData;
                    }
                // Registering again under index 3 keeps the isUper300w listener in place even when
                // the 0x3008 block was skipped in this pass.
                updateRegistration(3, vmIsUper300wLiveData);


                if (vmIsUper300wLiveData != null) {
                    // read vm.isUper300wLiveData.get()
                    vmIsUper300wLiveDataGet = vmIsUper300wLiveData.get();
                }
            // Repeats the branch marking of the 0x3008 block on the local flags for the value just
            // read.
            if ((dirtyFlags & 0x3008L) != 0) {
                if(vmIsUper300wLiveDataGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read !vm.isUper300wLiveData.get()
            vmIsAddedLiveDataOrNotUper300w = !vmIsUper300wLiveDataGet;
        }
        // Finishes isAdded || !isUper300w and turns it into visibility for mboundView15 and
        // mboundView8. Examples: isAdded false and isUper300w true gives false, so both are
        // VISIBLE. isAdded true gives GONE regardless. Both false gives true, so both are GONE.
        if ((dirtyFlags & 0x3208L) != 0) {

                // read vm.isAddedLiveData.get() || !vm.isUper300wLiveData.get()
                if (vmIsAddedLiveDataGet) {
                    // When isAdded is true the earlier block was skipped, so the OR is forced true
                    // here.
                    vmIsAddedLiveDataOrNotUper300w = true;
                }
                // Records the outcome of the OR in a local branch bit, like the other conditional
                // blocks.
                if((dirtyFlags & 0x3208L) != 0) {
                    if(vmIsAddedLiveDataOrNotUper300w) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read (vm.isAddedLiveData.get() || !vm.isUper300wLiveData.get()) ? View.GONE : View.VISIBLE
                vmIsAddedLiveDataOrNotUper300wViewGoneViewVisible = ((vmIsAddedLiveDataOrNotUper300w) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view writes start here. Each uses the values computed above for the matching mask.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.bvBanner.setVisibility(vmIsUper300wLiveDataViewVisibleViewGone);
            this.mboundView14.setVisibility(vmIsUper300wLiveDataViewVisibleViewGone);
            this.mboundView7.setVisibility(vmIsUper300wLiveDataViewVisibleViewGone);
        }
        // Writes the same acceptor name to the EditText and its read-only TextView. On the first
        // pass this runs before the 0x2000 block attaches the watcher, so the initial value does
        // not echo back.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillInvoiceAcptDrftPrevNm, vmAcptDrftPrevNmLiveData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceAcptDrftPrevNm, vmAcptDrftPrevNmLiveData);
        }
        // Runs only on a full invalidation, at construction or after invalidateAll, not on setVm.
        // Watchers and click listeners read mVm when they fire, so they stay valid after a vm
        // swap.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillInvoiceAcptDrftPrevNm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBillInvoiceAcptDrftPrevNmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillInvoiceCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBillInvoiceCheckCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillInvoiceCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBillInvoiceCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillInvoiceMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBillInvoiceMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillInvoiceNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBillInvoiceNumberandroidTextAttrChanged);
            // Ids 1 and 2, startCheck and deleteInvoice, go on mboundView30 and mboundView31, the
            // pair toggled by checkState == 1.
            this.mboundView30.setOnClickListener(mCallback1);
            this.mboundView31.setOnClickListener(mCallback2);
            this.mboundView33.setOnClickListener(mCallback3);
            this.mboundView36.setOnClickListener(mCallback6);
            // Attached even though tvBannerTimeSelect is a TextView, so text set on it from code,
            // including by this method, is copied into invoiceData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBannerTimeSelect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBannerTimeSelectandroidTextAttrChanged);
            this.tvBillInvoicePro1.setOnClickListener(mCallback4);
            this.tvBillInvoicePro2.setOnClickListener(mCallback5);
        }
        // Writes all invoice strings to both the editable and the read-only views. This block runs
        // after the watchers are attached, so each change of EditText text here also fires its
        // inverse listener, which stores the same string back into the bean.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillInvoiceCheckCode, vmInvoiceBeanInvoiceCheckCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillInvoiceCode, vmInvoiceBeanInvoiceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillInvoiceMoney, vmInvoiceBeanInvoiceMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillInvoiceNumber, vmInvoiceBeanInvoiceNumber);
            // The edit and text layouts always receive opposite visibilities, so exactly one of
            // them shows.
            this.llBillInvoiceEdit.setVisibility(vmInvoiceBeanCheckStateEqual1ViewGoneViewVisible);
            this.llBillInvoiceText.setVisibility(vmInvoiceBeanCheckStateEqual1ViewVisibleViewGone);
            // mboundView29 shows invoiceCheckResult. Both result views appear only for checkState
            // 2.
            this.mboundView28.setVisibility(vmInvoiceBeanCheckStateEqual2ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmInvoiceBeanInvoiceCheckResult);
            this.mboundView29.setVisibility(vmInvoiceBeanCheckStateEqual2ViewVisibleViewGone);
            this.mboundView30.setVisibility(vmInvoiceBeanCheckStateEqual1ViewGoneViewVisible);
            this.mboundView31.setVisibility(vmInvoiceBeanCheckStateEqual1ViewVisibleViewGone);
            // Feeds tvBannerTimeSelect from invoiceData, which triggers its watcher and the
            // write-back described above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerTimeSelect, vmInvoiceBeanInvoiceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceCheckCode, vmInvoiceBeanInvoiceCheckCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceCode, vmInvoiceBeanInvoiceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceData, vmInvoiceBeanInvoiceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceMoney, vmInvoiceBeanInvoiceMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceNumber, vmInvoiceBeanInvoiceNumber);
        }
        // mboundView1 gets the opposite visibility of the other three views, so a no-data view and
        // the content swap places.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView1.setVisibility(vmIsNoLoadDataViewVisibleViewGone);
            this.mboundView2.setVisibility(vmIsNoLoadDataViewGoneViewVisible);
            this.mboundView32.setVisibility(vmIsNoLoadDataViewGoneViewVisible);
            this.mboundView36.setVisibility(vmIsNoLoadDataViewGoneViewVisible);
        }
        // mboundView11 and mboundView9 are toggled in opposite directions by acptDrftPrevIsHas.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView11.setVisibility(vmAcptDrftPrevIsHasViewVisibleViewGone);
            this.mboundView9.setVisibility(vmAcptDrftPrevIsHasViewGoneViewVisible);
        }
        // Both views share one visibility from the combined isAdded and isUper300w condition.
        if ((dirtyFlags & 0x3208L) != 0) {

            this.mboundView15.setVisibility(vmIsAddedLiveDataOrNotUper300wViewGoneViewVisible);
            this.mboundView8.setVisibility(vmIsAddedLiveDataOrNotUper300wViewGoneViewVisible);
        }
        // Sets the drawable chosen earlier, which reflects the isProcelSelected state.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView33, vmIsProcelSelectedLiveDataIc_protocel_selectedIc_protocal_unselcted);
        }
        // The invoice sum goes to mboundView7, whose visibility follows isUper300wLiveData.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmInvoiceSumMoney);
        }
        // Text writes for the read-only bill details follow. A null value shows as empty text.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceBillAmount, vmBillAmountBindingData3);
        }
        // Discount date text.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceDiscountDate, vmDiscountDateBindingData);
        }
        // Drawee bank text.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceDraweeBank, vmDraweeBankBindingData);
        }
        // Maturity date text.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInvoiceMaturityDate, vmMaturityDateBindingDataGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to each OnClickListener in the constructor. The clicked view
        // is forwarded to the view-model method unchanged.
        switch(sourceId) {
            // Id 2, the listener on mboundView31, deletes the invoice. As in every case, a null vm
            // at click time makes the click do nothing.
            case 2: {
                // vm
                com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;


                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    // mVm is read at click time, so after setVm the listeners call the new model
                    // without being reattached.
                    vm1.deleteInvoice(callbackArg_0);
                }
                break;
            }
            // Id 5, tvBillInvoicePro2, calls lookProtcal2.
            case 5: {
                // vm
                com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm5 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull5 = false;


                vmJavaLangObjectNull5 = (vm5) != (null);
                if (vmJavaLangObjectNull5) {


                    vm5.lookProtcal2(callbackArg_0);
                }
                break;
            }
            // Id 6, mboundView36, calls submitOrder. mboundView36 is hidden while isNoLoadData is
            // true.
            case 6: {
                // vm
                com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm6 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull6 = false;


                vmJavaLangObjectNull6 = (vm6) != (null);
                if (vmJavaLangObjectNull6) {


                    vm6.submitOrder(callbackArg_0);
                }
                break;
            }
            // Id 4, tvBillInvoicePro1, calls lookProtcal1.
            case 4: {
                // vm
                com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm4 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull4 = false;


                vmJavaLangObjectNull4 = (vm4) != (null);
                if (vmJavaLangObjectNull4) {


                    vm4.lookProtcal1(callbackArg_0);
                }
                break;
            }
            // Id 1, mboundView30, calls startCheck. mboundView30 is shown only while checkState is
            // not 1.
            case 1: {
                // vm
                com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm7 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull7 = false;


                vmJavaLangObjectNull7 = (vm7) != (null);
                if (vmJavaLangObjectNull7) {


                    vm7.startCheck(callbackArg_0);
                }
                break;
            }
            // Id 3, the image in mboundView33, calls selecProcel. The drawable change comes later,
            // through isProcelSelectedLiveData and onFieldChange case 2.
            case 3: {
                // vm
                com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckViewModel vm3 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull3 = false;


                vmJavaLangObjectNull3 = (vm3) != (null);
                if (vmJavaLangObjectNull3) {


                    vm3.selecProcel(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bit set of pending work, guarded by this. Bits 0x1 to 0x800 follow localFieldId 0 to 11,
     * 0x1000 means vm changed and 0x2000 means full invalidation. It starts with all bits set, and
     * the constructor replaces that with 0x2000 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
