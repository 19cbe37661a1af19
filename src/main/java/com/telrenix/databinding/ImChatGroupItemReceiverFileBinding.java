/*
 * Gives typed access to the im_chat_group_item_receiver_file layout. The layout holds an avatar
 * ImageView, a time TextView and a plain View, plus two nested bindings for included layouts.
 * Static factories inflate that layout or bind an existing view, and each passes its id to
 * ViewDataBinding so the library builds the matching concrete binding. The constructor stores each
 * nested binding and registers it with this one through setContainedBinding, so the nested
 * bindings are tied to this binding as their container.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImChatGroupItemReceiverFileBinding extends ViewDataBinding {

        /**
         * The binding for an included layout, annotated nullable, so callers check for null before
         * using it.
         */
        @Nullable
        public final com.telrenix.databinding.ImLayoutOtherFileBinding imReceiverFile;
        @NonNull
        public final ImageView ivReceiverAvatar;
        /**
         * The second included binding, also nullable, so it needs the same null check.
         */
        @Nullable
        public final com.telrenix.databinding.ImChatItemGroupUserNameBinding layoutGroupUserName;
        @NonNull
        public final TextView tvReceiverTime;
        /**
         * Typed only as View, so any subclass behaviour needs a cast.
         */
        @NonNull
        public final View view;

    protected ImChatGroupItemReceiverFileBinding(Object _bindingComponent, View _root, int _localFieldCount
,ImLayoutOtherFileBinding imReceiverFile, ImageView ivReceiverAvatar,
            ImChatItemGroupUserNameBinding layoutGroupUserName, TextView tvReceiverTime, View view
        ) {

        super(_bindingComponent, _root, _localFieldCount);
                this.imReceiverFile = imReceiverFile;
            // Registered right after assignment, so this binding is linked as the container of the
            // included one before the constructor returns.
            setContainedBinding(this.imReceiverFile);

                this.ivReceiverAvatar = ivReceiverAvatar;

                this.layoutGroupUserName = layoutGroupUserName;
            // Same registration as imReceiverFile, applied to the second included binding.
            setContainedBinding(this.layoutGroupUserName);

                this.tvReceiverTime = tvReceiverTime;

                this.view = view;

    }

    public static ImChatGroupItemReceiverFileBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. With false, a non-null root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImChatGroupItemReceiverFileBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.im_chat_group_item_receiver_file, root, attachToRoot, component);
}
    public static ImChatGroupItemReceiverFileBinding
     inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImChatGroupItemReceiverFileBinding
     inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and returned detached, so the caller must add it to
        // a container.
        return ViewDataBinding.<ImChatGroupItemReceiverFileBinding>inflateInternal(inflater, R.layout.im_chat_group_item_receiver_file, null, false, component);
}

    public static ImChatGroupItemReceiverFileBinding
     bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImChatGroupItemReceiverFileBinding
     bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout; the library builds the binding for the given id
        // and the cast narrows it.
        return (ImChatGroupItemReceiverFileBinding)bind(component, view, R.layout.im_chat_group_item_receiver_file);
    }
}
