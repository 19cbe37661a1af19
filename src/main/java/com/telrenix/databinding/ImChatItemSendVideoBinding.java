/*
 * Exposes the views of the im_chat_item_send_video layout as typed, non-null fields and provides
 * static inflate and bind factories keyed on that layout id. The included video, retry and
 * progress layouts are held as nested bindings, and the constructor registers each of them as
 * contained in this one. The progress binding is named pbLayoutSending here, where the file, image
 * and text bindings name it pbSending, so code shared across those types cannot assume one field
 * name.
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
 * Holds view references and factories only; the rebinding comes from a subclass.
 */
public abstract class ImChatItemSendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutMineVideoBinding imLayoutSendVideo;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final ImChatItemTryRepeatSendBinding llRemind;

  @NonNull
  public final ImChatItemPbSendingBinding pbLayoutSending;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed local fields.
   */
  protected ImChatItemSendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutMineVideoBinding imLayoutSendVideo, ImageView ivSendAvatar,
      ImChatItemTryRepeatSendBinding llRemind, ImChatItemPbSendingBinding pbLayoutSending,
      TextView tvSendTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLayoutSendVideo = imLayoutSendVideo;
    // Making the video layout a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.imLayoutSendVideo);
    this.ivSendAvatar = ivSendAvatar;
    this.llRemind = llRemind;
    setContainedBinding(this.llRemind);
    this.pbLayoutSending = pbLayoutSending;
    // pbLayoutSending is registered the same way, so all three included bindings rebind through
    // this one.
    setContainedBinding(this.pbLayoutSending);
    this.tvSendTime = tvSendTime;
    this.view = view;
  }

  @NonNull
  public static ImChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.im_chat_item_send_video under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ImChatItemSendVideoBinding>inflateInternal(inflater, R.layout.im_chat_item_send_video, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it to one.
    return ViewDataBinding.<ImChatItemSendVideoBinding>inflateInternal(inflater, R.layout.im_chat_item_send_video, null, false, component);
  }

  public static ImChatItemSendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemSendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for view; the result is cast to this
    // type.
    return (ImChatItemSendVideoBinding)bind(component, view, R.layout.im_chat_item_send_video);
  }
}
