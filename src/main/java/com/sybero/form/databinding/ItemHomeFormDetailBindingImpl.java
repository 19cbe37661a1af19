/*
 * Resolves the home form detail item's views and its included quote layout, and keeps the included
 * binding in step with this one. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are all forwarded to rootQuote, which is also watched as local field 0. This
 * binding sets no view values of its own, so each pass just clears the dirty flags and then
 * executes the included binding.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.form.BR;
import com.sybero.form.R;

public class ItemHomeFormDetailBindingImpl extends ItemHomeFormDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly in the root (slot 0), and its binding fills slot 1 of the
        // 8-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_quote_detail"},
            new int[] {1},
            new int[] { R.layout.layout_form_quote_detail});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold views located by id. The constructor passes them in its own parameter
        // order; for example, tvIssueDate comes from slot 6 and tvRate from slot 5.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_bank_name, 3);
        sViewsWithIds.put(R.id.tv_deadline, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.tv_issue_date, 6);
        sViewsWithIds.put(R.id.btn_purchase, 7);
    }

    public ItemHomeFormDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeFormDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: rootQuote, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            , (LayoutFormQuoteDetailBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The root field is slot 0, the same view handed to the base class; its tag is cleared
        // before setRootTag claims it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation, and the included binding is invalidated next so
                // both rebind on one pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work counts if this binding or the included quote binding has any.
        if (rootQuote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is reported as set, and none is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included quote binding shares this binding's lifecycle owner.
        rootQuote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootQuote((LayoutFormQuoteDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootQuote(LayoutFormQuoteDetailBinding RootQuote, int fieldId) {
        // Only a whole-binding change (BR._all) of rootQuote sets bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view of this binding depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs on every pass, so changes inside the quote layout are applied whenever this binding
        // executes.
        executeBindingsOn(rootQuote);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootQuote
    flag mapping end*/
}
