/*
 * Exposes the single pbSending ProgressBar of im_chat_item_pb_sending and static factories for
 * that layout. The layout declares no variables, so callers drive the progress bar through this
 * field directly. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.im_chat_item_pb_sending.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_chat_item_pb_sending.
 */
public abstract class ImChatItemPbSendingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSending;

  protected ImChatItemPbSendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbSending) {
    // Stores the one view the subclass located.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSending = pbSending;
  }

  @NonNull
  public static ImChatItemPbSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemPbSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ImChatItemPbSendingBinding>inflateInternal(inflater, R.layout.im_chat_item_pb_sending, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemPbSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemPbSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ImChatItemPbSendingBinding>inflateInternal(inflater, R.layout.im_chat_item_pb_sending, null, false, component);
  }

  public static ImChatItemPbSendingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemPbSendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views; the cast holds only for a view from this layout.
    return (ImChatItemPbSendingBinding)bind(component, view, R.layout.im_chat_item_pb_sending);
  }
}
