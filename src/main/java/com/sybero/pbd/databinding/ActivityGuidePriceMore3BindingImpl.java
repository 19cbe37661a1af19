/*
 * Ties the guide price screen's view tree to typed fields: mapBindings fills a six-slot array from
 * the static include and id tables, and the constructor hands those slots to the base class. No
 * variables or observed data are held here. Each rebind therefore only clears the dirty flag and
 * runs the three included bindings, and invalidateAll and hasPendingBindings forward to the same
 * three children.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ActivityGuidePriceMore3BindingImpl extends ActivityGuidePriceMore3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the includes at 1 to 3 and the id views at 4 and 5. The slot
        // and layout arrays follow the order of the name array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"title_type_top_with_back", "fragment_quote_3th_menu_1", "item_quote_guide_price4"}, new int[] {1, 2, 3}, new int[] {R.layout.title_type_top_with_back, R.layout.fragment_quote_3th_menu_1, R.layout.item_quote_guide_price4});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuidePriceMore3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGuidePriceMore3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) bindings[2], (com.sybero.pbd.databinding.ItemQuoteGuidePrice4Binding) bindings[3], (com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, just above the three local field slots given to the base constructor;
            // any nonzero value counts as pending.
            mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        layout3thMenu1.invalidateAll();
        layoutGuidePriceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the monitor is released, so this lock is no longer held
        // when any child's check runs.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layout3thMenu1.hasPendingBindings()) {
            return true;
        }
        if (layoutGuidePriceTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidation arriving during the pass marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layout3thMenu1);
        executeBindingsOn(layoutGuidePriceTitle);
    }
}
