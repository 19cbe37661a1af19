/*
 * Exposes the five views of im_layout_mine_video as public final fields and supplies static
 * factories that inflate that layout or attach to a view already inflated from it. Public entry
 * points fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those call ViewDataBinding with R.layout.im_layout_mine_video, and the object returned is the
 * concrete binding that fills these fields.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImLayoutMineVideoBinding extends ViewDataBinding {
    /**
     * Receives the root view, slot 0, from the subclass.
     */
    @NonNull
    public final RelativeLayout flVideoContainer;
    @NonNull
    public final FrameLayout flVideoPlayLayout;
    /**
     * The subclass takes this from slot 4, while the two ImageViews come from slots 2 and 3.
     */
    @NonNull
    public final ProgressBar flVideoPlayProgressBar;
    @NonNull
    public final ImageView ivMineVideoFirstFrame;
    @NonNull
    public final ImageView ivMineVideoStartButton;
    protected ImLayoutMineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout flVideoContainer, FrameLayout flVideoPlayLayout, ProgressBar flVideoPlayProgressBar,
        ImageView ivMineVideoFirstFrame, ImageView ivMineVideoStartButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
        this.flVideoPlayLayout = flVideoPlayLayout;
        this.flVideoPlayProgressBar = flVideoPlayProgressBar;
        this.ivMineVideoFirstFrame = ivMineVideoFirstFrame;
        this.ivMineVideoStartButton = ivMineVideoStartButton;
    }

    @NonNull
    public static ImLayoutMineVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default DataBindingComponent. With
        // attachToRoot true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutMineVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImLayoutMineVideoBinding>inflateInternal(inflater, R.layout.im_layout_mine_video, root, attachToRoot, component);
    }

    @NonNull
    public static ImLayoutMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutMineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<ImLayoutMineVideoBinding>inflateInternal(inflater, R.layout.im_layout_mine_video, null, false, component);
    }

    @NonNull
    public static ImLayoutMineVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutMineVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when view came from
        // im_layout_mine_video.
        return (ImLayoutMineVideoBinding)bind(component, view, R.layout.im_layout_mine_video);
    }
}
