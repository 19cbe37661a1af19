/*
 * Exposes the views of the im_chat_item_send_file layout as typed, non-null fields and offers
 * static ways to obtain a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that already
 * exists. Three fields hold bindings of included layouts rather than plain views, and the
 * constructor registers each of them as contained in this binding.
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
 * Subclasses supply the concrete rebinding logic; this type only holds the view references and the
 * factory methods.
 */
public abstract class ImChatItemSendFileBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutMineFileBinding imLayoutSendFile;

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
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields with it; the file-message subclass passes 3, one for each included binding.
   */
  protected ImChatItemSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutMineFileBinding imLayoutSendFile, ImageView ivSendAvatar,
      ImChatItemTryRepeatSendBinding llRemind, ImChatItemPbSendingBinding pbSending,
      TextView tvSendTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLayoutSendFile = imLayoutSendFile;
    // Registering the included binding as contained routes its rebind requests through this
    // binding instead of scheduling them on their own.
    setContainedBinding(this.imLayoutSendFile);
    this.ivSendAvatar = ivSendAvatar;
    this.llRemind = llRemind;
    setContainedBinding(this.llRemind);
    this.pbSending = pbSending;
    setContainedBinding(this.pbSending);
    this.tvSendTime = tvSendTime;
    this.view = view;
  }

  @NonNull
  public static ImChatItemSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default DataBindingComponent, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.im_chat_item_send_file under root, attaches it only when attachToRoot is
    // true, and returns the binding the library builds for that layout.
    return ViewDataBinding.<ImChatItemSendFileBinding>inflateInternal(inflater, R.layout.im_chat_item_send_file, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, no parent layout parameters are applied to the inflated
    // root.
    return ViewDataBinding.<ImChatItemSendFileBinding>inflateInternal(inflater, R.layout.im_chat_item_send_file, null, false, component);
  }

  public static ImChatItemSendFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemSendFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is then cast to
    // this type.
    return (ImChatItemSendFileBinding)bind(component, view, R.layout.im_chat_item_send_file);
  }
}
