/*
 * Exposes the views of a received group video row, with includes for the sender name and the video
 * body plus the avatar, time text and one further view. The inflate overloads build it from its
 * layout, the bind overloads wrap an inflated view, and each route ends in ViewDataBinding with
 * the same layout id. The concrete subclass fills the fields through the protected constructor.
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

public abstract class ImChatGroupItemReceiverVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutOtherVideoBinding imReceiverVideo;

  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final ImChatItemGroupUserNameBinding layoutGroupUserName;

  @NonNull
  public final TextView tvReceiverTime;

  @NonNull
  public final View view;

  protected ImChatGroupItemReceiverVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImLayoutOtherVideoBinding imReceiverVideo, ImageView ivReceiverAvatar,
      ImChatItemGroupUserNameBinding layoutGroupUserName, TextView tvReceiverTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imReceiverVideo = imReceiverVideo;
    // Both includes are registered as contained bindings, so this binding can forward lifecycle
    // owners and binding execution to them. The avatar, time text and view are plain views and are
    // not registered.
    setContainedBinding(this.imReceiverVideo);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.layoutGroupUserName = layoutGroupUserName;
    setContainedBinding(this.layoutGroupUserName);
    this.tvReceiverTime = tvReceiverTime;
    this.view = view;
  }

  @NonNull
  public static ImChatGroupItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatGroupItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<ImChatGroupItemReceiverVideoBinding>inflateInternal(inflater, R.layout.im_chat_group_item_receiver_video, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatGroupItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatGroupItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here: root is null and attachToRoot is false, so the returned root view
    // still has to be added by the caller.
    return ViewDataBinding.<ImChatGroupItemReceiverVideoBinding>inflateInternal(inflater, R.layout.im_chat_group_item_receiver_video, null, false, component);
  }

  public static ImChatGroupItemReceiverVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImChatGroupItemReceiverVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is correct only for a view inflated from the video row layout.
    return (ImChatGroupItemReceiverVideoBinding)bind(component, view, R.layout.im_chat_group_item_receiver_video);
  }
}
