/*
 * Concrete binding for the search friends layout that wires the presenter's cancle method to a
 * click on the TextView in slot 1. executeBindings acts when bit 0x1 (presenter set) or 0x2 (full
 * rebind) is pending. It points a reused listener at the current presenter and sets it on that
 * TextView; a null presenter sets a null listener instead. Each click calls cancle and then
 * reports the view to SensorsDataAutoTrackHelper.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Binds the presenter's click handlers.
 */
public class ImActivitySearchFriendsBindingImpl extends ImActivitySearchFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is a TextView with no id that this class binds itself, so the ids start at slot
        // 2.
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the cancle listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mPresenterCancleAndroidViewViewOnClickListener;

    public ImActivitySearchFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the TextView, the search field and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImActivitySearchFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 3 and the search field from slot 2, in the base constructor's
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telrenix.widget.view.SearchEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x2 still passes the 0x3 test in executeBindings, so the first pass
                // sets or clears the listener.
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
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.IMCommonSearchActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.IMCommonSearchActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMCommonSearchActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterCancleAndroidViewViewOnClickListener = null;

        // Example: with a presenter set right after construction the flags are 0x3, and 0x3 & 0x3
        // = 3, so the listener is pointed at that presenter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::cancle
                    presenterCancleAndroidViewViewOnClickListener = (((mPresenterCancleAndroidViewViewOnClickListener == null) ? (mPresenterCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterCancleAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null here removes any earlier listener from the TextView.
            this.mboundView1.setOnClickListener(presenterCancleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMCommonSearchActivity.Presenter value;
        public OnClickListenerImpl setValue(com.telrenix.ui.activity.IMCommonSearchActivity.Presenter value) {
            this.value = value;
            // Returns null for a null presenter, so the view gets no listener rather than one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // cancle runs before tracking; if it throws, the click is not reported.
            this.value.cancle(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
