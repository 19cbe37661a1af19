/*
 * Binds a received group text row. It has a single include for the sender name, so one local field
 * and a two-bit dirty word are enough: 0x1 marks an include change and 0x2 marks invalidateAll.
 * The bubble, time, avatar and view are only looked up by id, so executeBindings just clears the
 * flags and runs the include.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;

public class ImChatGroupItemReceiverTextBindingImpl extends ImChatGroupItemReceiverTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the container LinearLayouts, slot 2 is the include inside slot 1, and
        // slots 3 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"im_chat_item_group_user_name"},
            new int[] {2},
            new int[] {com.telrenix.R.layout.im_chat_item_group_user_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrenix.R.id.tv_receiver_time, 3);
        sViewsWithIds.put(com.telrenix.R.id.iv_receiver_avatar, 4);
        // The bubble text view takes slot 5, which the private constructor casts to BubbleTextVew.
        sViewsWithIds.put(com.telrenix.R.id.tv_receiver_text, 5);
        sViewsWithIds.put(com.telrenix.R.id.view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ImChatGroupItemReceiverTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImChatGroupItemReceiverTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the sender-name include is the only observed child,
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.telrenix.databinding.ImChatItemGroupUserNameBinding) bindings[2]
            , (com.telrenix.widget.view.BubbleTextVew) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags on the two containers are cleared after mapping, and setRootTag then stores this
        // binding on the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is acceptable because the include is
                // invalidated next.
                mDirtyFlags = 0x2L;
        }
        layoutGroupUserName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the include is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGroupUserName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGroupUserName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGroupUserName((com.telrenix.databinding.ImChatItemGroupUserNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGroupUserName(com.telrenix.databinding.ImChatItemGroupUserNameBinding LayoutGroupUserName, int fieldId) {
        // Only BR._all marks a change here. For example, 0x2 becomes 0x3 and true requests a
        // rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include executes, so a change raised during that pass
            // is kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGroupUserName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGroupUserName
        flag 1 (0x2L): null
    flag mapping end*/
}
