/*
 * Builds the send-audio binding. mapBindings walks the root using the include table and the id
 * table, and the private constructor casts slots 1 to 5 into the parent's fields while keeping
 * slot 0 as the root layout. The two included bindings are observed as local fields 0 and 1, so a
 * whole-object change in either sets bit 0x1 or 0x2 through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so
 * parent and children are refreshed together.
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
public class ImChatItemSendAudioBindingImpl extends ImChatItemSendAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes hang off slot 0, the root LinearLayout, and their bindings go into slots 4
        // and 5. The size 6 covers slots 0 to 5.
        sIncludes.setIncludes(0, 
            new String[] {"im_chat_item_try_repeat_send", "im_chat_item_pb_sending"},
            new int[] {4, 5},
            new int[] {R.layout.im_chat_item_try_repeat_send,
                R.layout.im_chat_item_pb_sending});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 1 to 3, leaving 4 and 5 for the includes.
        sViewsWithIds.put(R.id.tv_send_time, 1);
        sViewsWithIds.put(R.id.iv_send_avatar, 2);
        sViewsWithIds.put(R.id.layout_send_audio, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImChatItemSendAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImChatItemSendAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 2 matches the two children handled in onFieldChange. The casts follow
        // the parent constructor's parameter order, not slot order: for example, slot 2
        // (ivSendAvatar) comes before slot 1 (tvSendTime).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.telrenix.widget.view.BubbleAudioLayout) bindings[3]
            , (com.telrenix.databinding.ImChatItemTryRepeatSendBinding) bindings[4]
            , (com.telrenix.databinding.ImChatItemPbSendingBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last because invalidateAll uses llRemind and pbSending, which are only
        // set by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own flag. Bits 0x1 and 0x2 belong to the children and
                // are set only by onFieldChange.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass rebinds them. Because they are
        // contained, their rebind requests lead back to this parent.
        llRemind.invalidateAll();
        pbSending.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either child counts as pending here, because executeBindings is what
        // runs them.
        if (llRemind.hasPendingBindings()) {
            return true;
        }
        if (pbSending.hasPendingBindings()) {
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
        // Forwarded so the included layouts use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llRemind.setLifecycleOwner(lifecycleOwner);
        pbSending.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field count given to the constructor: 0 is llRemind and 1 is
        // pbSending. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlRemind((com.telrenix.databinding.ImChatItemTryRepeatSendBinding) object, fieldId);
            case 1 :
                return onChangePbSending((com.telrenix.databinding.ImChatItemPbSendingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlRemind(com.telrenix.databinding.ImChatItemTryRepeatSendBinding llRemind, int fieldId) {
        // Only a whole-object change (BR._all) sets the child's bit and returns true, which
        // schedules a rebind. Any narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePbSending(com.telrenix.databinding.ImChatItemPbSendingBinding pbSending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as onChangeLlRemind, but this one sets bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings; llRemind goes first, then pbSending.
        executeBindingsOn(llRemind);
        executeBindingsOn(pbSending);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llRemind
        flag 1 (0x2L): pbSending
        flag 2 (0x4L): null
    flag mapping end*/
}
