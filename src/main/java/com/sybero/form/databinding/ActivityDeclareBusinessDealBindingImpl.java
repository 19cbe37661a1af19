/*
 * Concrete binding for activity_declare_business_deal, built by running mapBindings over a
 * five-slot array and casting each slot into the base constructor. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to both included bindings. As a result,
 * every pass over the screen also covers the header and the list. Dirty bits in mDirtyFlags are
 * read and written under synchronized(this). The layout has no variables, so executeBindings only
 * clears those bits and then runs the two includes.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.form.BR;
import com.sybero.form.R;

/**
 * Binding with no variables. The included header (rootDeal) and list (rootRecycleView) are
 * observed as local fields 0 and 1; 0x4 requests a full rebind.
 */
public class ActivityDeclareBusinessDealBindingImpl extends ActivityDeclareBusinessDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, the two includes under it take slots 1 and 2,
        // and the views listed in sViewsWithIds take 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_form_business_deal_top", "recyclerview_with_swiperefresh_databinding"},
            new int[] {1, 2},
            new int[] {R.layout.layout_form_business_deal_top, R.layout.recyclerview_with_swiperefresh_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_remind, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeclareBusinessDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeclareBusinessDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the tables above: bindings[3] is iv_back, bindings[1] the
        // header include, bindings[2] the list include and bindings[4] tv_remind.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (LayoutFormBusinessDealTopBinding) bindings[1]
            , (RecyclerviewWithSwiperefreshDatabindingBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 left by a header change is
                // replaced by the single full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        rootDeal.invalidateAll();
        rootRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for the whole screen.
        if (rootDeal.hasPendingBindings()) {
            return true;
        }
        if (rootRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootDeal.setLifecycleOwner(lifecycleOwner);
        rootRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is rootDeal and id 1 is rootRecycleView; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRootDeal((LayoutFormBusinessDealTopBinding) object, fieldId);
            case 1 :
                return onChangeRootRecycleView((RecyclerviewWithSwiperefreshDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootDeal(LayoutFormBusinessDealTopBinding RootDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootRecycleView(RecyclerviewWithSwiperefreshDatabindingBinding RootRecycleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the includes run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootDeal);
        executeBindingsOn(rootRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootDeal
        flag 1 (0x2L): rootRecycleView
        flag 2 (0x4L): null
    flag mapping end*/
}
