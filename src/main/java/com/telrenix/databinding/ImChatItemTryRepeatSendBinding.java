/*
 * Exposes the single LinearLayout of the im_chat_item_try_repeat_send layout and static factories
 * that inflate or bind it. This layout is embedded in other chat item layouts as an include, and
 * they reach it through their own llRemind field. Each factory without a component argument fills
 * in the default component and forwards to the overload that calls ViewDataBinding with the layout
 * id.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_chat_item_try_repeat_send.
 */
public abstract class ImChatItemTryRepeatSendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRemind;

  /**
   * Subclasses pass the LinearLayout they cast from their mapped views. The field is final, so it
   * is fixed once constructed.
   */
  protected ImChatItemTryRepeatSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemind = llRemind;
  }

  @NonNull
  public static ImChatItemTryRepeatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemTryRepeatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new root view. With attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<ImChatItemTryRepeatSendBinding>inflateInternal(inflater, R.layout.im_chat_item_try_repeat_send, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemTryRepeatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemTryRepeatSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ImChatItemTryRepeatSendBinding>inflateInternal(inflater, R.layout.im_chat_item_try_repeat_send, null, false, component);
  }

  public static ImChatItemTryRepeatSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemTryRepeatSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from im_chat_item_try_repeat_send.
    return (ImChatItemTryRepeatSendBinding)bind(component, view, R.layout.im_chat_item_try_repeat_send);
  }
}
