/*
 * Connects eight clickable views of im_activity_group_chat_info to methods of the presenter, and
 * reports each click to SensorsDataAutoTrackHelper after the presenter method returns. The
 * constructor maps fourteen views from the inflated tree, keeps the root and five unnamed
 * TextViews in private fields, marks everything dirty and requests a first pass. setPresenter sets
 * bit 0x1 and schedules executeBindings. That pass builds or reuses one listener object per
 * handler, points it at the current presenter and sets it on its view. Each OnClickListenerImpl
 * class holds one presenter and forwards onClick to a single method. With a null presenter no
 * listener is produced, and every wired view has its listener cleared.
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
public class ImActivityGroupChatInfoBindingImpl extends ImActivityGroupChatInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Slots 6 to 13 hold views with ids. Slots 0 to 5 hold the root and five views without
        // ids, which mapBindings locates through their data binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // For example, tool_bar goes to bindings[6] and becomes toolBar, and btn goes to
        // bindings[13].
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.tv_group_amount, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.ll_load_more, 9);
        sViewsWithIds.put(R.id.tv_group_name, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.tv_transfer_group_holder, 12);
        sViewsWithIds.put(R.id.btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids, kept privately because each receives a presenter click listener. Slots 1
     * to 5 take editGroupName, editNickName, queryChatRecord, onReport and delAndExit, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl0 mPresenterEditGroupNameAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a non-null presenter and is reused
     * afterwards. A new presenter therefore only replaces the value held inside each listener
     * object.
     */
    @Nullable
    private OnClickListenerImpl1 mPresenterEditNickNameAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPresenterQueryChatRecordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPresenterOnReportAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mPresenterDelAndExitAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mPresenterLoadMoreAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mPresenterTransferGroupHolderAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mPresenterSendMsgAndroidViewViewOnClickListener;

    public ImActivityGroupChatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of fourteen entries, one for each slot from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImActivityGroupChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.sybero.pbd_common.weight.view.CommonToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Each unnamed view is taken from its slot and has its tag cleared after mapping. The
        // binding itself is then stored on root by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass is scheduled before any presenter can be set, so every listener starts
        // out cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit alone. The 0x3 mask in executeBindings treats
                // it exactly like a presenter change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so the dirty mask alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted. Other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR happens under the lock, so the change survives a concurrent swap of the mask
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the presenter property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. Flags set later schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so every listener in this pass points at the same one.
        com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter presenter = mPresenter;
        // Each local stays null unless the presenter is non-null. A null local clears that view's
        // listener further down.
        android.view.View.OnClickListener presenterEditGroupNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterEditNickNameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterQueryChatRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnReportAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterDelAndExitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterLoadMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterTransferGroupHolderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSendMsgAndroidViewViewOnClickListener = null;

        // 0x3 covers the presenter bit and the full-invalidation bit. After setPresenter the mask
        // is 0x1, and 0x1 & 0x3 is nonzero, so all eight listeners are rebuilt together.
        if ((dirtyFlags & 0x3L) != 0) {
                // The cached listener is created on first use. setValue then stores the presenter
                // and returns the listener itself, which is why the assignment and the call share
                // one expression.
                if (presenter != null) {
                    // read presenter::editGroupName
                    presenterEditGroupNameAndroidViewViewOnClickListener = (((mPresenterEditGroupNameAndroidViewViewOnClickListener == null) ? (mPresenterEditGroupNameAndroidViewViewOnClickListener = new OnClickListenerImpl0()) : mPresenterEditGroupNameAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the nick name handler, which is later set on mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::editNickName
                    presenterEditNickNameAndroidViewViewOnClickListener = (((mPresenterEditNickNameAndroidViewViewOnClickListener == null) ? (mPresenterEditNickNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterEditNickNameAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the chat record handler, later set on mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::queryChatRecord
                    presenterQueryChatRecordAndroidViewViewOnClickListener = (((mPresenterQueryChatRecordAndroidViewViewOnClickListener == null) ? (mPresenterQueryChatRecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterQueryChatRecordAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the report handler, later set on mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::onReport
                    presenterOnReportAndroidViewViewOnClickListener = (((mPresenterOnReportAndroidViewViewOnClickListener == null) ? (mPresenterOnReportAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterOnReportAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the delete-and-exit handler, later set on mboundView5.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::delAndExit
                    presenterDelAndExitAndroidViewViewOnClickListener = (((mPresenterDelAndExitAndroidViewViewOnClickListener == null) ? (mPresenterDelAndExitAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterDelAndExitAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the load more handler, later set on llLoadMore.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::loadMore
                    presenterLoadMoreAndroidViewViewOnClickListener = (((mPresenterLoadMoreAndroidViewViewOnClickListener == null) ? (mPresenterLoadMoreAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPresenterLoadMoreAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the transfer handler, later set on tvTransferGroupHolder.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::transferGroupHolder
                    presenterTransferGroupHolderAndroidViewViewOnClickListener = (((mPresenterTransferGroupHolderAndroidViewViewOnClickListener == null) ? (mPresenterTransferGroupHolderAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPresenterTransferGroupHolderAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Same pattern for the send handler, later set on btn.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::sendMsg
                    presenterSendMsgAndroidViewViewOnClickListener = (((mPresenterSendMsgAndroidViewViewOnClickListener == null) ? (mPresenterSendMsgAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPresenterSendMsgAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Listeners are applied in the same order they were built. Because a presenter change
        // passes the same mask test for all eight views, they always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(presenterEditGroupNameAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(presenterEditNickNameAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setOnClickListener(presenterQueryChatRecordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setOnClickListener(presenterOnReportAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView5.setOnClickListener(presenterDelAndExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The load more row is a LinearLayout but takes a click listener the same way as the
            // text views.
            this.llLoadMore.setOnClickListener(presenterLoadMoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTransferGroupHolder.setOnClickListener(presenterTransferGroupHolderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button receives the sendMsg listener, or has its listener cleared when no
            // presenter is set.
            this.btn.setOnClickListener(presenterSendMsgAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to. It is replaced on every binding pass that
         * has the presenter or full bit dirty.
         */
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl0 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets executeBindings clear the view's listener
            // instead of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter, then reports the click to
            // SensorsDataAutoTrackHelper. If the presenter method throws, the report is skipped.
            this.value.editGroupName(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same shape as the first listener, but it forwards to editNickName.
         */
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editNickName(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to queryChatRecord, then reports the click.
            this.value.queryChatRecord(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onReport, then reports the click.
            this.value.onReport(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl4 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to delAndExit, then reports the click.
            this.value.delAndExit(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl5 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to loadMore for the load more row, then reports the click.
            this.value.loadMore(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl6 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to transferGroupHolder, then reports the click.
            this.value.transferGroupHolder(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value;
        public OnClickListenerImpl7 setValue(com.telrenix.ui.activity.group.IMGroupChatInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to sendMsg for the button, then reports the click.
            this.value.sendMsg(arg0); 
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
