/*
 * Fills in the image-message binding in the same way as the file one, except that an image layout
 * is included in place of a file layout. Views are mapped into eight slots and passed to the base
 * constructor. Lifecycle, invalidation and pending-binding calls are passed on to the three
 * included bindings. Child change reports set bits in mDirtyFlags under the object's lock, and
 * executeBindings clears the word and then rebinds pbSending, llRemind and imLayoutSendImage.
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

public class ImChatItemSendImgBindingImpl extends ImChatItemSendImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the id-less LinearLayouts, 2 to 4 the includes, and 5 to 7 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes are children of the slot 1 view. Names, slots and layout ids are parallel
        // arrays, so im_layout_mine_image ends up in slot 4, the index the private constructor
        // casts to ImLayoutMineImageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"im_chat_item_pb_sending", "im_chat_item_try_repeat_send", "im_layout_mine_image"},
            new int[] {2, 3, 4},
            new int[] {R.layout.im_chat_item_pb_sending,
                R.layout.im_chat_item_try_repeat_send,
                R.layout.im_layout_mine_image});
        // tv_send_time, view and iv_send_avatar map to slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send_time, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.iv_send_avatar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ImChatItemSendImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, the same size as sIncludes, because the private constructor reads up
        // to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImChatItemSendImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telrenix.databinding.ImLayoutMineImageBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.telrenix.databinding.ImChatItemTryRepeatSendBinding) bindings[3]
            , (com.telrenix.databinding.ImChatItemPbSendingBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that flagged this id-less view for binding now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root so a later lookup on that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and invalidates every child, so the first
        // pass rebinds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, tied to no child; it keeps hasPendingBindings true until the
                // first executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        pbSending.invalidateAll();
        llRemind.invalidateAll();
        imLayoutSendImage.invalidateAll();
        // Schedules the pass; the children are rebound later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each child, so a child with pending
            // work also makes this return true.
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
        if (imLayoutSendImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the children the same owner so their observations share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pbSending.setLifecycleOwner(lifecycleOwner);
        llRemind.setLifecycleOwner(lifecycleOwner);
        imLayoutSendImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the file-message binding, slot 0 is pbSending and slot 1 is imLayoutSendImage;
        // slot 2 stays llRemind. Each slot lines up with the bit of the same position in the flag
        // mapping, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePbSending((com.telrenix.databinding.ImChatItemPbSendingBinding) object, fieldId);
            case 1 :
                return onChangeImLayoutSendImage((com.telrenix.databinding.ImLayoutMineImageBinding) object, fieldId);
            case 2 :
                return onChangeLlRemind((com.telrenix.databinding.ImChatItemTryRepeatSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePbSending(com.telrenix.databinding.ImChatItemPbSendingBinding PbSending, int fieldId) {
        // Only a BR._all change sets bit 0x1; a change to a single property returns false. Flags
        // at 0x4 become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImLayoutSendImage(com.telrenix.databinding.ImLayoutMineImageBinding ImLayoutSendImage, int fieldId) {
        // Same rule for the image layout, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRemind(com.telrenix.databinding.ImChatItemTryRepeatSendBinding LlRemind, int fieldId) {
        // Same rule for llRemind, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run keeps any change reported during their rebinding
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings now, in the order pbSending, llRemind,
        // imLayoutSendImage.
        executeBindingsOn(pbSending);
        executeBindingsOn(llRemind);
        executeBindingsOn(imLayoutSendImage);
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
        flag 1 (0x2L): imLayoutSendImage
        flag 2 (0x4L): llRemind
        flag 3 (0x8L): null
    flag mapping end*/
}
