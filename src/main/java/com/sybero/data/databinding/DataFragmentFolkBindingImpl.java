/*
 * Concrete binding for R.layout.data_fragment_folk that wires thirteen slots into the parent
 * fields and keeps the included title binding in step. Slot 0 is the SwipeRefreshLayout root, slot
 * 1 the LinearLayout that holds the include, slot 2 the title binding, and slots 3 to 12 come from
 * sViewsWithIds. mDirtyFlags reserves bit 0x1 for a change reported by layoutTitle and bit 0x2 for
 * invalidateAll. Invalidation, the pending check, the lifecycle owner and executeBindings are all
 * passed on to layoutTitle.
 */
package com.sybero.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.BR;
import com.sybero.data.R;

public class DataFragmentFolkBindingImpl extends DataFragmentFolkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 1 and its binding is placed in slot 2; IncludedLayouts is
        // sized 13 to match the count given to mapBindings below.
        sIncludes.setIncludes(1, 
            new String[] {"data_adapter_quote_zhitie_item"},
            new int[] {2},
            new int[] {R.layout.data_adapter_quote_zhitie_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the cast at the same index in the constructor; for example
        // R.id.select_amount at 6 is cast to CommonSelectButton and stored in selectAmount.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.layout_amout, 5);
        sViewsWithIds.put(R.id.select_amount, 6);
        sViewsWithIds.put(R.id.layout_type, 7);
        sViewsWithIds.put(R.id.select_type, 8);
        sViewsWithIds.put(R.id.layout_dead_line, 9);
        sViewsWithIds.put(R.id.select_dead_line, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.recyle_view, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // every flag set, so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DataFragmentFolkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the include's parent, the title binding and ten ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DataFragmentFolkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent's alphabetical parameter order, so the indices jump
        // around (5, 9, 2, 7, ...); the three CommonSelectButton casts share a type, so only the
        // index keeps them apart.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sybero.data.widget.view.DataLineViewForDealFolk) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dz.base.view.CommonSelectButton) bindings[6]
            , (com.dz.base.view.CommonSelectButton) bindings[10]
            , (com.dz.base.view.CommonSelectButton) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 1 has no public field; it is kept here so its layout tag can be cleared.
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
                // Assigning 0x2 replaces any pending 0x1 bit; the full pass this requests also
                // covers what 0x1 asked for.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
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
        // Checked after this binding's own flags, so pending work in the title alone still makes
        // this return true.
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
        // Keeps the included binding under the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the one observed slot reserved by the local field count of 1 passed to
                // super; other ids fall through to false.
                return onChangeLayoutTitle((com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 only for a BR._all change; returning true tells the caller a
                    // rebind is needed.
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
        // Runs the title binding's pending work right away, inside this pass.
        executeBindingsOn(layoutTitle);
    }
}
