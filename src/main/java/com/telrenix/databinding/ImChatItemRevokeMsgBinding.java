/*
 * Declares typed handles for the two TextViews of the im_chat_item_revoke_msg layout, plus static
 * factories that create the binding. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin either
 * inflates the layout through ViewDataBinding.inflateInternal or wraps an already inflated view
 * through bind. The class is abstract, so every instance returned is a subclass that supplies both
 * views.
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
 * Views with ids in im_chat_item_revoke_msg.
 */
public abstract class ImChatItemRevokeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRevokeTime;

  @NonNull
  public final TextView tvRevokeTip;

  /**
   * Subclasses pass in the views they located. Both are stored in final fields, so the handles
   * never change for the life of the binding.
   */
  protected ImChatItemRevokeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRevokeTime,
      TextView tvRevokeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRevokeTime = tvRevokeTime;
    this.tvRevokeTip = tvRevokeTip;
  }

  @NonNull
  public static ImChatItemRevokeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemRevokeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new root view. With attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<ImChatItemRevokeMsgBinding>inflateInternal(inflater, R.layout.im_chat_item_revoke_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemRevokeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemRevokeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ImChatItemRevokeMsgBinding>inflateInternal(inflater, R.layout.im_chat_item_revoke_msg, null, false, component);
  }

  public static ImChatItemRevokeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemRevokeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create. The cast holds only if the view
    // was inflated from im_chat_item_revoke_msg.
    return (ImChatItemRevokeMsgBinding)bind(component, view, R.layout.im_chat_item_revoke_msg);
  }
}
