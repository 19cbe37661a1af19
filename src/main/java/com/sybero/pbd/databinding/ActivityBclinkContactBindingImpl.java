/*
 * Concrete two-way binding between the contact screen and a BillParBean. mapBindings fills 8
 * slots: the root, three views tagged for binding expressions in slots 1 to 3, and four views
 * found by id in slots 4 to 7. setParBean marks flag 0x1 and requests a rebind. executeBindings
 * then copies the discounter name, contact name and phone from the bean into the views, and when
 * flag 0x2 is set it attaches watchers that copy typed text back into the bean.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ActivityBclinkContactBindingImpl extends ActivityBclinkContactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are taken by discounter, contactName and contactPhone, so the views found
        // only by id start at 4.
        sViewsWithIds.put(R.id.discounter_row, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.layout_tips, 6);
        sViewsWithIds.put(R.id.tips_detail, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parBean.contactName
            java.lang.String parBeanContactName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactName);
            com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
            if ((parBean) != (null)) {
                parBean.setContactName(((java.lang.String) (parBeanContactName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parBean.contactPhone
            java.lang.String parBeanContactPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactPhone);
            com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
            if ((parBean) != (null)) {
                parBean.setContactPhone(((java.lang.String) (parBeanContactPhone)));
            }
        }
    };

    public ActivityBclinkContactBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBclinkContactBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The slot order matches the parent's parameters: confirm 5, contactName 2, contactPhone
        // 3, discounter 1, discounterRow 4, layoutTips 6, tipsDetail 7.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.contactName.setTag(null);
        this.contactPhone.setTag(null);
        this.discounter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, yet the 0x3 checks in executeBindings still refresh the
                // text, and the watchers are attached again.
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
            setParBean((com.sybero.pbd.ui.business.bill.bclink.BillParBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParBean(@Nullable com.sybero.pbd.ui.business.bill.bclink.BillParBean ParBean) {
        this.mParBean = ParBean;
        synchronized(this) {
            // Marks flag 0x1, so the next pass refreshes only the text and keeps the watchers
            // attached earlier.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 10, then schedules the
        // rebind.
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
            // The flags are taken and cleared under the lock, so a change made during binding sets
            // new flags and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.pbd.ui.business.bill.bclink.BillParBean parBean = mParBean;
        java.lang.String parBeanDiscounterName = null;
        java.lang.String parBeanContactName = null;
        java.lang.String parBeanContactPhone = null;

        // Example: after setParBean the flags are 0x1, and 0x1 & 0x3 is non-zero, so the three
        // strings are read; with a null bean they stay null and null text is bound.
        if ((dirtyFlags & 0x3L) != 0) {

                if (parBean != null) {
                    // read parBean.discounterName
                    parBeanDiscounterName = parBean.getDiscounterName();
                    // read parBean.contactName
                    parBeanContactName = parBean.getContactName();
                    // read parBean.contactPhone
                    parBeanContactPhone = parBean.getContactPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, parBeanContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, parBeanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discounter, parBeanDiscounterName);
        }
        // Watchers are attached only when 0x2 is set, which happens on the first bind and after
        // invalidateAll, not after setParBean alone.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parBean
        flag 1 (0x2L): null
    flag mapping end*/
}
