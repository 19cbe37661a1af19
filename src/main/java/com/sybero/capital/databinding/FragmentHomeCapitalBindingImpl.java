/*
 * Concrete binding for fragment_home_capital that resolves each view and passes it to the parent
 * constructor. sViewsWithIds gives each view id a slot in the array that mapBindings fills from
 * the root, and the constructor casts slot N to the widget type it expects, so each slot number
 * must agree with both the table and the cast. No view here is driven by data: executeBindings
 * only clears the dirty flags, and setVm stores the model without requesting a rebind. The model
 * is therefore held for getVm callers and never pushed into views.
 */
package com.sybero.capital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class FragmentHomeCapitalBindingImpl extends FragmentHomeCapitalBinding {

    /**
     * Null because no included layouts need nested bindings here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. The highest slot, 24, is why
        // mapBindings is asked for 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.capital_declare, 2);
        sViewsWithIds.put(R.id.nest_scroll, 3);
        sViewsWithIds.put(R.id.top_menu_one, 4);
        sViewsWithIds.put(R.id.top_menu_two, 5);
        sViewsWithIds.put(R.id.top_menu_three, 6);
        sViewsWithIds.put(R.id.news_list_line, 7);
        sViewsWithIds.put(R.id.news_rel, 8);
        sViewsWithIds.put(R.id.capital_news, 9);
        sViewsWithIds.put(R.id.go_capital_touzi, 10);
        sViewsWithIds.put(R.id.go_capital_zhaizi, 11);
        sViewsWithIds.put(R.id.go_capital_peixun, 12);
        sViewsWithIds.put(R.id.capital_shibor_menu, 13);
        sViewsWithIds.put(R.id.capital_zhiya_menu, 14);
        sViewsWithIds.put(R.id.capital_maiduan_menu, 15);
        sViewsWithIds.put(R.id.capital_tongye_menu, 16);
        sViewsWithIds.put(R.id.tag_sybero_tips, 17);
        sViewsWithIds.put(R.id.capital_rec, 18);
        sViewsWithIds.put(R.id.no_push_tips, 19);
        sViewsWithIds.put(R.id.go_capital_shop, 20);
        sViewsWithIds.put(R.id.go_capital_horn, 21);
        sViewsWithIds.put(R.id.go_capital_world, 22);
        sViewsWithIds.put(R.id.go_capital_countryside, 23);
        sViewsWithIds.put(R.id.show_sybero_tips, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns a 25-entry array indexed by the slots above, with the
     * root at 0.
     */
    public FragmentHomeCapitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCapitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable field is registered for change callbacks.
        // Arguments follow the parent constructor's parameter order, not slot order:
        // capitalDeclare takes slot 2, then capitalMaiduanMenu takes slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.dz.base.view.HomeBaseTopMenuItemView) bindings[15]
            , (com.dz.base.view.MarqueeView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dz.base.view.HomeBaseTopMenuItemView) bindings[13]
            , (com.dz.base.view.HomeBaseTopMenuItemView) bindings[16]
            , (com.dz.base.view.HomeBaseTopMenuItemView) bindings[14]
            , (com.dz.base.view.StyleTextView) bindings[23]
            , (com.dz.base.view.StyleTextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.dz.base.view.StyleTextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.dz.base.view.StyleTextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.dz.base.view.SyberoTipsLinelayout) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.dz.base.view.SyberoTipsLinelayout) bindings[17]
            , (com.dz.base.view.StyleTextView) bindings[4]
            , (com.dz.base.view.StyleTextView) bindings[6]
            , (com.dz.base.view.StyleTextView) bindings[5]
            );
        // The root has no id entry, so it is taken from slot 0. Its plain tag is cleared, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag bit this class sets; it stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised. Other ids return false so callers can tell the variable does
        // not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.capital.viewmodel.HomeCapitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sybero.capital.viewmodel.HomeCapitalViewModel Vm) {
        // No dirty bit or rebind is requested, because executeBindings reads nothing from the
        // model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, nothing can be marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all it does, so hasPendingBindings reports false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
