/*
 * Holds typed references to the receiver-image chat row's views: the included image layout's
 * binding, the avatar ImageView and the time TextView. Each inflate overload ends in
 * inflateInternal with the im_chat_single_item_receiver_img layout. Each bind overload ends in
 * ViewDataBinding.bind with that same layout, so the concrete class matched to the layout builds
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
 * Views with ids in im_chat_single_item_receiver_img.
 */
public abstract class ImChatSingleItemReceiverImgBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutOtherImageBinding imReceiverImage;

  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final TextView tvReceiverTime;

  protected ImChatSingleItemReceiverImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutOtherImageBinding imReceiverImage,
      ImageView ivReceiverAvatar,
      TextView tvReceiverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imReceiverImage = imReceiverImage;
    // Makes this binding the include's container, so a rebind the include requests is handed up to
    // this binding's pass.
    setContainedBinding(this.imReceiverImage);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.tvReceiverTime = tvReceiverTime;
  }

  @NonNull
  public static ImChatSingleItemReceiverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent may be null. When it is given and attachToRoot is false, it only supplies layout
    // params to the new root.
    return ViewDataBinding.<ImChatSingleItemReceiverImgBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_img, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatSingleItemReceiverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout params from a container.
    return ViewDataBinding.<ImChatSingleItemReceiverImgBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_img, null, false, component);
  }

  public static ImChatSingleItemReceiverImgBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatSingleItemReceiverImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImChatSingleItemReceiverImgBinding)bind(component, view, R.layout.im_chat_single_item_receiver_img);
  }
}
