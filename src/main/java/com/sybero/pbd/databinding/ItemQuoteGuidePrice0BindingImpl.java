/*
 * Concrete binding for item_quote_guide_price0. It maps the root LinearLayout, four included
 * bindings and tv1 into fields, and forwards invalidation, pending-binding checks, the lifecycle
 * owner and execution to each include. It has no variables of its own, so its dirty bits only
 * record which include reported a change (bits 0 to 3) or that everything is invalid (bit 4).
 * onFieldChange sets those bits, and executeBindings clears them and then runs the includes.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ItemQuoteGuidePrice0BindingImpl extends ItemQuoteGuidePrice0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. setIncludes(0, ...) says that under slot 0, the root, the four
        // include tags fill slots 1 to 4 with the given layouts; tv1 is found by id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_direct_guide_price", "layout_direct_guide_price", "layout_direct_guide_price", "layout_direct_guide_price2"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_direct_guide_price,
                R.layout.layout_direct_guide_price, R.layout.layout_direct_guide_price,
                R.layout.layout_direct_guide_price2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuoteGuidePrice0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots from the tables above, creating the include
        // bindings in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuoteGuidePrice0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 2, 3, 4 becomes directGuidePrice1 to 4; 4 is the number of observed local
        // fields, one per include.
        super(bindingComponent, root, 4
            , (com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) bindings[1]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) bindings[2]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) bindings[3]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePrice2Binding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-binding flag. Each include is then invalidated as
                // well, so all of them rebind together.
                mDirtyFlags = 0x10L;
        }
        directGuidePrice1.invalidateAll();
        directGuidePrice2.invalidateAll();
        directGuidePrice3.invalidateAll();
        directGuidePrice4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or if any include still has work queued; the first hit
        // returns.
        if (directGuidePrice1.hasPendingBindings()) {
            return true;
        }
        if (directGuidePrice2.hasPendingBindings()) {
            return true;
        }
        if (directGuidePrice3.hasPendingBindings()) {
            return true;
        }
        if (directGuidePrice4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner as this binding.
        directGuidePrice1.setLifecycleOwner(lifecycleOwner);
        directGuidePrice2.setLifecycleOwner(lifecycleOwner);
        directGuidePrice3.setLifecycleOwner(lifecycleOwner);
        directGuidePrice4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the include numbers: 0 is directGuidePrice2, 1 is 3, 2 is
        // 4 and 3 is 1. For example, a change from directGuidePrice1 arrives as id 3 and sets bit
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDirectGuidePrice2((com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) object, fieldId);
            case 1 :
                return onChangeDirectGuidePrice3((com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) object, fieldId);
            case 2 :
                return onChangeDirectGuidePrice4((com.sybero.pbd.databinding.LayoutDirectGuidePrice2Binding) object, fieldId);
            case 3 :
                return onChangeDirectGuidePrice1((com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeDirectGuidePrice2(LayoutDirectGuidePriceBinding directGuidePrice2, int fieldId) {
        // Only fieldId 0 marks the include dirty and returns true, which asks for a rebind; any
        // other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice3(LayoutDirectGuidePriceBinding directGuidePrice3, int fieldId) {
        // Same rule as above, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice4(LayoutDirectGuidePrice2Binding directGuidePrice4, int fieldId) {
        // Same rule, recorded in bit 0x4 for the second layout's include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice1(LayoutDirectGuidePriceBinding directGuidePrice1, int fieldId) {
        // Same rule, recorded in bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then each include runs its bindings in this same pass,
            // in order 1 to 4.
            mDirtyFlags = 0;
        }
        executeBindingsOn(directGuidePrice1);
        executeBindingsOn(directGuidePrice2);
        executeBindingsOn(directGuidePrice3);
        executeBindingsOn(directGuidePrice4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directGuidePrice2
        flag 1 (0x2L): directGuidePrice3
        flag 2 (0x4L): directGuidePrice4
        flag 3 (0x8L): directGuidePrice1
        flag 4 (0x10L): null
    flag mapping end*/
}
