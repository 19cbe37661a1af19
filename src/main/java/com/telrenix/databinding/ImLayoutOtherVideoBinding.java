/*
 * Exposes the five views of im_layout_other_video as public final fields, plus static factories
 * that inflate that layout or bind to one already inflated. Each public factory supplies
 * DataBindingUtil.getDefaultComponent() and calls a deprecated overload. That overload passes
 * R.layout.im_layout_other_video to ViewDataBinding, and the result is cast to this type.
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

public abstract class ImLayoutOtherVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flVideoContainer;
    @NonNull
    public final FrameLayout flVideoPlayLayout;
    @NonNull
    public final ProgressBar flVideoPlayProgressBar;
    @NonNull
    public final ImageView ivOtherVideoFirstFrame;
    @NonNull
    public final ImageView ivOtherVideoStartButton;
    /**
     * Parameters follow field order, so a subclass must pass the views in this order, with the two
     * ImageViews last.
     */
    protected ImLayoutOtherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout flVideoContainer, FrameLayout flVideoPlayLayout, ProgressBar flVideoPlayProgressBar,
        ImageView ivOtherVideoFirstFrame, ImageView ivOtherVideoStartButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
        this.flVideoPlayLayout = flVideoPlayLayout;
        this.flVideoPlayProgressBar = flVideoPlayProgressBar;
        this.ivOtherVideoFirstFrame = ivOtherVideoFirstFrame;
        this.ivOtherVideoStartButton = ivOtherVideoStartButton;
    }

    @NonNull
    public static ImLayoutOtherVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. attachToRoot true adds the inflated
        // tree to root, while false only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to R.layout.im_layout_other_video, and the generic argument sets
        // the return type.
        return ViewDataBinding.<ImLayoutOtherVideoBinding>inflateInternal(inflater, R.layout.im_layout_other_video, root, attachToRoot, component);
    }

    @NonNull
    public static ImLayoutOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<ImLayoutOtherVideoBinding>inflateInternal(inflater, R.layout.im_layout_other_video, null, false, component);
    }

    @NonNull
    public static ImLayoutOtherVideoBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an im_layout_other_video hierarchy.
        return (ImLayoutOtherVideoBinding)bind(component, view, R.layout.im_layout_other_video);
    }
}
