/*
 * Binds the chat-list row. The constructor finds the root LinearLayout and seven id'd views in one
 * pass and passes them on in the superclass's parameter order. Dirty bit 0x1 tracks the
 * chatListItems variable and 0x2 a full rebind. The setter marks its bit, notifies listeners and
 * requests a rebind, and executeBindings clears the bits under the lock.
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
public class IMChatListItemBindingImpl extends IMChatListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_unread_count, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_msg_chat_at, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        // Array indexes follow the order of the views in the layout. Index 0 is the root, so the
        // array has 8 slots.
        sViewsWithIds.put(R.id.divide, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public IMChatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IMChatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants divide, ivAvatar, tvMsg, tvMsgChatAt, tvName, tvTime,
        // tvUnreadCount, so divide is taken from index 7 and tvUnreadCount from index 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. The chatListItems bit 0x1 is raised by its
                // setter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a full invalidation or a changed item, counts as pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the chatListItems id and returns false for any other. A null value is
        // allowed, but a value of another type fails the cast with ClassCastException.
        if (BR.chatListItems == variableId) {
            setChatListItems((com.telrenix.repository.entity.RecentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatListItems(@Nullable com.telrenix.repository.entity.RecentInfo ChatListItems) {
        this.mChatListItems = ChatListItems;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pending pass
            // picks up the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatListItems);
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
            // The flags are taken and zeroed in one locked step, so a change made during the pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken after the flags are cleared, so this is the newest item.
        com.telrenix.repository.entity.RecentInfo chatListItems = mChatListItems;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatListItems
        flag 1 (0x2L): null
    flag mapping end*/
}
