/*
 * Exposes the views of the im_chat_item_send_text layout as typed, non-null fields, plus static
 * inflate and bind factories keyed on that layout id. Unlike the file and image bindings, the
 * message body is direct views, chatRootBody and a BubbleTextVew, rather than an included layout.
 * Only two included bindings, llRemind and pbSending, are nested bindings that the constructor
 * registers as contained.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.widget.view.BubbleTextVew;

/**
 * Holds view references and factories; a subclass supplies the rebinding.
 */
public abstract class ImChatItemSendTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatRootBody;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final ImChatItemTryRepeatSendBinding llRemind;

  @NonNull
  public final ImChatItemPbSendingBinding pbSending;

  @NonNull
  public final BubbleTextVew tvSendText;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the text-message subclass
   * passes 2 because only two layouts are included.
   */
  protected ImChatItemSendTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatRootBody, ImageView ivSendAvatar, ImChatItemTryRepeatSendBinding llRemind,
      ImChatItemPbSendingBinding pbSending, BubbleTextVew tvSendText, TextView tvSendTime,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRootBody = chatRootBody;
    this.ivSendAvatar = ivSendAvatar;
    this.llRemind = llRemind;
    // Registering llRemind as contained routes its rebind requests through this binding; plain
    // views such as tvSendText need no such step.
    setContainedBinding(this.llRemind);
    this.pbSending = pbSending;
    // Same for pbSending, the second of the two included bindings.
    setContainedBinding(this.pbSending);
    this.tvSendText = tvSendText;
    this.tvSendTime = tvSendTime;
    this.view = view;
  }

  @NonNull
  public static ImChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.im_chat_item_send_text under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ImChatItemSendTextBinding>inflateInternal(inflater, R.layout.im_chat_item_send_text, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ImChatItemSendTextBinding>inflateInternal(inflater, R.layout.im_chat_item_send_text, null, false, component);
  }

  public static ImChatItemSendTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemSendTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view, which is then cast to this
    // type.
    return (ImChatItemSendTextBinding)bind(component, view, R.layout.im_chat_item_send_text);
  }
}
