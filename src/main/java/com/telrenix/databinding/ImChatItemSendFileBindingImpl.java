/*
 * Fills in the file-message binding by mapping the inflated layout's views into fixed array slots
 * and passing them to the base constructor. The layout declares no variables, so the real work is
 * driving the three included bindings. invalidateAll, setLifecycleOwner and executeBindings pass
 * their work on to pbSending, llRemind and imLayoutSendFile, and hasPendingBindings asks them too.
 * Change reports from those children arrive through onFieldChange, which sets one bit per child in
 * mDirtyFlags while holding this object's lock. executeBindings clears that word before it rebinds
 * the children.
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

public class ImChatItemSendFileBindingImpl extends ImChatItemSendFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the two LinearLayouts without ids, 2 to 4 hold the included
        // bindings, and 5 to 7 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 1. The names, slots and layout ids must stay in
        // matching order: im_layout_mine_file lands in slot 4, which the private constructor casts
        // to ImLayoutMineFileBinding.
        sIncludes.setIncludes(1, 
            new String[] {"im_chat_item_pb_sending", "im_chat_item_try_repeat_send", "im_layout_mine_file"},
            new int[] {2, 3, 4},
            new int[] {R.layout.im_chat_item_pb_sending,
                R.layout.im_chat_item_try_repeat_send,
                R.layout.im_layout_mine_file});
        // Maps view ids to slots so that mapBindings puts tv_send_time, view and iv_send_avatar at
        // 5, 6 and 7.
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

    public ImChatItemSendFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the size given to sIncludes, because the private constructor
        // reads indexes up to 7 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImChatItemSendFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telrenix.databinding.ImLayoutMineFileBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.telrenix.databinding.ImChatItemTryRepeatSendBinding) bindings[3]
            , (com.telrenix.databinding.ImChatItemPbSendingBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag that marked this id-less view for binding, once it has been captured in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so that a later lookup on the same view finds it.
        setRootTag(root);
        // The field initializer has just set every bit; invalidateAll narrows the flags to 0x8 and
        // invalidates each child so the first pass covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit tied to no child, and it only marks that a pass is due.
                // After construction, hasPendingBindings sees 0x8 and returns true even though no
                // child has reported a change.
                mDirtyFlags = 0x8L;
        }
        pbSending.invalidateAll();
        llRemind.invalidateAll();
        imLayoutSendFile.invalidateAll();
        // Only schedules a pass; the rebinding itself happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock, then each child in turn, so a pending
            // change in any included layout also counts.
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
        if (imLayoutSendFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so anything they observe follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pbSending.setLifecycleOwner(lifecycleOwner);
        llRemind.setLifecycleOwner(lifecycleOwner);
        imLayoutSendFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is imLayoutSendFile, 1 is pbSending and 2 is llRemind, matching bits 0x1, 0x2 and
        // 0x4 in the flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImLayoutSendFile((com.telrenix.databinding.ImLayoutMineFileBinding) object, fieldId);
            case 1 :
                return onChangePbSending((com.telrenix.databinding.ImChatItemPbSendingBinding) object, fieldId);
            case 2 :
                return onChangeLlRemind((com.telrenix.databinding.ImChatItemTryRepeatSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImLayoutSendFile(com.telrenix.databinding.ImLayoutMineFileBinding ImLayoutSendFile, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change to a single property
        // returns false and leaves the flags alone; with flags at 0, an _all change makes them
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePbSending(com.telrenix.databinding.ImChatItemPbSendingBinding PbSending, int fieldId) {
        // Same rule, using bit 0x2 for pbSending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRemind(com.telrenix.databinding.ImChatItemTryRepeatSendBinding LlRemind, int fieldId) {
        // Same rule, using bit 0x4 for llRemind.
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
            // Clearing before the children run means a change reported while they rebind sets a
            // new bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, in the order pbSending, llRemind,
        // imLayoutSendFile.
        executeBindingsOn(pbSending);
        executeBindingsOn(llRemind);
        executeBindingsOn(imLayoutSendFile);
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imLayoutSendFile
        flag 1 (0x2L): pbSending
        flag 2 (0x4L): llRemind
        flag 3 (0x8L): null
    flag mapping end*/
}
