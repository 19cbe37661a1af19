/*
 * Fills FragmentQuote2ndmenu2Binding from the laid-out views and coordinates its four included
 * bindings. mapBindings uses the static tables to place every view and include into a ten-slot
 * array, and the private constructor casts those slots into fields. A five-bit dirty mask records
 * which includes changed or whether everything must rebind. With no layout variables of its own,
 * each lifecycle, invalidation, pending check and execution call fans out to the four includes in
 * a fixed order.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class FragmentQuote2ndmenu2BindingImpl extends FragmentQuote2ndmenu2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the top view, while 1 and 2 are LinearLayout sections that each host one
        // menu include and one title include.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Section 1 puts its menu binding in slot 3 and its title binding in slot 4. The three
        // arrays are parallel, so names, slots and layout ids must stay in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quote_3th_menu", "fragment_quote_2ndmenu_title1"},
            new int[] {3, 4},
            new int[] {com.sybero.pbd.R.layout.layout_quote_3th_menu, com.sybero.pbd.R.layout.fragment_quote_2ndmenu_title1});
        // Section 2 mirrors section 1 using slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_quote_3th_menu", "fragment_quote_2ndmenu_title1"},
            new int[] {5, 6},
            new int[] {com.sybero.pbd.R.layout.layout_quote_3th_menu, com.sybero.pbd.R.layout.fragment_quote_2ndmenu_title1});
        // Views reached by id fill slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.recycler_view2, 9);
    }
    /**
     * Sections hosting the includes. The base class has no field for them, and this class uses
     * them only to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bits 0 to 3 track the includes as listed in the flag mapping below, and bit 4 (0x10) means
     * rebind everything. Starting with every bit set keeps bindings pending before the first
     * execution.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuote2ndmenu2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuote2ndmenu2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observable slot per include. The slot numbers follow
        // onFieldChange, not this argument order.
        super(bindingComponent, root, 4
            , (com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding) bindings[4]
            , (com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding) bindings[6]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[3]
            , (com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags are cleared on the three tagged views, then the top view, the root parameter, is
        // tagged with this binding for later lookup.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Per-include bits are dropped because each include is also
                // invalidated just below.
                mDirtyFlags = 0x10L;
        }
        layoutQuote3thMenu.invalidateAll();
        layoutListTitle1.invalidateAll();
        layoutQuote3thMenu2.invalidateAll();
        layoutListTitle2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock. The includes are checked afterwards without it,
        // stopping at the first one with pending work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu.setLifecycleOwner(lifecycleOwner);
        layoutListTitle1.setLifecycleOwner(lifecycleOwner);
        layoutQuote3thMenu2.setLifecycleOwner(lifecycleOwner);
        layoutListTitle2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 layoutListTitle2, 1 layoutListTitle1, 2 layoutQuote3thMenu, 3
        // layoutQuote3thMenu2. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutListTitle2((com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutListTitle1((com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding) object, fieldId);
            case 2 :
                return onChangeLayoutQuote3thMenu((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
            case 3 :
                return onChangeLayoutQuote3thMenu2((com.sybero.pbd.databinding.LayoutQuote3thMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutListTitle2(com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding LayoutListTitle2, int fieldId) {
        // Field id 0 means every property of the include changed. For example, a change in
        // layoutListTitle2 sets 0x1, making the mask nonzero so hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListTitle1(com.sybero.pbd.databinding.FragmentQuote2ndmenuTitle1Binding LayoutListTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding LayoutQuote3thMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuote3thMenu2(com.sybero.pbd.databinding.LayoutQuote3thMenuBinding LayoutQuote3thMenu2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so changes raised during execution
            // set new bits rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work in order: the first section's menu and title, then the
        // second section's menu and title.
        executeBindingsOn(layoutQuote3thMenu);
        executeBindingsOn(layoutListTitle1);
        executeBindingsOn(layoutQuote3thMenu2);
        executeBindingsOn(layoutListTitle2);
    }
    /* flag mapping
        flag 0 (0x1L): layoutListTitle2
        flag 1 (0x2L): layoutListTitle1
        flag 2 (0x4L): layoutQuote3thMenu
        flag 3 (0x8L): layoutQuote3thMenu2
        flag 4 (0x10L): null
    flag mapping end*/
}
