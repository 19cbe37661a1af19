/*
 * Binds the broadcast detail screen layout to its presenter by turning three presenter methods
 * into click listeners. sendMsg goes on the send button, loadMore on the load-more row, and edit
 * on the relative layout at slot 1. The constructor finds fourteen views, clears their lookup tags
 * and marks everything dirty. setPresenter and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock and, when bit
 * 0x1 or 0x2 is set, updates all three listeners together.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;
import com.telrenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImActivityBroadcastDetailInfoBindingImpl extends ImActivityBroadcastDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View IDs fill slots 4 to 13. Slots 0 to 3 are the root, the clickable relative layout,
        // the load-more row and the send button, which are found by tag.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv11, 6);
        sViewsWithIds.put(R.id.tv_group_name, 7);
        sViewsWithIds.put(R.id.btn, 8);
        sViewsWithIds.put(R.id.tv_group_amount, 9);
        sViewsWithIds.put(R.id.ll_recycleview, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.tv_load_more, 12);
        sViewsWithIds.put(R.id.ll_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private OnClickListenerImpl mPresenterSendMsgAndroidViewViewOnClickListener;
    /**
     * Each listener class calls a different presenter method. Each cached field is created the
     * first time a rebind runs with a non-null presenter.
     */
    private OnClickListenerImpl1 mPresenterLoadMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterEditAndroidViewViewOnClickListener;

    public ImActivityBroadcastDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot used, 13, plus one; a smaller count would make the private
        // constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImActivityBroadcastDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order, so each
        // cast must match its parameter. For example, btn is slot 8 while btnSendMsg is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.sybero.pbd_common.weight.view.CommonToolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Only the four views found by tag, slots 0 to 3, have their lookup tags cleared here.
        this.btnSendMsg.setTag(null);
        this.ll.setTag(null);
        this.llLoadMore.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings assigns all three listeners, each null if no
        // presenter has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Presenter is the only variable this layout declares, so any other ID returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. For example, flags 0x2 become 0x3, and the
            // next pass still runs once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable presenter property before the rebind is scheduled.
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
            // Take and reset the flags together under the lock, so a change made while binding
            // sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterSendMsgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterLoadMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterEditAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work because all three listeners depend only on the
        // presenter.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each check leaves its listener null for a null presenter, so setPresenter(null)
                // removes all three click handlers.
                if (presenter != null) {
                    // read presenter::sendMsg
                    presenterSendMsgAndroidViewViewOnClickListener = (mPresenterSendMsgAndroidViewViewOnClickListener == null) ? (mPresenterSendMsgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSendMsgAndroidViewViewOnClickListener;
                    mPresenterSendMsgAndroidViewViewOnClickListener.setValue(presenter);
                }
                if (presenter != null) {
                    // read presenter::loadMore
                    presenterLoadMoreAndroidViewViewOnClickListener = (mPresenterLoadMoreAndroidViewViewOnClickListener == null) ? (mPresenterLoadMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterLoadMoreAndroidViewViewOnClickListener;
                    mPresenterLoadMoreAndroidViewViewOnClickListener.setValue(presenter);
                }
                if (presenter != null) {
                    // read presenter::edit
                    presenterEditAndroidViewViewOnClickListener = (mPresenterEditAndroidViewViewOnClickListener == null) ? (mPresenterEditAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterEditAndroidViewViewOnClickListener;
                    mPresenterEditAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        // All three views are updated in the same pass, so they refer to the same presenter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSendMsg.setOnClickListener(presenterSendMsgAndroidViewViewOnClickListener);
            this.llLoadMore.setOnClickListener(presenterLoadMoreAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(presenterEditAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter value;
        public OnClickListenerImpl setValue(com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter value) {
            this.value = value;
            // Returns null for a null presenter, matching the null check in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The presenter call runs before the analytics report, so an exception thrown by the
            // presenter skips the report.
            this.value.sendMsg(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped load-more row to the presenter.
            this.value.loadMore(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.telrenix.ui.activity.broadcast.IMBroadcastDetailInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped relative layout from slot 1 to the presenter.
            this.value.edit(arg0);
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
