/*
 * Implements the binding for item_quote_fragment2_1, which nests the binding of an included title
 * layout and observes it. Construction maps six slots: the root, the include and four id'd views.
 * The child binding's state is folded into this one. Invalidation, pending checks, lifecycle owner
 * and execution all reach the child, and a change reported by the child sets dirty bit 0x1 so the
 * row is rebound.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.pbd.R;

public class ItemQuoteFragment21BindingImpl extends ItemQuoteFragment21Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the six-slot bindings array. setIncludes(0, …) records that the view in
        // slot 0, the root, contains one include tagged fragment_quote_2ndmenu_title1. That
        // include's binding goes in slot 1 and uses the given layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_quote_2ndmenu_title1"},
            new int[] {1},
            new int[] {R.layout.fragment_quote_2ndmenu_title1});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2, because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.rl_expand, 2);
        sViewsWithIds.put(R.id.item_dash_line, 3);
        sViewsWithIds.put(R.id.tv_expand_name, 4);
        sViewsWithIds.put(R.id.tv_tel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change in the included binding, and bit 0x2 records a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuoteFragment21BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuoteFragment21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (FragmentQuote2ndmenuTitle1Binding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because 0x1 is reserved for child changes. The child is invalidated
                // too, so both parts rebind together.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here. For example, own flags of 0
        // with a dirty child still return true.
        if (layoutListTitle1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes lifecycle-aware data against the
        // same lifecycle as this row.
        layoutListTitle1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutListTitle1((FragmentQuote2ndmenuTitle1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutListTitle1(FragmentQuote2ndmenuTitle1Binding LayoutListTitle1, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's catch-all change id. It sets bit 0x1 and returns true so
            // the base class requests a rebind. For example, flags of 0 become 0x1, and
            // hasPendingBindings then returns true.
            case 0 :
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags and then runs the child's pending bindings. No view of this
        // layout is set directly.
        executeBindingsOn(layoutListTitle1);
    }
}
