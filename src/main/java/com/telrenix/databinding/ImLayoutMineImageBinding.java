/*
 * Declares the views of im_layout_mine_image as three public final fields, set once by the
 * constructor, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin calls ViewDataBinding, which returns the
 * concrete binding for the layout.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImLayoutMineImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout imChatRootLayout;
    @NonNull
    public final ImageView ivSendImage;
    @NonNull
    public final ProgressBar pbImgLoading;
    protected ImLayoutMineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout imChatRootLayout, ImageView ivSendImage, ProgressBar pbImgLoading) {
        // The subclass passes 0 for _localFieldCount, since this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imChatRootLayout = imChatRootLayout;
        this.ivSendImage = ivSendImage;
        this.pbImgLoading = pbImgLoading;
    }

    @NonNull
    public static ImLayoutMineImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root, or root only lends it layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutMineImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImLayoutMineImageBinding>inflateInternal(inflater, R.layout.im_layout_mine_image, root, attachToRoot, component);
    }

    @NonNull
    public static ImLayoutMineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutMineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root carries no parent layout parameters until it is
        // added to a container.
        return ViewDataBinding.<ImLayoutMineImageBinding>inflateInternal(inflater, R.layout.im_layout_mine_image, null, false, component);
    }

    @NonNull
    public static ImLayoutMineImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutMineImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an im_layout_mine_image hierarchy.
        return (ImLayoutMineImageBinding)bind(component, view, R.layout.im_layout_mine_image);
    }
}
