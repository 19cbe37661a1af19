/*
 * Concrete binding for the deal-detail screen. It maps the nine-slot view tree onto the typed
 * fields and has no variables of its own, so its only work is keeping the included quote binding
 * up to date. invalidateAll, or a whole change reported by rootQuote through onFieldChange, marks
 * it dirty. executeBindings then clears the flags and runs the quote binding's pending work.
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
 * Binding with no variables. rootQuote is observed as local field 0 (bit 0x1); 0x2 requests a
 * full rebind.
 */
public class ActivityPurchaseBusinessDealDetailBindingImpl extends ActivityPurchaseBusinessDealDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes layout_form_quote_detail, whose binding takes
        // slot 1. Slots 2 to 8 are the seven views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_quote_detail"},
            new int[] {1},
            new int[] {R.layout.layout_form_quote_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_tab_4, 3);
        sViewsWithIds.put(R.id.tv_org_name, 4);
        sViewsWithIds.put(R.id.tv_deadline, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.tv_issue_date, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPurchaseBusinessDealDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the include and the seven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBusinessDealDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included quote binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LayoutFormQuoteDetailBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial full dirty flag makes the first pass run the quote binding too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing in executeBindings tests 0x2, but any nonzero value makes
                // hasPendingBindings true and brings on the pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidated on its own because its dirty flags are kept separately.
        rootQuote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootQuote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ids this layout does not declare, and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the quote binding shares this lifecycle.
        rootQuote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the quote binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeRootQuote((LayoutFormQuoteDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootQuote(LayoutFormQuoteDetailBinding RootQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 only marks that a pass is needed, since executeBindings does not
                    // read the bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are dropped unread because none of this layout's own views have
            // expressions. The pass exists only to run the included binding.
            mDirtyFlags = 0;
        }
        // Runs whatever the flags held, so every pass reaches the quote binding.
        executeBindingsOn(rootQuote);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootQuote
        flag 1 (0x2L): null
    flag mapping end*/
}
