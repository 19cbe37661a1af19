/*
 * Declares the three views of im_layout_other_image as public final fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. Public factories
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those pass
 * R.layout.im_layout_other_image to ViewDataBinding, which returns the concrete binding that sets
 * these fields.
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

public abstract class ImLayoutOtherImageBinding extends ViewDataBinding {
    /**
     * The root view, taken from slot 0 by the subclass.
     */
    @NonNull
    public final RelativeLayout imChatRootLayout;
    @NonNull
    public final ImageView ivOtherChatImage;
    /**
     * Filled from slot 2, the id R.id.progressBar1.
     */
    @NonNull
    public final ProgressBar progressBar1;
    protected ImLayoutOtherImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout imChatRootLayout, ImageView ivOtherChatImage, ProgressBar progressBar1) {
        // The subclass passes 0 local fields, as the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imChatRootLayout = imChatRootLayout;
        this.ivOtherChatImage = ivOtherChatImage;
        this.progressBar1 = progressBar1;
    }

    @NonNull
    public static ImLayoutOtherImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImLayoutOtherImageBinding>inflateInternal(inflater, R.layout.im_layout_other_image, root, attachToRoot, component);
    }

    @NonNull
    public static ImLayoutOtherImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned root has no layout parameters from a
        // parent.
        return ViewDataBinding.<ImLayoutOtherImageBinding>inflateInternal(inflater, R.layout.im_layout_other_image, null, false, component);
    }

    @NonNull
    public static ImLayoutOtherImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view came from im_layout_other_image.
        return (ImLayoutOtherImageBinding)bind(component, view, R.layout.im_layout_other_image);
    }
}
