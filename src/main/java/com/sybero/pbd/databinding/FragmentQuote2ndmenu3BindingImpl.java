/*
 * Binds a fragment layout whose root is a swipe-refresh view, wiring nine included child bindings
 * (menus, guide-price rows and item rows) into the fields of its abstract parent. Construction
 * walks the inflated tree into a 19-slot array using the static include and id tables, hands those
 * slots to the parent, clears view tags and marks everything dirty. Invalidation, pending-binding
 * checks, lifecycle changes and binding runs each fan out to every child in the same fixed order.
 * A single long bit mask records which child has reported a whole-object change, and a binding
 * pass clears it.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.pbd.R;

public class FragmentQuote2ndmenu3BindingImpl extends FragmentQuote2ndmenu3Binding {

    /**
     * Include table: each setIncludes call gives the slot of the view that holds the includes,
     * then the layout names, the array slots their bindings will take, and their layout resources.
     * The size 19 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The scroller at slot 1 includes one menu layout, whose binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quote_3th_menu"},
            new int[] {5},
            new int[] {R.layout.layout_quote_3th_menu});
        // The LinearLayout at slot 2 includes the same price layout three times and a variant
        // once; each repeat still gets its own slot (6, 7, 8), so the parent receives three
        // distinct bindings.
        sIncludes.setIncludes(2, 
            new String[] {"layout_direct_guide_price", "layout_direct_guide_price", "layout_direct_guide_price", "layout_direct_guide_price2"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.layout_direct_guide_price,
                R.layout.layout_direct_guide_price,
                R.layout.layout_direct_guide_price,
                R.layout.layout_direct_guide_price2});
        // The LinearLayouts at slots 3 and 4 each include a menu followed by an item row: slots 10
        // and 11, then 12 and 13.
        sIncludes.setIncludes(3, 
            new String[] {"layout_quote_3th_menu", "item_quote_guide_price2"},
            new int[] {10, 11},
            new int[] {R.layout.layout_quote_3th_menu,
                R.layout.item_quote_guide_price2});
        sIncludes.setIncludes(4, 
            new String[] {"layout_quote_3th_menu", "item_quote_guide_price4"},
            new int[] {12, 13},
            new int[] {R.layout.layout_quote_3th_menu,
                R.layout.item_quote_guide_price4});
        // Views reached by id rather than by tag, placed at slots 14 to 18; the constructor casts
        // must use the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.tips, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.recycler_view2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Together with mboundView3 above, this holds a section LinearLayout (slot 4) that the parent
     * exposes no field for. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings fills a 19-element array from root using both static tables, and the private
     * constructor then unpacks that array by slot.
     */
    public FragmentQuote2ndmenu3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentQuote2ndmenu3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, one per included binding, which matches the
        // nine cases in onFieldChange. Slot 0 is the root view itself, cast to SwipeRefreshLayout,
        // and slot 15 is the container found by id.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[15]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) bindings[6]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) bindings[7]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) bindings[8]
            , (com.sybero.pbd.databinding.LayoutDirectGuidePrice2Binding) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding) bindings[11]
            , (com.sybero.pbd.databinding.ItemQuoteGuidePrice4Binding) bindings[13]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[5]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[10]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings read to place these views; views found only by id are
        // left alone.
        this.layoutGuidePrice.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 sets only flag 9, which maps to no child. Because mDirtyFlags starts with every
        // bit set and this writes a non-zero value, the binding reads as pending until
        // executeBindings zeroes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated as well, so every included layout rebinds on the next pass
        // rather than only this one.
        layoutQuote3thMenu.invalidateAll();
        directGuidePrice1.invalidateAll();
        directGuidePrice2.invalidateAll();
        directGuidePrice3.invalidateAll();
        directGuidePrice4.invalidateAll();
        layoutQuote3thMenu2.invalidateAll();
        layoutGuidePrice2.invalidateAll();
        layoutQuote3thMenu3.invalidateAll();
        layoutGuidePrice3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if the own mask is non-zero or if any child still has work, and stops at the
     * first hit. Returns false only when the mask is zero and all nine children are idle.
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
        if (directGuidePrice1.hasPendingBindings()) {
            return true;
        }
        if (directGuidePrice2.hasPendingBindings()) {
            return true;
        }
        if (directGuidePrice3.hasPendingBindings()) {
            return true;
        }
        if (directGuidePrice4.hasPendingBindings()) {
            return true;
        }
        if (layoutQuote3thMenu2.hasPendingBindings()) {
            return true;
        }
        if (layoutGuidePrice2.hasPendingBindings()) {
            return true;
        }
        if (layoutQuote3thMenu3.hasPendingBindings()) {
            return true;
        }
        if (layoutGuidePrice3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the parent first and then to each of the nine children, so the
        // included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu.setLifecycleOwner(lifecycleOwner);
        directGuidePrice1.setLifecycleOwner(lifecycleOwner);
        directGuidePrice2.setLifecycleOwner(lifecycleOwner);
        directGuidePrice3.setLifecycleOwner(lifecycleOwner);
        directGuidePrice4.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu2.setLifecycleOwner(lifecycleOwner);
        layoutGuidePrice2.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu3.setLifecycleOwner(lifecycleOwner);
        layoutGuidePrice3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local ids are not in constructor-argument order, so the flag mapping below gives each
     * child's bit. For example, id 4 is directGuidePrice4 and sets 0x10. An id outside 0 to 8
     * returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQuote3thMenu2((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
            case 1 :
                return onChangeLayoutQuote3thMenu3((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
            case 2 :
                return onChangeDirectGuidePrice2((com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) object, fieldId);
            case 3 :
                return onChangeDirectGuidePrice3((com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) object, fieldId);
            case 4 :
                return onChangeDirectGuidePrice4((com.sybero.pbd.databinding.LayoutDirectGuidePrice2Binding) object, fieldId);
            case 5 :
                return onChangeLayoutGuidePrice2((com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding) object, fieldId);
            case 6 :
                return onChangeLayoutQuote3thMenu((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
            case 7 :
                return onChangeLayoutGuidePrice3((com.sybero.pbd.databinding.ItemQuoteGuidePrice4Binding) object, fieldId);
            case 8 :
                return onChangeDirectGuidePrice1((com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the child's bit only for fieldId 0, the whole-object change, and returns true so a
     * rebind follows; any other field id is ignored and returns false. The same shape repeats for
     * each child, each with its own bit.
     */
    private boolean onChangeLayoutQuote3thMenu2(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu3(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice2(com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice3(com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice4(com.sybero.pbd.databinding.LayoutDirectGuidePrice2Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuidePrice2(com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuidePrice3(com.sybero.pbd.databinding.ItemQuoteGuidePrice4Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectGuidePrice1(com.sybero.pbd.databinding.LayoutDirectGuidePriceBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the mask before running the children, so a change reported while they bind sets a
     * fresh bit and leaves the binding pending for another pass. With no expressions of its own,
     * the pass only runs each child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutQuote3thMenu);
        executeBindingsOn(directGuidePrice1);
        executeBindingsOn(directGuidePrice2);
        executeBindingsOn(directGuidePrice3);
        executeBindingsOn(directGuidePrice4);
        executeBindingsOn(layoutQuote3thMenu2);
        executeBindingsOn(layoutGuidePrice2);
        executeBindingsOn(layoutQuote3thMenu3);
        executeBindingsOn(layoutGuidePrice3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutQuote3thMenu2
        flag 1 (0x2L): layoutQuote3thMenu3
        flag 2 (0x4L): directGuidePrice2
        flag 3 (0x8L): directGuidePrice3
        flag 4 (0x10L): directGuidePrice4
        flag 5 (0x20L): layoutGuidePrice2
        flag 6 (0x40L): layoutQuote3thMenu
        flag 7 (0x80L): layoutGuidePrice3
        flag 8 (0x100L): directGuidePrice1
        flag 9 (0x200L): null
    flag mapping end*/
}
