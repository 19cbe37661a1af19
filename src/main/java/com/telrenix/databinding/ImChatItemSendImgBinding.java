/*
 * Exposes the views of the im_chat_item_send_img layout as typed, non-null fields, with static
 * factories that inflate the layout or bind to an existing tree. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and bind goes through the library's bind by
 * layout id. The included image, retry and progress layouts appear as nested bindings, which the
 * constructor registers as contained.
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
 * Holds view references and factories only; a subclass does the rebinding.
 */
public abstract class ImChatItemSendImgBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutMineImageBinding imLayoutSendImage;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final ImChatItemTryRepeatSendBinding llRemind;

  @NonNull
  public final ImChatItemPbSendingBinding pbSending;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the image-message subclass
   * passes 3, one per included binding.
   */
  protected ImChatItemSendImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutMineImageBinding imLayoutSendImage, ImageView ivSendAvatar,
      ImChatItemTryRepeatSendBinding llRemind, ImChatItemPbSendingBinding pbSending,
      TextView tvSendTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLayoutSendImage = imLayoutSendImage;
    // Making the image layout a contained binding routes its rebind requests through this one.
    setContainedBinding(this.imLayoutSendImage);
    this.ivSendAvatar = ivSendAvatar;
    this.llRemind = llRemind;
    setContainedBinding(this.llRemind);
    this.pbSending = pbSending;
    setContainedBinding(this.pbSending);
    this.tvSendTime = tvSendTime;
    this.view = view;
  }

  @NonNull
  public static ImChatItemSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.im_chat_item_send_img under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ImChatItemSendImgBinding>inflateInternal(inflater, R.layout.im_chat_item_send_img, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemSendImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<ImChatItemSendImgBinding>inflateInternal(inflater, R.layout.im_chat_item_send_img, null, false, component);
  }

  public static ImChatItemSendImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemSendImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the matching binding for view, then casts it to
    // this type.
    return (ImChatItemSendImgBinding)bind(component, view, R.layout.im_chat_item_send_img);
  }
}
