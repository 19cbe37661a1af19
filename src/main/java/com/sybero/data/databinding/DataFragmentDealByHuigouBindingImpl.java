/*
 * Concrete binding for R.layout.data_fragment_deal_by_huigou that also drives the included title
 * binding. mapBindings fills seven slots: slot 0 is the SwipeRefreshLayout root, slot 1 the
 * LinearLayout holding the include, slot 2 the title binding and slots 3 to 6 the ID-mapped views.
 * mDirtyFlags uses bit 0x1 for a change reported by the title binding and bit 0x2 for
 * invalidateAll. Invalidation, the pending check, the lifecycle owner and executeBindings are each
 * passed on to layoutTitle, so the two bindings stay in step.
 */
package com.sybero.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.BR;
import com.sybero.data.R;

public class DataFragmentDealByHuigouBindingImpl extends DataFragmentDealByHuigouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 contains one include tagged
        // data_adapter_quote_zhitie_item, whose binding goes into slot 2 and is built from
        // R.layout.data_adapter_quote_zhitie_item.
        sIncludes.setIncludes(1, 
            new String[] {"data_adapter_quote_zhitie_item"},
            new int[] {2},
            new int[] {R.layout.data_adapter_quote_zhitie_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the casts at the same indices in the constructor; for example
        // R.id.line at 5 becomes the DataLineViewForDealRepurchase in line.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.recyle_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // every flag set, so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DataFragmentDealByHuigouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must equal the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DataFragmentDealByHuigouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field id, 0, which onFieldChange maps to
        // layoutTitle.
        super(bindingComponent, root, 1
            , (com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding) bindings[2]
            , (com.sybero.data.widget.view.DataLineViewForDealRepurchase) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 1 has no public field; it is kept here only so its layout tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // swipeContainer is the root at slot 0, so its layout tag is cleared through that field.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which
                // onChangeLayoutTitle sets.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated explicitly; this binding's flags do
        // not cover the child's views.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here even when this binding's own
        // flags are zero.
        if (layoutTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field; any other id returns false and causes no
                // rebind.
                return onChangeLayoutTitle((com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change reported as BR._all sets bit 0x1 and returns true, which asks
                    // for a rebind; any other fieldId is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work in this same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(layoutTitle);
    }
}
