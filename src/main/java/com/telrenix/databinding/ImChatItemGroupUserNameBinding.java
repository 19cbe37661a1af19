/*
 * Exposes the single tvReceiverName TextView of im_chat_item_group_user_name and static factories
 * that inflate or bind that layout. ImChatItemReceAudioBinding holds an instance of this class as
 * its included layoutGroupUserName, so the same type serves both standalone and nested use. All
 * factory overloads end in a ViewDataBinding helper keyed by
 * R.layout.im_chat_item_group_user_name.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_chat_item_group_user_name.
 */
public abstract class ImChatItemGroupUserNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReceiverName;

  /**
   * Stores the one view the subclass located.
   */
  protected ImChatItemGroupUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReceiverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiverName = tvReceiverName;
  }

  @NonNull
  public static ImChatItemGroupUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemGroupUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ImChatItemGroupUserNameBinding>inflateInternal(inflater, R.layout.im_chat_item_group_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemGroupUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemGroupUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ImChatItemGroupUserNameBinding>inflateInternal(inflater, R.layout.im_chat_item_group_user_name, null, false, component);
  }

  public static ImChatItemGroupUserNameBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemGroupUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views; the cast holds only for a view from this layout.
    return (ImChatItemGroupUserNameBinding)bind(component, view, R.layout.im_chat_item_group_user_name);
  }
}
