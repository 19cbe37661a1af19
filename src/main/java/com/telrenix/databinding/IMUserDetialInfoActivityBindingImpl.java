/*
 * Concrete binding for the user detail layout: the constructor maps the tree into six slots,
 * passes the five id views up, keeps the root and marks everything dirty. Two setters record a
 * presenter and a Friend item; each sets its own dirty bit and requests a rebind. executeBindings
 * takes the dirty bits. When the presenter bit or the full-rebind bit is set, it wires the
 * add-friend button to one reused listener, which forwards clicks to the presenter and reports
 * them to an analytics auto-track helper.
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
public class IMUserDetialInfoActivityBindingImpl extends IMUserDetialInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.btn_add_friend, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mPresenterAddFriendAndroidViewViewOnClickListener;

    public IMUserDetialInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IMUserDetialInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.sybero.pbd_common.weight.view.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; it replaces any bits already set.
                mDirtyFlags = 0x4L;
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
            setPresenter((com.telrenix.ui.activity.IMAddFriendDetialInfoActivity.Presenter) variable);
        }
        else if (BR.userItem == variableId) {
            setUserItem((com.telrenix.repository.entity.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.IMAddFriendDetialInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setUserItem(@Nullable com.telrenix.repository.entity.Friend UserItem) {
        this.mUserItem = UserItem;
        synchronized(this) {
            // Bit 0x2 marks the user item. executeBindings tests 0x5, and 0x2 & 0x5 = 0, so a
            // change to the item alone leaves the button untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userItem);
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
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMAddFriendDetialInfoActivity.Presenter presenter = mPresenter;
        com.telrenix.repository.entity.Friend userItem = mUserItem;
        android.view.View.OnClickListener presenterAddFriendAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers the presenter bit 0x1 and the full-rebind bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter the local listener stays null. Otherwise the cached
                // OnClickListenerImpl is created on first need and then reused, so a rebind only
                // swaps the presenter inside it.
                if (presenter != null) {
                    // read presenter::addFriend
                    presenterAddFriendAndroidViewViewOnClickListener = (((mPresenterAddFriendAndroidViewViewOnClickListener == null) ? (mPresenterAddFriendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterAddFriendAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Passing null here removes any listener left from an earlier presenter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAddFriend.setOnClickListener(presenterAddFriendAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to; one instance holds one presenter at a time.
         */
        private com.telrenix.ui.activity.IMAddFriendDetialInfoActivity.Presenter value;
        public OnClickListenerImpl setValue(com.telrenix.ui.activity.IMAddFriendDetialInfoActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller set no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter's addFriend first, then records the click
            // with the analytics auto-track helper.
            this.value.addFriend(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): userItem
        flag 2 (0x4L): null
    flag mapping end*/
}
