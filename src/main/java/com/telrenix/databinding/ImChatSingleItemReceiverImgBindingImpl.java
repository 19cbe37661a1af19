/*
 * Maps the inflated receiver-image chat row onto typed fields and keeps the included image binding
 * in step with it. The private constructor splits the four-slot array from mapBindings between the
 * parent fields and the root LinearLayout. Two dirty bits track the row: flag 0 for include
 * changes and flag 1 for invalidation. executeBindings clears them, then runs the include's
 * pending bindings. hasPendingBindings answers true if either this row or the include still has
 * work.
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
public class ImChatSingleItemReceiverImgBindingImpl extends ImChatSingleItemReceiverImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 receives the include that lives inside the root at index 0. The two id entries
        // fill slots 1 and 2, giving root, time text, avatar, image include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"im_layout_other_image"},
            new int[] {3},
            new int[] {R.layout.im_layout_other_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiver_time, 1);
        sViewsWithIds.put(R.id.iv_receiver_avatar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImChatSingleItemReceiverImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImChatSingleItemReceiverImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telrenix.databinding.ImLayoutOtherImageBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, so the flags drop from all ones to
        // 0x2, and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means one rebind refreshes both layers.
        imReceiverImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with no dirty bits still reports pending work while the include has some.
        if (imReceiverImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is refused, so the result is false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imReceiverImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImReceiverImage((com.telrenix.databinding.ImLayoutOtherImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImReceiverImage(com.telrenix.databinding.ImLayoutOtherImageBinding imReceiverImage, int fieldId) {
        // Only BR._all sets flag 0. Narrower field ids return false without touching the flags.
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
            // Swapping the flags to zero inside the lock keeps a concurrent invalidation from
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's own bindings within this pass.
        executeBindingsOn(imReceiverImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imReceiverImage
        flag 1 (0x2L): null
    flag mapping end*/
}
