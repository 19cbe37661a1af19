/*
 * Exposes the views of the im_chat_item_send_audio layout and static factories that inflate or
 * bind it. Two of the handles are nested bindings for included layouts, not plain views. Each
 * factory without a component argument supplies DataBindingUtil's default component and forwards
 * to a deprecated twin, which passes the layout id to ViewDataBinding. The constructor stores the
 * handles and registers both nested bindings as children, so their rebinds run through this
 * binding.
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
 * Views with ids in im_chat_item_send_audio.
 */
public abstract class ImChatItemSendAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final BubbleAudioLayout layoutSendAudio;

  /**
   * A nested binding, not a view: its own LinearLayout, also named llRemind, is reached as
   * llRemind.llRemind.
   */
  @NonNull
  public final ImChatItemTryRepeatSendBinding llRemind;

  @NonNull
  public final ImChatItemPbSendingBinding pbSending;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Parameter order here is what a subclass must follow when it passes its array slots.
   */
  protected ImChatItemSendAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSendAvatar,
      BubbleAudioLayout layoutSendAudio,
      ImChatItemTryRepeatSendBinding llRemind,
      ImChatItemPbSendingBinding pbSending,
      TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendAvatar = ivSendAvatar;
    this.layoutSendAudio = layoutSendAudio;
    this.llRemind = llRemind;
    // Marks llRemind as contained in this binding. A rebind it requests is then routed to this
    // parent instead of being scheduled on its own.
    setContainedBinding(this.llRemind);
    this.pbSending = pbSending;
    // With both children registered, a request from either one leads to this parent's pass, which
    // runs them in turn.
    setContainedBinding(this.pbSending);
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ImChatItemSendAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new root view. With attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<ImChatItemSendAudioBinding>inflateInternal(inflater, R.layout.im_chat_item_send_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatItemSendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatItemSendAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ImChatItemSendAudioBinding>inflateInternal(inflater, R.layout.im_chat_item_send_audio, null, false, component);
  }

  public static ImChatItemSendAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatItemSendAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from im_chat_item_send_audio. The layout id
    // lets DataBindingUtil pick the matching binding.
    return (ImChatItemSendAudioBinding)bind(component, view, R.layout.im_chat_item_send_audio);
  }
}
