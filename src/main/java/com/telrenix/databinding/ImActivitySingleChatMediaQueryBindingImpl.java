/*
 * Binds the single-chat media query layout by locating its root LinearLayout, a RichText view and
 * a RecyclerView, then wiring the RichText's click to the presenter's back method. setPresenter
 * stores the presenter, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and, if a relevant bit was set, installs or removes the click
 * listener. One OnClickListenerImpl is reused across passes; only its presenter is swapped.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.BR;
import com.telrenix.R;
import com.telrenix.ui.activity.IMSChatMediaQueryActivity;
import com.telrenix.widget.view.RichText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImActivitySingleChatMediaQueryBindingImpl extends ImActivitySingleChatMediaQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and lands at index 2 of the bindings array; the RichText
        // at index 1 is not listed here, so mapBindings locates it by its binding tag instead.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RichText mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterBackAndroidViewViewOnClickListener;

    // default flag initialization rule
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ImActivitySingleChatMediaQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: index 0 root, 1 RichText, 2 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
    }
    private ImActivitySingleChatMediaQueryBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RichText) bindings[1];
        this.mboundView1.setTag(null);
        super.setRootTag(root);
        // Forces a first pass, so the listener step runs even if no presenter is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit 0x2, which the 0x3
                // mask in executeBindings catches.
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
            setPresenter((com.telrenix.ui.activity.IMSChatMediaQueryActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IMSChatMediaQueryActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing in 0x1 keeps any full-rebind bit that is still pending.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMSChatMediaQueryActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterBackAndroidViewViewOnClickListener = null;

        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // rebuilt; with a null presenter it stays null and the click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener is created on first need and reused; setValue swaps in the current
                // presenter.
                if (presenter != null) {
                    // read presenter
                    presenterBackAndroidViewViewOnClickListener = (((mPresenterBackAndroidViewViewOnClickListener == null) ? (mPresenterBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterBackAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(presenterBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IMSChatMediaQueryActivity.Presenter value;
        public OnClickListenerImpl setValue(IMSChatMediaQueryActivity.Presenter value) {
            this.value = value;
            // A null presenter yields null, so the view is left with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to back, then reports the click to the analytics tracker.
            value.back(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
