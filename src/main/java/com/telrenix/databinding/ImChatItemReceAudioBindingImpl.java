/*
 * Concrete binding for im_chat_item_rece_audio that finds the root, three id'd views and the
 * included group-user-name binding, and keeps the two bindings in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the included binding as
 * well as handling their own state. The include is observed as local field 0, so a full change in
 * it sets flag 0x1 here, while invalidateAll sets 0x2. Flag access is synchronized(this) as in the
 * other bindings.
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
public class ImChatItemReceAudioBindingImpl extends ImChatItemReceAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under slot 0, the root, and its binding fills slot 4, the
        // first slot after the three ids.
        sIncludes.setIncludes(0, 
            new String[] {"im_chat_item_group_user_name"},
            new int[] {4},
            new int[] {R.layout.im_chat_item_group_user_name});
        // Ids take slots 1 to 3, and slot 4 is left for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiver_time, 1);
        sViewsWithIds.put(R.id.iv_receiver_avatar, 2);
        sViewsWithIds.put(R.id.layout_rece_audio, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImChatItemReceAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three ids and one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImChatItemReceAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, reserved for the included binding that onFieldChange handles
        // as field 0; the casts follow the slot numbers above, e.g. slot 4 is the include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.telrenix.databinding.ImChatItemGroupUserNameBinding) bindings[4]
            , (com.telrenix.widget.view.BubbleAudioLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the tag mapBindings read from the root before setRootTag records this binding
        // there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, replacing the all-ones initial value on
                // construction.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too ensures a full rebind repaints the whole tree.
        layoutGroupUserName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here even when this binding's own
        // flags are zero.
        if (layoutGroupUserName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the result is always false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        layoutGroupUserName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGroupUserName((com.telrenix.databinding.ImChatItemGroupUserNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGroupUserName(com.telrenix.databinding.ImChatItemGroupUserNameBinding layoutGroupUserName, int fieldId) {
        // Only a BR._all change marks flag 0x1 and reports a change; any other field id is
        // ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeros the flags under the lock so marks made during the pass land in
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(layoutGroupUserName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGroupUserName
        flag 1 (0x2L): null
    flag mapping end*/
}
