/*
 * Concrete binding for the video play layout that locates the root RelativeLayout and six views by
 * id and hands them to the base class. No binding expression reads the presenter, so setPresenter
 * just stores it and executeBindings only clears the dirty flags. The views are touched only while
 * the object is being built.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelio.player.widget.PineMediaPlayerView;
import com.telrenix.BR;
import com.telrenix.R;
import com.telrenix.ui.activity.IMVideoPlayActivity;

public class ImActivityVideoPlayBindingImpl extends ImActivityVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array from mapBindings; the super call below
        // casts each index to its matching view type.
        sViewsWithIds.put(R.id.top_action_bar, 1);
        sViewsWithIds.put(R.id.bar_go_back_btn, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.top_course_img_container, 4);
        sViewsWithIds.put(R.id.top_course_img1, 5);
        sViewsWithIds.put(R.id.top_course_img2, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // default flag initialization rule
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ImActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        sIncludes, sViewsWithIds));
    }
    private ImActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[4]
            , (PineMediaPlayerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        super.setRootTag(root);
        // Requests a first pass; with nothing bound it only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the presenter's 0x1 in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than presenter returns false with nothing changed.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.IMVideoPlayActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IMVideoPlayActivity.Presenter Presenter) {
        // No dirty bit is set and no rebind requested, since no view reads this value.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
    flag mapping end*/
}
