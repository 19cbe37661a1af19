/*
 * Concrete binding for data_fragment_repost_or_direct: it maps the layout's views into a 13-slot
 * array, passes them to the base constructor, and tracks pending work in the mDirtyFlags bit mask.
 * The included item binding is the only observed field; a change to all of its fields sets bit
 * 0x1, and invalidateAll sets bit 0x2. hasPendingBindings stays true while either the mask or the
 * included binding has work. executeBindings clears the mask under the lock and then rebinds only
 * the included binding.
 */
package com.sybero.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.BR;
import com.sybero.data.R;

public class DataFragmentRepostOrDirectBindingImpl extends DataFragmentRepostOrDirectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root SwipeRefreshLayout, 1 the LinearLayout holding the
        // include, 2 the included binding, and 3 through 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 holds the include, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"data_adapter_quote_zhitie_item"},
            new int[] {2},
            new int[] {R.layout.data_adapter_quote_zhitie_item});
        // Id-to-slot map; for example, R.id.select_type maps to 7, which the constructor passes on
        // as selectType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.layout_type, 6);
        sViewsWithIds.put(R.id.select_type, 7);
        sViewsWithIds.put(R.id.layout_dead_line, 8);
        sViewsWithIds.put(R.id.select_dead_line, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line_direct, 11);
        sViewsWithIds.put(R.id.recyle_view, 12);
    }

    public DataFragmentRepostOrDirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DataFragmentRepostOrDirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the alphabetical parameter list: bindings[1]
        // becomes layoutData and bindings[0] becomes swipeContainer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sybero.data.widget.view.DataLineViewForZhuanTie) bindings[10]
            , (com.sybero.data.widget.view.DataLineViewForDealDirect) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dz.base.view.CommonSelectButton) bindings[9]
            , (com.dz.base.view.CommonSelectButton) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // These two views have no entry in sViewsWithIds and were found by tag, so their tags are
        // cleared before setRootTag records this binding on the root.
        this.layoutData.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1, and invalidates the include
                // so it also rebinds.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this mask first and then the included binding, so work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding LayoutTitle, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before the include rebinds lets a change during that rebind set a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
