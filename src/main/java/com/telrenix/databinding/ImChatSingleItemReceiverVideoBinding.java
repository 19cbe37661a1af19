/*
 * Holds typed references to the receiver-video chat row's views: the included video layout's
 * binding, the avatar ImageView and the time TextView. Each inflate overload goes through
 * inflateInternal with the im_chat_single_item_receiver_video layout. Each bind overload goes
 * through ViewDataBinding.bind with the same layout, so the class matched to that layout creates
 * the instance.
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

/**
 * Views with ids in im_chat_single_item_receiver_video.
 */
public abstract class ImChatSingleItemReceiverVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutOtherVideoBinding imReceiverVideo;

  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final TextView tvReceiverTime;

  protected ImChatSingleItemReceiverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutOtherVideoBinding imReceiverVideo,
      ImageView ivReceiverAvatar,
      TextView tvReceiverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imReceiverVideo = imReceiverVideo;
    // Sets this binding as the include's container, so rebind requests from the include are routed
    // to this binding.
    setContainedBinding(this.imReceiverVideo);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.tvReceiverTime = tvReceiverTime;
  }

  @NonNull
  public static ImChatSingleItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed along and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is false, the parent only provides layout params.
    return ViewDataBinding.<ImChatSingleItemReceiverVideoBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_video, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatSingleItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root keeps its own params.
    return ViewDataBinding.<ImChatSingleItemReceiverVideoBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_video, null, false, component);
  }

  public static ImChatSingleItemReceiverVideoBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and returns it as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatSingleItemReceiverVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImChatSingleItemReceiverVideoBinding)bind(component, view, R.layout.im_chat_single_item_receiver_video);
  }
}
