/*
 * Supplies the concrete binding for activity_guide_price_more2: the tree is walked once into a
 * six-slot array whose entries go to the parent constructor, and the object then coordinates the
 * three included bindings. With no layout variables, mDirtyFlags only marks that a rebind is due;
 * invalidation, pending checks, lifecycle owner and execution are forwarded to the toolbar, menu
 * and title includes. An include's change notice comes in through onFieldChange, sets one bit, and
 * executeBindings clears all bits before running the includes.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGuidePriceMore2BindingImpl extends ActivityGuidePriceMore2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the includes at 1 to 3, the swipe layout at 4 and the recycler
        // view at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Parallel arrays place the toolbar in slot 1, the menu in 2 and the ItemQuoteGuidePrice2
        // title in 3, all directly under the root.
        sIncludes.setIncludes(0, 
            new String[] {"title_type_top_with_back", "fragment_quote_3th_menu_1", "item_quote_guide_price2"},
            new int[] {1, 2, 3},
            new int[] {com.sybero.pbd.R.layout.title_type_top_with_back, com.sybero.pbd.R.layout.fragment_quote_3th_menu_1, com.sybero.pbd.R.layout.item_quote_guide_price2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sybero.pbd.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(com.sybero.pbd.R.id.recycler_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuidePriceMore2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots before the private constructor runs, so the superclass
        // receives resolved views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuidePriceMore2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observed includes handled in onFieldChange; the casts follow
        // parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) bindings[2]
            , (com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding) bindings[3]
            , (com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any include bits; executeBindings tests no bit, so which
                // one is set does not change the outcome.
                mDirtyFlags = 0x8L;
        }
        // Each include needs its own dirty state for executeBindingsOn to run it.
        layoutToolbar.invalidateAll();
        layout3thMenu1.invalidateAll();
        layoutGuidePriceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this read; the include checks run outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    // The layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each include so what they observe follows the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layout3thMenu1.setLifecycleOwner(lifecycleOwner);
        layoutGuidePriceTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the menu, toolbar and title includes; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout3thMenu1((com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) object, fieldId);
            case 2 :
                return onChangeLayoutGuidePriceTitle((com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout3thMenu1(com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding Layout3thMenu1, int fieldId) {
        // Only field id 0 counts: from the menu it turns flags 0x0 into 0x1 and returns true; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.sybero.pbd.databinding.TitleTypeTopWithBackBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuidePriceTitle(com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding LayoutGuidePriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a notice arriving mid-pass sets a bit again.
            mDirtyFlags = 0;
        }
        // All three includes run on every pass, in the order toolbar, menu, title.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layout3thMenu1);
        executeBindingsOn(layoutGuidePriceTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout3thMenu1
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): layoutGuidePriceTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
