/*
 * Supplies the concrete binding for activity_guide_price_1: it walks the inflated tree once into a
 * 19-slot array, passes each slot to the parent constructor, and then mostly coordinates the three
 * included bindings. The layout has no variables, so its own dirty flags only record that
 * something changed; invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to the toolbar, menu and title bindings in turn. Changes reported by an include arrive
 * through onFieldChange, set one bit in mDirtyFlags, and are cleared in executeBindings.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGuidePrice1BindingImpl extends ActivityGuidePrice1Binding {

    /**
     * Tells mapBindings which slots the included layouts occupy while it walks the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: slot 0 is the root LinearLayout, slots 1 to 3 hold the included bindings, and
        // slots 4 to 18 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 places the three includes directly inside the root; the name, slot and layout
        // arrays are parallel, so the toolbar goes to slot 1, the menu to 2 and the title to 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_type_top_with_back", "fragment_quote_3th_menu_1", "item_guide_price_mt_title"},
            new int[] {1, 2, 3},
            new int[] {com.sybero.pbd.R.layout.title_type_top_with_back, com.sybero.pbd.R.layout.fragment_quote_3th_menu_1, com.sybero.pbd.R.layout.item_guide_price_mt_title});
        // Maps view ids to slots; for example R.id.tv_amount3 lands in slot 12, which the
        // constructor casts to TextView and passes as tvAmount3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sybero.pbd.R.id.const1, 4);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv1, 5);
        sViewsWithIds.put(com.sybero.pbd.R.id.et_input, 6);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv2, 7);
        sViewsWithIds.put(com.sybero.pbd.R.id.et_input_amount, 8);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv3, 9);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv_amount1, 10);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv_amount2, 11);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv_amount3, 12);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv_amount4, 13);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv_amount5, 14);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv4, 15);
        sViewsWithIds.put(com.sybero.pbd.R.id.tv_date, 16);
        sViewsWithIds.put(com.sybero.pbd.R.id.swipe_refresh_layout, 17);
        sViewsWithIds.put(com.sybero.pbd.R.id.recycler_view2, 18);
    }
    /**
     * Root view in slot 0; it is not in sViewsWithIds, so the base class has no field for it and
     * it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuidePrice1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by id and include position before the private constructor
        // runs, so the superclass call can take ready views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGuidePrice1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange; the
        // casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dz.base.view.NoEmojiEditText) bindings[6]
            , (com.dz.base.view.InputEdittext) bindings[8]
            , (com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) bindings[2]
            , (com.sybero.pbd.databinding.ItemGuidePriceMtTitleBinding) bindings[3]
            , (com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root during the walk.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no specific field; assigning rather than or-ing drops the
                // per-include bits, which has no effect since executeBindings tests no bit.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, because each needs its own dirty state for
        // executeBindingsOn to run it.
        layoutToolbar.invalidateAll();
        layout3thMenu1.invalidateAll();
        layoutGuidePriceTitle.invalidateAll();
        // Posts the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the checks on the includes run outside it,
        // so a true result may come from any of the four.
        synchronized(this) {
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
        // Each include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layout3thMenu1.setLifecycleOwner(lifecycleOwner);
        layoutGuidePriceTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each include was registered under: 0 menu, 1 toolbar, 2 title;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout3thMenu1((com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) object, fieldId);
            case 2 :
                return onChangeLayoutGuidePriceTitle((com.sybero.pbd.databinding.ItemGuidePriceMtTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout3thMenu1(com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding Layout3thMenu1, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.sybero.pbd.databinding.TitleTypeTopWithBackBinding LayoutToolbar, int fieldId) {
        // Example: a notification with field id 0 from the toolbar turns flags 0x0 into 0x2 and
        // returns true, so hasPendingBindings then reports work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuidePriceTitle(com.sybero.pbd.databinding.ItemGuidePriceMtTitleBinding LayoutGuidePriceTitle, int fieldId) {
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
            // Flags are cleared before the includes run, so a change reported during the pass sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No flag is tested: every pass executes all three includes in the order toolbar, menu,
        // title, whichever bit started it.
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
