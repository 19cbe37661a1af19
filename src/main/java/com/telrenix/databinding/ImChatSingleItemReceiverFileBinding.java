/*
 * Exposes the views of the im_chat_single_item_receiver_file layout and static factories that
 * inflate or bind it. One handle is a nested binding for an included file layout, and the other
 * two are an avatar ImageView and a time TextView. Each factory without a component argument fills
 * in the default component and forwards to the overload that passes the layout id to
 * ViewDataBinding. The constructor registers the nested binding as a child, so its rebinds go
 * through this binding.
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
 * Views with ids in im_chat_single_item_receiver_file.
 */
public abstract class ImChatSingleItemReceiverFileBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the included file layout's own views are reached through it.
   */
  @NonNull
  public final ImLayoutOtherFileBinding imReceiverFile;

  @NonNull
  public final ImageView ivReceiverAvatar;

  @NonNull
  public final TextView tvReceiverTime;

  /**
   * Parameter order is what a subclass must follow when it passes its mapped slots.
   */
  protected ImChatSingleItemReceiverFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutOtherFileBinding imReceiverFile,
      ImageView ivReceiverAvatar,
      TextView tvReceiverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imReceiverFile = imReceiverFile;
    // Registers imReceiverFile as contained, so a rebind it requests is routed to this parent
    // instead of being scheduled on its own.
    setContainedBinding(this.imReceiverFile);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.tvReceiverTime = tvReceiverTime;
  }

  @NonNull
  public static ImChatSingleItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new root view. With attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<ImChatSingleItemReceiverFileBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_file, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatSingleItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatSingleItemReceiverFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ImChatSingleItemReceiverFileBinding>inflateInternal(inflater, R.layout.im_chat_single_item_receiver_file, null, false, component);
  }

  public static ImChatSingleItemReceiverFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatSingleItemReceiverFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from im_chat_single_item_receiver_file. The layout
    // id lets DataBindingUtil choose the binding.
    return (ImChatSingleItemReceiverFileBinding)bind(component, view, R.layout.im_chat_single_item_receiver_file);
  }
}
