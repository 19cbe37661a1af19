/*
 * Binds a chat row layout for another sender's message. Its root linear layout holds a content
 * container with three included sub-layouts (image, video, file) and the time, avatar, sender
 * name, text and two more linear layouts. Construction maps the inflated view tree into an 11-slot
 * array: slot 0 is the root, slot 1 is the container holding the includes in slots 2 to 4, and
 * slots 5 to 10 are the views found by id. One dirty bit mask is shared by invalidateAll, the
 * change callbacks, hasPendingBindings and executeBindings. Bits 0 to 2 stand for the includes and
 * bit 3 for a full invalidation. The layout has no variables of its own, so binding work only
 * forwards to the three included bindings.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrenix.BR;

public class ImAdapterMultChatByOtherBindingImpl extends ImAdapterMultChatByOtherBinding {

    /**
     * Container slot 1 holds three includes, each mapped to its slot and layout resource. The
     * three arrays line up by position, so "im_layout_other_video" lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"im_layout_other_image", "im_layout_other_video", "im_layout_other_file"},
            new int[] {2, 3, 4},
            new int[] {com.telrenix.R.layout.im_layout_other_image,
                com.telrenix.R.layout.im_layout_other_video,
                com.telrenix.R.layout.im_layout_other_file});
        // Maps view ids to slots 5 to 10. A slot decides where the view lands in the bindings
        // array and which constructor argument reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrenix.R.id.tv_other_time, 5);
        sViewsWithIds.put(com.telrenix.R.id.l, 6);
        sViewsWithIds.put(com.telrenix.R.id.iv_other_avatar, 7);
        sViewsWithIds.put(com.telrenix.R.id.tv_sender_name, 8);
        sViewsWithIds.put(com.telrenix.R.id.tv_other_content, 9);
        sViewsWithIds.put(com.telrenix.R.id.ll, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs. Each later write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ImAdapterMultChatByOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 entries, one per slot index from the
        // static tables, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImAdapterMultChatByOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 2 in onFieldChange. Arguments follow the superclass constructor order,
        // not slot order, so file comes first though it sits in slot 4.
        super(bindingComponent, root, 3
            , (com.telrenix.databinding.ImLayoutOtherFileBinding) bindings[4]
            , (com.telrenix.databinding.ImLayoutOtherImageBinding) bindings[2]
            , (com.telrenix.databinding.ImLayoutOtherVideoBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telrenix.widget.view.BubbleTextVew) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and container stay private here rather than going to the superclass, and their
        // tags are cleared once mapping has placed them.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Associates this binding with root so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any per-include bits are dropped because
                // bit 3 already forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        imLayoutOtherImage.invalidateAll();
        imLayoutOtherVideo.invalidateAll();
        imLayoutOtherFile.invalidateAll();
        // Runs after the flags and includes are marked, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each include outside it, and the first
        // true ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imLayoutOtherImage.hasPendingBindings()) {
            return true;
        }
        if (imLayoutOtherVideo.hasPendingBindings()) {
            return true;
        }
        if (imLayoutOtherFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and any id gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        imLayoutOtherImage.setLifecycleOwner(lifecycleOwner);
        imLayoutOtherVideo.setLifecycleOwner(lifecycleOwner);
        imLayoutOtherFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is image, 1 is file and 2 is video, matching the flag mapping below. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImLayoutOtherImage((com.telrenix.databinding.ImLayoutOtherImageBinding) object, fieldId);
            case 1 :
                return onChangeImLayoutOtherFile((com.telrenix.databinding.ImLayoutOtherFileBinding) object, fieldId);
            case 2 :
                return onChangeImLayoutOtherVideo((com.telrenix.databinding.ImLayoutOtherVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImLayoutOtherImage(com.telrenix.databinding.ImLayoutOtherImageBinding ImLayoutOtherImage, int fieldId) {
        // Only a whole-binding change (BR._all) marks this include dirty, and other field ids
        // report no change. Example: with mDirtyFlags at 0, an _all change on the image include
        // gives 0x1, so hasPendingBindings returns true until executeBindings resets it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImLayoutOtherFile(com.telrenix.databinding.ImLayoutOtherFileBinding ImLayoutOtherFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImLayoutOtherVideo(com.telrenix.databinding.ImLayoutOtherVideoBinding ImLayoutOtherVideo, int fieldId) {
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
            // Flags are cleared before the includes run, so a change reported during this pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so each include is executed in turn.
        executeBindingsOn(imLayoutOtherImage);
        executeBindingsOn(imLayoutOtherVideo);
        executeBindingsOn(imLayoutOtherFile);
    }
    /* flag mapping
        flag 0 (0x1L): imLayoutOtherImage
        flag 1 (0x2L): imLayoutOtherFile
        flag 2 (0x4L): imLayoutOtherVideo
        flag 3 (0x8L): null
    flag mapping end*/
}
