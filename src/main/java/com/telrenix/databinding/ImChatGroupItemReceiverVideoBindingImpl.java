/*
 * Binds a received group video row. mapBindings collects seven slots, and the constructor hands
 * the named views and the sender-name and video includes to the parent, then invalidates. A
 * lock-guarded dirty long records include changes in bits 0x1 and 0x2 and a full invalidation in
 * 0x4. executeBindings clears it and drives both includes, because the row binds no variables of
 * its own.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;

public class ImChatGroupItemReceiverVideoBindingImpl extends ImChatGroupItemReceiverVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the container LinearLayouts, 2 and 3 are the includes inside slot 1,
        // and 4 to 6 are the time text, avatar and view looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"im_chat_item_group_user_name", "im_layout_other_video"},
            new int[] {2, 3},
            new int[] {com.telrenix.R.layout.im_chat_item_group_user_name, com.telrenix.R.layout.im_layout_other_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrenix.R.id.tv_receiver_time, 4);
        sViewsWithIds.put(com.telrenix.R.id.iv_receiver_avatar, 5);
        sViewsWithIds.put(com.telrenix.R.id.view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ImChatGroupItemReceiverVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers every index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImChatGroupItemReceiverVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 is the video include and id 1 is the sender-name
        // include, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.telrenix.databinding.ImLayoutOtherVideoBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.telrenix.databinding.ImChatItemGroupUserNameBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // After mapping, the two containers have their tags cleared, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Because the field initializer has run by now, this sets the flags to 0x4 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any pending child bits; that is acceptable because both
                // includes are invalidated straight after.
                mDirtyFlags = 0x4L;
        }
        layoutGroupUserName.invalidateAll();
        imReceiverVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own word is read under the lock, then each include is asked in turn,
            // and the first true answer is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGroupUserName.hasPendingBindings()) {
            return true;
        }
        if (imReceiverVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this row, so any input is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGroupUserName.setLifecycleOwner(lifecycleOwner);
        imReceiverVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImReceiverVideo((com.telrenix.databinding.ImLayoutOtherVideoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGroupUserName((com.telrenix.databinding.ImChatItemGroupUserNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImReceiverVideo(com.telrenix.databinding.ImLayoutOtherVideoBinding ImReceiverVideo, int fieldId) {
        // Only BR._all counts as a change. For example, 0x4 becomes 0x5 and true schedules a
        // rebind, while other ids return false with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGroupUserName(com.telrenix.databinding.ImChatItemGroupUserNameBinding LayoutGroupUserName, int fieldId) {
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
            // Flags are reset before the includes execute, so a change raised during their pass
            // shows up as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGroupUserName);
        executeBindingsOn(imReceiverVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imReceiverVideo
        flag 1 (0x2L): layoutGroupUserName
        flag 2 (0x4L): null
    flag mapping end*/
}
