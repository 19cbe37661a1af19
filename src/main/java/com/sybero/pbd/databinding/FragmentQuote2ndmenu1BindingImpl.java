/*
 * Fills the fields of FragmentQuote2ndmenu1Binding and keeps the included layout_quote_3th_menu
 * binding in step with it. The static tables tell mapBindings where each view lands in an
 * eleven-slot array, and the private constructor casts those slots into the base fields. A long of
 * dirty bits records whether a rebind is pending. With no layout variables, executeBindings only
 * clears the bits and forwards to the include, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner likewise fan out to it.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class FragmentQuote2ndmenu1BindingImpl extends FragmentQuote2ndmenu1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indices 0 to 10. The include sits inside the view at index 1, and its
        // binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_quote_3th_menu"},
            new int[] {2},
            new int[] {R.layout.layout_quote_3th_menu});
        // Views found by id go to slots 3 to 10. Slots 0 and 1 are absent here, so mapBindings
        // finds them by the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.linear1, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_data_line, 6);
        sViewsWithIds.put(R.id.tv_buy, 7);
        sViewsWithIds.put(R.id.tv_sale, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.lineView, 10);
    }
    /**
     * Bit 0 (0x1) means the include changed, and bit 1 (0x2) means everything must be rebound.
     * Starting with every bit set keeps hasPendingBindings true before the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuote2ndmenu1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuote2ndmenu1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot for the included binding, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[2]
            , (com.sybero.pbd.widget.LineViewForDataQuote) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The two tagged views have their tags cleared. setRootTag then receives the constructor's
        // root parameter, the top view, rather than the root field, so the library can later find
        // this binding from that view.
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending bit 0 is dropped because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        layoutQuote3thMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutQuote3thMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored. Every id is still reported as
        // handled by returning true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQuote3thMenu((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding LayoutQuote3thMenu, int fieldId) {
        // Field id 0 stands for a change to all of the include's properties. Returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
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
            // Cleared under the lock before the include runs, so a change raised during
            // executeBindingsOn sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutQuote3thMenu);
    }
    /* flag mapping
        flag 0 (0x1L): layoutQuote3thMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
