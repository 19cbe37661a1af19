/*
 * Binds the fragment_quote_2ndmenu_4 view tree: a swipe-refresh root, three LinearLayout sections
 * that each include a menu layout followed by a list-title layout, and a scroller plus three lists
 * found by id. The constructor maps the inflated tree into 14 slots from the static tables, passes
 * them to the parent, clears tags and marks the binding dirty. Invalidation, pending checks,
 * lifecycle changes and binding runs fan out to the six children in one fixed order. A long mask
 * with one bit per child records reported whole-object changes until a binding pass clears it.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.pbd.R;

public class FragmentQuote2ndmenu4BindingImpl extends FragmentQuote2ndmenu4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all: 0 is the root, 1 to 3 are the sections, 4 to 9 are the included
        // bindings in pairs, and 10 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Section 1 gets slots 4 (menu) and 5 (title); sections 2 and 3 follow with 6 and 7, then
        // 8 and 9. The constructor casts rely on this pairing.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quote_3th_menu", "item_quote_fragment4_1"},
            new int[] {4, 5},
            new int[] {R.layout.layout_quote_3th_menu,
                R.layout.item_quote_fragment4_1});
        sIncludes.setIncludes(2, 
            new String[] {"layout_quote_3th_menu", "item_quote_fragment4_1"},
            new int[] {6, 7},
            new int[] {R.layout.layout_quote_3th_menu,
                R.layout.item_quote_fragment4_1});
        sIncludes.setIncludes(3, 
            new String[] {"layout_quote_3th_menu", "item_quote_fragment4_1"},
            new int[] {8, 9},
            new int[] {R.layout.layout_quote_3th_menu,
                R.layout.item_quote_fragment4_1});
        // The scroller lands at slot 10 and the three lists at 11 to 13; these views carry no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.recycler_view2, 12);
        sViewsWithIds.put(R.id.recycler_view3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The section LinearLayouts at slots 1 to 3 are held here only so their tags can be cleared,
     * because the parent has no fields for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentQuote2ndmenu4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuote2ndmenu4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per included binding, matching the six
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.sybero.pbd.databinding.ItemQuoteFragment41Binding) bindings[5]
            , (com.sybero.pbd.databinding.ItemQuoteFragment41Binding) bindings[7]
            , (com.sybero.pbd.databinding.ItemQuoteFragment41Binding) bindings[9]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[4]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[6]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Only tagged views are cleared; the scroller at slot 10 was found by id, so its tag is
        // left untouched.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which maps to no child. It only keeps hasPendingBindings true
                // until executeBindings zeroes the mask, since the field starts with all bits set.
                mDirtyFlags = 0x40L;
        }
        // Children go section by section, menu then title. hasPendingBindings, setLifecycleOwner
        // and executeBindings all use this same order.
        layoutQuote3thMenu.invalidateAll();
        layoutListTitle1.invalidateAll();
        layoutQuote3thMenu2.invalidateAll();
        layoutListTitle2.invalidateAll();
        layoutQuote3thMenu3.invalidateAll();
        layoutListTitle3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true on a non-zero own mask or on the first child that still has work, and false
     * only when all six children are idle.
     */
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
        if (layoutListTitle1.hasPendingBindings()) {
            return true;
        }
        if (layoutQuote3thMenu2.hasPendingBindings()) {
            return true;
        }
        if (layoutListTitle2.hasPendingBindings()) {
            return true;
        }
        if (layoutQuote3thMenu3.hasPendingBindings()) {
            return true;
        }
        if (layoutListTitle3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports success for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the parent and then to each of the six children, so the included
        // layouts share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu.setLifecycleOwner(lifecycleOwner);
        layoutListTitle1.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu2.setLifecycleOwner(lifecycleOwner);
        layoutListTitle2.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu3.setLifecycleOwner(lifecycleOwner);
        layoutListTitle3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run opposite to the section order: ids 0 to 2 are list titles 3, 2 and 1, and
        // ids 3 to 5 are menus 1, 2 and 3. For example, a whole-object change on layoutListTitle1
        // arrives as id 2 and sets 0x4. Unknown ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutListTitle3((com.sybero.pbd.databinding.ItemQuoteFragment41Binding) object, fieldId);
            case 1 :
                return onChangeLayoutListTitle2((com.sybero.pbd.databinding.ItemQuoteFragment41Binding) object, fieldId);
            case 2 :
                return onChangeLayoutListTitle1((com.sybero.pbd.databinding.ItemQuoteFragment41Binding) object, fieldId);
            case 3 :
                return onChangeLayoutQuote3thMenu((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
            case 4 :
                return onChangeLayoutQuote3thMenu2((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
            case 5 :
                return onChangeLayoutQuote3thMenu3((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets this child's bit and asks for a rebind only when fieldId is 0, the whole-object change;
     * other ids return false. The five handlers below differ only in their bit.
     */
    private boolean onChangeLayoutListTitle3(com.sybero.pbd.databinding.ItemQuoteFragment41Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListTitle2(com.sybero.pbd.databinding.ItemQuoteFragment41Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListTitle1(com.sybero.pbd.databinding.ItemQuoteFragment41Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu2(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu3(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the mask first, so a change reported while the children bind sets a new bit and
     * leaves the binding pending for another pass. With no expressions of its own, the pass only
     * runs the children's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutQuote3thMenu);
        executeBindingsOn(layoutListTitle1);
        executeBindingsOn(layoutQuote3thMenu2);
        executeBindingsOn(layoutListTitle2);
        executeBindingsOn(layoutQuote3thMenu3);
        executeBindingsOn(layoutListTitle3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutListTitle3
        flag 1 (0x2L): layoutListTitle2
        flag 2 (0x4L): layoutListTitle1
        flag 3 (0x8L): layoutQuote3thMenu
        flag 4 (0x10L): layoutQuote3thMenu2
        flag 5 (0x20L): layoutQuote3thMenu3
        flag 6 (0x40L): null
    flag mapping end*/
}
