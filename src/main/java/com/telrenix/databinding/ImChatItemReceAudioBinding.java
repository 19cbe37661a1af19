/*
 * Declares the fields of im_chat_item_rece_audio: the avatar ImageView, a BubbleAudioLayout, a
 * time TextView and the included group-user-name binding. The included binding is linked as
 * contained right after assignment, so this class sits at the top of a two-level binding tree.
 * There are no variables. Every inflate and bind overload ends in a ViewDataBinding helper keyed
 * by R.layout.im_chat_item_rece_audio.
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
import com.telrenix.widget.view.BubbleAudioLayout;

/**
 * Views with ids in im_chat_item_rece_audio.
 */
public abstract class ImChatItemReceAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceiverAvatar;

  /**
   * A nested binding, not a view; its TextView is reached as layoutGroupUserName.tvReceiverName.
   */
  @NonNull
  public final ImChatItemGroupUserNameBinding layoutGroupUserName;

  @NonNull
  public final BubbleAudioLayout layoutReceAudio;

  @NonNull
  public final TextView tvReceiverTime;

  /**
   * Stores each view once; the included binding is linked immediately after assignment.
   */
  protected ImChatItemReceAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceiverAvatar,
      ImChatItemGroupUserNameBinding layoutGroupUserName,
      BubbleAudioLayout layoutReceAudio,
      TextView tvReceiverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.layoutGroupUserName = layoutGroupUserName;
    // Registers this binding as the container of the included one.
    setContainedBinding(this.layoutGroupUserName);
    this.layoutReceAudio = layoutReceAudio;
    this.tvReceiverTime = tvReceiverTime;
  }

  @NonNull
  public static ImChatItemReceAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemReceAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ImChatItemReceAudioBinding>inflateInternal(inflater, R.layout.im_chat_item_rece_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemReceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemReceAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ImChatItemReceAudioBinding>inflateInternal(inflater, R.layout.im_chat_item_rece_audio, null, false, component);
  }

  public static ImChatItemReceAudioBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemReceAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views; the cast holds only for a view from this layout.
    return (ImChatItemReceAudioBinding)bind(component, view, R.layout.im_chat_item_rece_audio);
  }
}
