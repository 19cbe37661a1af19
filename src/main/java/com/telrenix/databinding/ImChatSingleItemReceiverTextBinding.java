/*
 * Holds typed references to the receiver-text chat row's views: the avatar ImageView, the
 * BubbleTextVew message view and the time TextView. The inflate overloads resolve to
 * inflateInternal with the im_chat_single_item_receiver_text layout. The bind overloads resolve to
 * ViewDataBinding.bind with that layout, so whichever concrete class is mapped to it creates the
 * instance. Unlike the image and video rows, no include is held here.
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
import com.telrenix.widget.view.BubbleTextVew;

/**
 * Views with ids in im_chat_single_item_receiver_text.
 */
public abstract class ImChatSingleItemReceiverTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final BubbleTextVew tvReceiverText;

  @NonNull
  public final TextView tvReceiverTime;

  protected ImChatSingleItemReceiverTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceiverAvatar,
      BubbleTextVew tvReceiverText,
      TextView tvReceiverTime) {
    // The local field count is passed on unchanged and sets how many observable fields the base
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.tvReceiverText = tvReceiverText;
    this.tvReceiverTime = tvReceiverTime;
  }

  @NonNull
  public static ImChatSingleItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false only lends layout params. With attachToRoot true,
    // the new view is added to it.
    return ViewDataBinding.<ImChatSingleItemReceiverTextBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_text, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatSingleItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return ViewDataBinding.<ImChatSingleItemReceiverTextBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_text, null, false, component);
  }

  public static ImChatSingleItemReceiverTextBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and returns it as this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatSingleItemReceiverTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImChatSingleItemReceiverTextBinding)bind(component, view, R.layout.im_chat_single_item_receiver_text);
  }
}
