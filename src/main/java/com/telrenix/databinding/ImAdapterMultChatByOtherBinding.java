/*
 * Declares the view fields of im_adapter_mult_chat_by_other, including three nested bindings for
 * the file, image and video layouts plus avatar, bubble text, time and sender-name views, and
 * static factories for that layout. The nested bindings are linked to this one in the constructor
 * so they form a single binding tree with this class at the top. The layout declares no variables
 * here, and every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.im_adapter_mult_chat_by_other.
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
 * Views with ids in im_adapter_mult_chat_by_other.
 */
public abstract class ImAdapterMultChatByOtherBinding extends ViewDataBinding {
  /**
   * The three Im...Binding fields are bindings of included layouts rather than views; reach their
   * views through their own fields.
   */
  @NonNull
  public final ImLayoutOtherFileBinding imLayoutOtherFile;

  @NonNull
  public final ImLayoutOtherImageBinding imLayoutOtherImage;

  @NonNull
  public final ImLayoutOtherVideoBinding imLayoutOtherVideo;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BubbleTextVew tvOtherContent;

  @NonNull
  public final TextView tvOtherTime;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Stores each view once; included bindings are linked right after being assigned.
   */
  protected ImAdapterMultChatByOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImLayoutOtherFileBinding imLayoutOtherFile,
      ImLayoutOtherImageBinding imLayoutOtherImage,
      ImLayoutOtherVideoBinding imLayoutOtherVideo,
      ImageView ivOtherAvatar,
      LinearLayout l,
      LinearLayout ll,
      BubbleTextVew tvOtherContent,
      TextView tvOtherTime,
      TextView tvSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLayoutOtherFile = imLayoutOtherFile;
    // setContainedBinding registers this binding as the container of the included one; the same is
    // done for the image and video bindings that follow.
    setContainedBinding(this.imLayoutOtherFile);
    this.imLayoutOtherImage = imLayoutOtherImage;
    setContainedBinding(this.imLayoutOtherImage);
    this.imLayoutOtherVideo = imLayoutOtherVideo;
    setContainedBinding(this.imLayoutOtherVideo);
    this.ivOtherAvatar = ivOtherAvatar;
    this.l = l;
    this.ll = ll;
    this.tvOtherContent = tvOtherContent;
    this.tvOtherTime = tvOtherTime;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public static ImAdapterMultChatByOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterMultChatByOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ImAdapterMultChatByOtherBinding>inflateInternal(inflater, R.layout.im_adapter_mult_chat_by_other, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterMultChatByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterMultChatByOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the views unattached.
    return ViewDataBinding.<ImAdapterMultChatByOtherBinding>inflateInternal(inflater, R.layout.im_adapter_mult_chat_by_other, null, false, component);
  }

  public static ImAdapterMultChatByOtherBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImAdapterMultChatByOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views; the cast holds only for a view from this layout.
    return (ImAdapterMultChatByOtherBinding)bind(component, view, R.layout.im_adapter_mult_chat_by_other);
  }
}
