/*
 * Binds the delete-member screen layout to its presenter. The constructor locates the views. Each
 * rebind turns the presenter into a click listener on the inner linear layout, which forwards taps
 * to skip2Search and reports them to the analytics auto-track helper. setPresenter and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock, and acts when bit 0x1 (presenter) or 0x2 (invalidate all)
 * is set. One listener object is cached and re-pointed at each new presenter.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;
import com.telrenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImActivityBroadcastDelMemberBindingImpl extends ImActivityBroadcastDelMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view IDs to slots in the bindings array. Slots 0 and 1 are the two linear layouts
        // found by tag, so ID-only views start at slot 2.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_rich_text, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mPresenterSkip2SearchAndroidViewViewOnClickListener;

    public ImActivityBroadcastDelMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 5 views in the hierarchy, so slots 0 to 4 exist for the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImActivityBroadcastDelMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sybero.pbd_common.weight.view.CommonToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on this view once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind assigns the click listener. If no presenter
        // was ever set, that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with the invalidate-all bit alone, which the
            // 0x3 mask in executeBindings still covers.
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
        // Presenter is the only variable of this layout, so any other ID returns false to tell the
        // caller it was not applied.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.broadcast.IMBroadcastDeleteMemberActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.broadcast.IMBroadcastDeleteMemberActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change, and OR keeps any invalidate-all bit already
            // pending.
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
            // Copy and clear under the lock, so a presenter set while binding runs leaves a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.broadcast.IMBroadcastDeleteMemberActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterSkip2SearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves the listener null, so the layout loses its click
                // handler. Example: setPresenter(null) sets bit 0x1, 0x1 & 0x3 is nonzero, and
                // setOnClickListener(null) runs.
                if (presenter != null) {
                    // read presenter::skip2Search
                    presenterSkip2SearchAndroidViewViewOnClickListener = (mPresenterSkip2SearchAndroidViewViewOnClickListener == null) ? (mPresenterSkip2SearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSkip2SearchAndroidViewViewOnClickListener;
                    mPresenterSkip2SearchAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(presenterSkip2SearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.broadcast.IMBroadcastDeleteMemberActivity.Presenter value;
        /**
         * Stores the presenter and returns this for chaining, or null when the presenter given is
         * null.
         */
        public OnClickListenerImpl setValue(com.telrenix.ui.activity.broadcast.IMBroadcastDeleteMemberActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the presenter first, then reports the click to the
            // analytics helper.
            this.value.skip2Search(arg0);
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
