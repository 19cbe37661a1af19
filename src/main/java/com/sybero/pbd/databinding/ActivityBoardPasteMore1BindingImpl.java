/*
 * Concrete binding for activity_board_paste_more1 that fills a six-slot bindings array. Slot 0 is
 * the root LinearLayout, slots 1 to 3 hold the bindings of the three included layouts, and slots 4
 * and 5 hold the refresh container and the list. The three includes are tracked as local fields 0
 * to 2, so when one reports a full change it sets its own bit in mDirtyFlags. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to the three children,
 * since this binding has no expressions of its own.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.pbd.R;

public class ActivityBoardPasteMore1BindingImpl extends ActivityBoardPasteMore1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 6 equals the bindings array size. setIncludes declares that the root (slot 0)
        // contains the three included layouts and places them in slots 1, 2 and 3, in the order of
        // the names and layout ids listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"title_type_top_with_back", "fragment_quote_3th_menu_1", "fragment_quote_2ndmenu_title1"}
            , new int[] {1, 2, 3}
            , new int[] {com.sybero.pbd.R.layout.title_type_top_with_back,
                    com.sybero.pbd.R.layout.fragment_quote_3th_menu_1,
                    com.sybero.pbd.R.layout.fragment_quote_2ndmenu_title1});
        // Only views that are not includes need entries here. Their slots, 4 and 5, follow the
        // include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBoardPasteMore1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match both the IncludedLayouts size and the highest slot plus one, or
        // mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBoardPasteMore1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per included binding, and onFieldChange handles ids
        // 0 to 2. The casts read slot 2 for layout3thMenu1, slot 3 for layoutListTitle1 and slot 1
        // for layoutToolbar, matching the include order declared above.
        super(bindingComponent, root, 3
            , (com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) bindings[2]
            , (com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding) bindings[3]
            , (com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks a full rebind of this binding. The children are invalidated
                // directly rather than through their bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        layout3thMenu1.invalidateAll();
        layoutListTitle1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags. Any child with pending work makes the whole
        // binding report pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layout3thMenu1.hasPendingBindings()) {
            return true;
        }
        if (layoutListTitle1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding. Skipping one would leave that child with
        // whatever owner it had before.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layout3thMenu1.setLifecycleOwner(lifecycleOwner);
        layoutListTitle1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding declares no
        // variables of its own.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id each included binding is tracked under: 0 for
        // layout3thMenu1, 1 for layoutListTitle1 and 2 for layoutToolbar. Any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout3thMenu1((com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutListTitle1((com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.sybero.pbd.databinding.TitleTypeTopWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout3thMenu1(com.sybero.pbd.databinding.FragmentQuote3thMenu1Binding Layout3thMenu1, int fieldId) {
        // Only BR._all marks this binding dirty. A child change reported under any other field id
        // returns false and leaves mDirtyFlags untouched.
        if (fieldId == com.sybero.pbd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListTitle1(com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding LayoutListTitle1, int fieldId) {
        if (fieldId == com.sybero.pbd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.sybero.pbd.databinding.TitleTypeTopWithBackBinding LayoutToolbar, int fieldId) {
        if (fieldId == com.sybero.pbd.BR._all) {
            synchronized(this) {
                    // For example, if the toolbar reports BR._all after invalidateAll, the flags
                    // go from 0x8 to 0x8 | 0x4 = 0xC.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, whichever bits were set, then lets each child apply its
            // own pending work. The three child calls run the same way regardless of which bit
            // caused the rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layout3thMenu1);
        executeBindingsOn(layoutListTitle1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout3thMenu1
        flag 1 (0x2L): layoutListTitle1
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
