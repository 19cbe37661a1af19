/*
 * Binds the sender's own chat row. The root linear layout holds a content layout with three
 * included sub-layouts (image, video, file), plus the time, progress bar, reminder, text, avatar
 * and a plain view. Construction maps the inflated tree into 12 slots: 0 is the root, 1 is the
 * content layout that hosts the includes in slots 2 to 4, and 5 to 11 are the views found by id.
 * One dirty bit mask links invalidateAll, the change callbacks, hasPendingBindings and
 * executeBindings. Bits 0 to 2 mark one include each and bit 3 marks a full invalidation. There
 * are no layout variables, so each binding pass only forwards to the includes.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrenix.BR;

public class ImAdapterSingleChatByMineBindingImpl extends ImAdapterSingleChatByMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds three includes. Names, slots and layout ids line up by position, so
        // "im_layout_mine_file" goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"im_layout_mine_image", "im_layout_mine_video", "im_layout_mine_file"},
            new int[] {2, 3, 4},
            new int[] {com.telrenix.R.layout.im_layout_mine_image,
                com.telrenix.R.layout.im_layout_mine_video,
                com.telrenix.R.layout.im_layout_mine_file});
        // Ids map to slots 5 to 11, which decide where each view lands in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrenix.R.id.tv_mine_time, 5);
        sViewsWithIds.put(com.telrenix.R.id.view, 6);
        sViewsWithIds.put(com.telrenix.R.id.progressBar1, 7);
        sViewsWithIds.put(com.telrenix.R.id.ll_remind, 8);
        sViewsWithIds.put(com.telrenix.R.id.iv_remind, 9);
        sViewsWithIds.put(com.telrenix.R.id.tv_mine_content, 10);
        sViewsWithIds.put(com.telrenix.R.id.iv_mine_avatar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImAdapterSingleChatByMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 12-entry array, one per slot, from the static tables before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ImAdapterSingleChatByMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed includes. Arguments follow the superclass order, so
        // slot 11 (avatar) comes before slot 9 (reminder image).
        super(bindingComponent, root, 3
            , (com.telrenix.databinding.ImLayoutMineFileBinding) bindings[4]
            , (com.telrenix.databinding.ImLayoutMineImageBinding) bindings[2]
            , (com.telrenix.databinding.ImLayoutMineVideoBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.telrenix.widget.view.BubbleTextVew) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Unlike the other-sender rows, the content layout in slot 1 goes to the superclass as
        // llMineContent, so only the root is kept privately. Both tags are cleared after mapping.
        this.llMineContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root so it can be looked up from the view.
        setRootTag(root);
        // Marks all work pending so the first pass binds every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any per-include bits, since bit 3 alone forces a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        imLayoutMineImage.invalidateAll();
        imLayoutMineVideo.invalidateAll();
        imLayoutMineFile.invalidateAll();
        // Scheduled only after flags and includes are marked, so the pass has work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags come first under the lock, then each include, and the first true ends the
        // scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imLayoutMineImage.hasPendingBindings()) {
            return true;
        }
        if (imLayoutMineVideo.hasPendingBindings()) {
            return true;
        }
        if (imLayoutMineFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, nothing is kept and any id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        imLayoutMineImage.setLifecycleOwner(lifecycleOwner);
        imLayoutMineVideo.setLifecycleOwner(lifecycleOwner);
        imLayoutMineFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order here differs from the other chat rows: 0 is file, 1 is video and 2 is image,
        // matching the flag mapping below. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImLayoutMineFile((com.telrenix.databinding.ImLayoutMineFileBinding) object, fieldId);
            case 1 :
                return onChangeImLayoutMineVideo((com.telrenix.databinding.ImLayoutMineVideoBinding) object, fieldId);
            case 2 :
                return onChangeImLayoutMineImage((com.telrenix.databinding.ImLayoutMineImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImLayoutMineFile(com.telrenix.databinding.ImLayoutMineFileBinding ImLayoutMineFile, int fieldId) {
        // Only BR._all marks the include dirty. Example: with flags at 0, a whole change on the
        // video include sets 0x2, and hasPendingBindings stays true until executeBindings clears
        // it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImLayoutMineVideo(com.telrenix.databinding.ImLayoutMineVideoBinding ImLayoutMineVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImLayoutMineImage(com.telrenix.databinding.ImLayoutMineImageBinding ImLayoutMineImage, int fieldId) {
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
            // Clearing before running the includes means a change raised mid-pass sets a new bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        // No expressions belong to this layout, so each include is executed in turn.
        executeBindingsOn(imLayoutMineImage);
        executeBindingsOn(imLayoutMineVideo);
        executeBindingsOn(imLayoutMineFile);
    }
    /* flag mapping
        flag 0 (0x1L): imLayoutMineFile
        flag 1 (0x2L): imLayoutMineVideo
        flag 2 (0x4L): imLayoutMineImage
        flag 3 (0x8L): null
    flag mapping end*/
}
