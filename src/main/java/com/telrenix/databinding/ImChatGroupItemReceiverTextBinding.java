/*
 * Exposes the views of a received group text row: avatar, sender-name include, message bubble,
 * time text and one further view. The static inflate overloads create the row from its layout, the
 * bind overloads wrap an existing view, and every path reaches ViewDataBinding with the same
 * layout id. A subclass passes in the views through the protected constructor.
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

public abstract class ImChatGroupItemReceiverTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final ImChatItemGroupUserNameBinding layoutGroupUserName;

  @NonNull
  public final BubbleTextVew tvReceiverText;

  @NonNull
  public final TextView tvReceiverTime;

  @NonNull
  public final View view;

  protected ImChatGroupItemReceiverTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReceiverAvatar,
      ImChatItemGroupUserNameBinding layoutGroupUserName, BubbleTextVew tvReceiverText,
      TextView tvReceiverTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.layoutGroupUserName = layoutGroupUserName;
    // The sender-name include is the only contained binding here, so it is the only child this
    // binding drives when lifecycle owners are set or bindings are executed.
    setContainedBinding(this.layoutGroupUserName);
    this.tvReceiverText = tvReceiverText;
    this.tvReceiverTime = tvReceiverTime;
    this.view = view;
  }

  @NonNull
  public static ImChatGroupItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatGroupItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which picks the binding class for this layout id;
    // root and attachToRoot follow the usual LayoutInflater meaning.
    return ViewDataBinding.<ImChatGroupItemReceiverTextBinding>inflateInternal(inflater, R.layout.im_chat_group_item_receiver_text, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatGroupItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatGroupItemReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent: root is null and attachToRoot is false, so the caller must
    // attach the returned root view.
    return ViewDataBinding.<ImChatGroupItemReceiverTextBinding>inflateInternal(inflater, R.layout.im_chat_group_item_receiver_text, null, false, component);
  }

  public static ImChatGroupItemReceiverTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImChatGroupItemReceiverTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the text row layout for this cast to hold.
    return (ImChatGroupItemReceiverTextBinding)bind(component, view, R.layout.im_chat_group_item_receiver_text);
  }
}
