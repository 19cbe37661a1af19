/*
 * Connects the friend-detail layout's views to a presenter. The constructor finds views through
 * the id-to-slot table, passes six of them to the base class, keeps the root and three text views
 * itself, and then sets the full-invalidate bit. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock. When the presenter bit or the full-invalidate bit is set, it installs one
 * reusable click listener per presenter action on the three text views and the send button, and
 * each listener forwards the click to the presenter before reporting it to the analytics helper.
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
public class ImActivityFriendDetailInfoBindingImpl extends ImActivityFriendDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are not
        // listed here; they hold the root layout and the three text views that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_remark_name, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_company_name, 8);
        sViewsWithIds.put(R.id.btn_send_msg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl0 mPresenterEditFriendAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPresenterQueryChatRecordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPresenterOnReportAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPresenterSendMsgAndroidViewViewOnClickListener;

    public ImActivityFriendDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9: the four views this class keeps plus the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImActivityFriendDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the id-mapped views in its own parameter order, so slot 9 becomes
        // the send button, 5 the avatar, 4 the toolbar, and 8, 7 and 6 the three text fields. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.sybero.pbd_common.weight.view.CommonToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been captured in a field; each kept view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass applies every listener
        // even before a presenter is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x4 is left. The executeBindings
                // mask 0x5 includes that bit, so every listener is re-applied on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR variable id. The cast throws ClassCastException if an object of
        // another type is passed, and an unknown id returns false with nothing changed.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter) variable);
        }
        else if (BR.friend == variableId) {
            setFriend((com.telrenix.repository.entity.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter. It is ORed in, so bits set by other setters before the
            // next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the presenter property, then schedules a rebind rather
        // than binding immediately.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setFriend(@Nullable com.telrenix.repository.entity.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            // Bit 0x2 marks the friend. No test in executeBindings reads this bit, so a new friend
            // on its own leads to a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friend);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a bit set after this
            // snapshot is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter presenter = mPresenter;
        com.telrenix.repository.entity.Friend friend = mFriend;
        android.view.View.OnClickListener presenterEditFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterQueryChatRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnReportAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterSendMsgAndroidViewViewOnClickListener = null;

        // 0x5 is the presenter bit plus the full-invalidate bit. Example: right after construction
        // the flags are 0x4, and 0x4 & 0x5 = 4, so this block runs; with no presenter yet, the
        // listener stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each listener object is created once and kept in its field, then pointed at the
                // current presenter, so later passes reuse it instead of allocating a new one.
                if (presenter != null) {
                    // read presenter::editFriend
                    presenterEditFriendAndroidViewViewOnClickListener = (((mPresenterEditFriendAndroidViewViewOnClickListener == null) ? (mPresenterEditFriendAndroidViewViewOnClickListener = new OnClickListenerImpl0()) : mPresenterEditFriendAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter::queryChatRecord
                    presenterQueryChatRecordAndroidViewViewOnClickListener = (((mPresenterQueryChatRecordAndroidViewViewOnClickListener == null) ? (mPresenterQueryChatRecordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterQueryChatRecordAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter::onReport
                    presenterOnReportAndroidViewViewOnClickListener = (((mPresenterOnReportAndroidViewViewOnClickListener == null) ? (mPresenterOnReportAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnReportAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter::sendMsg
                    presenterSendMsgAndroidViewViewOnClickListener = (((mPresenterSendMsgAndroidViewViewOnClickListener == null) ? (mPresenterSendMsgAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterSendMsgAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // When the presenter is null the local listeners are still null here, so these calls
        // remove any click handler left from an earlier presenter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(presenterEditFriendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(presenterQueryChatRecordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setOnClickListener(presenterOnReportAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The send button is the base-class field filled from slot 9.
            this.btnSendMsg.setOnClickListener(presenterSendMsgAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        /**
         * The presenter that the next click is forwarded to; it is replaced on each bind.
         */
        private com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value;
        public OnClickListenerImpl0 setValue(com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller install no listener, rather than
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The presenter action runs first and the click is reported afterwards, so an
            // exception thrown by the action skips the report.
            this.value.editFriend(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as the editFriend listener, but forwards clicks to queryChatRecord; the four stub
     * classes differ only in the presenter method they call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.queryChatRecord(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards to onReport and is bound to the third text view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReport(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards to sendMsg and is the only one of the four installed on the button rather than on a
     * text view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.telrenix.ui.activity.IMFriendDetailInfoActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendMsg(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): friend
        flag 2 (0x4L): null
    flag mapping end*/
}
