/*
 * Concrete binding for activity_declare_business_deal_detail. mapBindings fills eight slots: the
 * root LinearLayout at 0, the quote and submit includes at 1 and 2, and the five views with ids at
 * 3 to 7. The private constructor casts these slots into the base. Each invalidation, pending
 * check, lifecycle owner and execution is forwarded to both includes, so the detail screen rebinds
 * as one unit. mDirtyFlags is guarded by synchronized(this). The binding has no variables, so it
 * writes nothing to its own views.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.form.BR;
import com.sybero.form.R;

/**
 * Binding with no variables. rootQuote and rootSubmit are observed as local fields 0 and 1; 0x4
 * requests a full rebind.
 */
public class ActivityDeclareBusinessDealDetailBindingImpl extends ActivityDeclareBusinessDealDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; setIncludes at index 0 marks both includes as children of the root
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_quote_detail", "layout_form_submit"},
            new int[] {1, 2},
            new int[] {R.layout.layout_form_quote_detail, R.layout.layout_form_submit});
        // Slots follow registration order, so tv_rate gets 5 and tv_purchase_denomination gets 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_org_name, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.tv_purchase_denomination, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeclareBusinessDealDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeclareBusinessDealDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: tvPurchaseDenomination is read from bindings[6]
        // and tvRate from bindings[5], so swapping either index would put each text into the wrong
        // view.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (LayoutFormQuoteDetailBinding) bindings[1]
            , (LayoutFormSubmitBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits with 0x4 alone before both includes are invalidated.
                mDirtyFlags = 0x4L;
        }
        rootQuote.invalidateAll();
        rootSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the onChange handlers take when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootQuote.hasPendingBindings()) {
            return true;
        }
        if (rootSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes receive the same owner, so any lifecycle-aware observers in them follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        rootQuote.setLifecycleOwner(lifecycleOwner);
        rootSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootQuote((LayoutFormQuoteDetailBinding) object, fieldId);
            case 1 :
                return onChangeRootSubmit((LayoutFormSubmitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootQuote(LayoutFormQuoteDetailBinding RootQuote, int fieldId) {
        // Only a whole-binding change of rootQuote (BR._all) marks 0x1; a change to a single field
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootSubmit(LayoutFormSubmitBinding RootSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are reset before the includes execute, so a change raised during their pass
            // is kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootQuote);
        executeBindingsOn(rootSubmit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootQuote
        flag 1 (0x2L): rootSubmit
        flag 2 (0x4L): null
    flag mapping end*/
}
