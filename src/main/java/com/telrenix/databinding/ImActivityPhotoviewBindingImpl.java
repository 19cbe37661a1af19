/*
 * Concrete binding for the photo view layout: mapBindings finds the root LinearLayout and the
 * PhotoViewPager. The constructor passes the pager to the base class and then calls invalidateAll
 * to schedule the first pass. Setting the presenter, directly or via setVariable, sets dirty bit
 * 0x1, notifies BR.presenter observers and requests a rebind. executeBindings then takes and
 * clears all pending bits under the lock.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;
import com.telrenix.R;

/**
 * Binds its variables.
 */
public class ImActivityPhotoviewBindingImpl extends ImActivityPhotoviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the pager's id takes slot 1.
        sViewsWithIds.put(R.id.view_pager_photo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImActivityPhotoviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImActivityPhotoviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrenix.widget.view.PhotoViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.IMPhotoViewActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.IMPhotoViewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps bits already pending, so an early set still leaves 0x2 for the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a set during the pass marks a bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMPhotoViewActivity.Presenter presenter = mPresenter;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
