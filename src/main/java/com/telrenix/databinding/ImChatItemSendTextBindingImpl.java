/*
 * Fills in the text-message binding by mapping the inflated views into nine slots and passing them
 * to the base constructor. The layout has no variables, so the work is driving the two included
 * bindings, pbSending and llRemind. invalidateAll, setLifecycleOwner and executeBindings pass
 * their work on to them, and hasPendingBindings asks them as well. Their change reports set bits
 * 0x1 and 0x2 in mDirtyFlags under the object's lock, and bit 0x4 marks a pass that is not tied to
 * either child.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;
import com.telrenix.R;

public class ImChatItemSendTextBindingImpl extends ImChatItemSendTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the id-less LinearLayouts, 2 and 3 the included bindings, and 4
        // to 8 the five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the slot 1 view; the parallel arrays put
        // im_chat_item_pb_sending in slot 2 and im_chat_item_try_repeat_send in slot 3, matching
        // the constructor's casts.
        sIncludes.setIncludes(1, 
            new String[] {"im_chat_item_pb_sending", "im_chat_item_try_repeat_send"},
            new int[] {2, 3},
            new int[] {R.layout.im_chat_item_pb_sending,
                R.layout.im_chat_item_try_repeat_send});
        // Maps the five ids to slots 4 to 8; for example tv_send_text goes to 7, which the
        // constructor casts to BubbleTextVew.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send_time, 4);
        sViewsWithIds.put(R.id.chat_root_body, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tv_send_text, 7);
        sViewsWithIds.put(R.id.iv_send_avatar, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ImChatItemSendTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, the size of sIncludes, because the private constructor reads up to
        // index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImChatItemSendTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per included binding and per case in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.telrenix.databinding.ImChatItemTryRepeatSendBinding) bindings[3]
            , (com.telrenix.databinding.ImChatItemPbSendingBinding) bindings[2]
            , (com.telrenix.widget.view.BubbleTextVew) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this id-less view for binding once the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later lookup on that view finds it.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and invalidates both children, so the first
        // pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 here, the bit tied to no child; with only two children, the free
                // bit is lower than the 0x8 used by the file and image bindings.
                mDirtyFlags = 0x4L;
        }
        pbSending.invalidateAll();
        llRemind.invalidateAll();
        // Only schedules the rebind; executeBindings does the work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits first under the lock, then each child, so pending work in either included
            // layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pbSending.hasPendingBindings()) {
            return true;
        }
        if (llRemind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children take the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        pbSending.setLifecycleOwner(lifecycleOwner);
        llRemind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is pbSending (bit 0x1) and slot 1 is llRemind (bit 0x2); any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePbSending((com.telrenix.databinding.ImChatItemPbSendingBinding) object, fieldId);
            case 1 :
                return onChangeLlRemind((com.telrenix.databinding.ImChatItemTryRepeatSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePbSending(com.telrenix.databinding.ImChatItemPbSendingBinding PbSending, int fieldId) {
        // Only BR._all marks the bit; a change to a single property returns false. Flags at 0
        // become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRemind(com.telrenix.databinding.ImChatItemTryRepeatSendBinding LlRemind, int fieldId) {
        // Same rule for llRemind, with bit 0x2; flags at 0x1 become 0x3.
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
            // Clearing before the children rebind means a change reported during that rebind keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Rebinds pbSending and then llRemind right away; the plain views have nothing to bind.
        executeBindingsOn(pbSending);
        executeBindingsOn(llRemind);
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pbSending
        flag 1 (0x2L): llRemind
        flag 2 (0x4L): null
    flag mapping end*/
}
