/*
 * Builds the send-video binding from a root LinearLayout with three included layouts (a video
 * block, a retry block and a sending indicator) and three views with ids. mapBindings fills a
 * 7-slot array that the private constructor casts into the parent's fields. The three included
 * bindings are observed as local fields 0 to 2, each with its own dirty bit, and bit 0x8 belongs
 * to this binding. Invalidation, pending checks, lifecycle owner and executeBindings are each
 * passed on to all three children.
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
 * Binds its views; the layout has no expressions.
 */
public class ImChatItemSendVideoBindingImpl extends ImChatItemSendVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes hang off slot 0 and fill slots 4, 5 and 6. Since the highest slot is 6, the
        // table size is 7.
        sIncludes.setIncludes(0, 
            new String[] {"im_layout_mine_video", "im_chat_item_try_repeat_send", "im_chat_item_pb_sending"},
            new int[] {4, 5, 6},
            new int[] {R.layout.im_layout_mine_video,
                R.layout.im_chat_item_try_repeat_send,
                R.layout.im_chat_item_pb_sending});
        sViewsWithIds = new SparseIntArray();
        // Plain id'd views take slots 1 to 3. The one with id view is cast to a bare View.
        sViewsWithIds.put(R.id.iv_send_avatar, 1);
        sViewsWithIds.put(R.id.tv_send_time, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImChatItemSendVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 has to match the include table size so slots 4 to 6 exist in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImChatItemSendVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 3 equals the number of included bindings handled in onFieldChange. The
        // casts follow the parent's parameter order, so slot 4 (the video include) comes first and
        // slot 3 (the bare View) comes last.
        super(bindingComponent, root, 3
            , (com.telrenix.databinding.ImLayoutMineVideoBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.telrenix.databinding.ImChatItemTryRepeatSendBinding) bindings[5]
            , (com.telrenix.databinding.ImChatItemPbSendingBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes after the super call because invalidateAll dereferences all three child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is this binding's own flag. Bits 0x1, 0x2 and 0x4 are the children's and
                // are set only through onFieldChange.
                mDirtyFlags = 0x8L;
        }
        // Invalidating each child makes the next pass rebind it; since the children are contained,
        // their requests come back to this parent.
        imLayoutSendVideo.invalidateAll();
        llRemind.invalidateAll();
        pbLayoutSending.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order executeBindings runs them. The first one with
        // pending work returns true.
        if (imLayoutSendVideo.hasPendingBindings()) {
            return true;
        }
        if (llRemind.hasPendingBindings()) {
            return true;
        }
        if (pbLayoutSending.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included layout receives the lifecycle owner set on this binding.
        imLayoutSendVideo.setLifecycleOwner(lifecycleOwner);
        llRemind.setLifecycleOwner(lifecycleOwner);
        pbLayoutSending.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to imLayoutSendVideo, llRemind and pbLayoutSending, in the order of
        // the flag mapping. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImLayoutSendVideo((com.telrenix.databinding.ImLayoutMineVideoBinding) object, fieldId);
            case 1 :
                return onChangeLlRemind((com.telrenix.databinding.ImChatItemTryRepeatSendBinding) object, fieldId);
            case 2 :
                return onChangePbLayoutSending((com.telrenix.databinding.ImChatItemPbSendingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImLayoutSendVideo(com.telrenix.databinding.ImLayoutMineVideoBinding imLayoutSendVideo, int fieldId) {
        // Only BR._all marks the child's bit and schedules a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRemind(com.telrenix.databinding.ImChatItemTryRepeatSendBinding llRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as for the video include, setting bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePbLayoutSending(com.telrenix.databinding.ImChatItemPbSendingBinding pbLayoutSending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule again, setting bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a change during the pass set a new bit for
            // the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children's bindings run in order: video, then retry, then the sending indicator.
        executeBindingsOn(imLayoutSendVideo);
        executeBindingsOn(llRemind);
        executeBindingsOn(pbLayoutSending);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imLayoutSendVideo
        flag 1 (0x2L): llRemind
        flag 2 (0x4L): pbLayoutSending
        flag 3 (0x8L): null
    flag mapping end*/
}
