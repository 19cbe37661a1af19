/*
 * Concrete binding for data_fragment_quote_price_by_repurchase. mapBindings fills a 4-slot array:
 * the outer LinearLayout goes to slot 0, the include's binding to slot 1, and swipe_container and
 * recyle_view to slots 2 and 3. The included layoutTitle binding is the one observed field. Flag
 * 0x1 records its changes and 0x2 a full invalidation. Invalidation, pending checks, lifecycle and
 * execution are all forwarded to it.
 */
package com.sybero.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.data.BR;
import com.sybero.data.R;

public class DataFragmentQuotePriceByRepurchaseBindingImpl extends DataFragmentQuotePriceByRepurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots hold the root, the include and the two views with ids. The include sits
        // inside slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"data_adapter_quote_huigou_item"},
            new int[] {1},
            new int[] {R.layout.data_adapter_quote_huigou_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.recyle_view, 3);
    }

    public DataFragmentQuotePriceByRepurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataFragmentQuotePriceByRepurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sybero.data.databinding.DataAdapterQuoteHuigouItemBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[2]
            );
        // this.root is the LinearLayout field from slot 0, while setRootTag below receives the
        // constructor parameter root. Both refer to the outer view here.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in layoutTitle makes this binding report pending too.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout observes with the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.sybero.data.databinding.DataAdapterQuoteHuigouItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sybero.data.databinding.DataAdapterQuoteHuigouItemBinding LayoutTitle, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true. Other field ids return false.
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
            mDirtyFlags = 0;
        }
        // Runs layoutTitle's pending bindings once this binding's flags are cleared.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
