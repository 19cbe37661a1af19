/*
 * Abstract binding type for another sender's single chat row. It holds final references to three
 * included sub-bindings (file, image, video) and to the avatar, reminder, content, time and plain
 * views. Static inflate and bind entry points all resolve to the im_adapter_single_chat_by_other
 * layout, and the library supplies the concrete class that fills these fields.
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

public abstract class ImAdapterSingleChatByOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutOtherFileBinding imLayoutOtherFile;

  @NonNull
  public final ImLayoutOtherImageBinding imLayoutOtherImage;

  @NonNull
  public final ImLayoutOtherVideoBinding imLayoutOtherVideo;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final BubbleTextVew tvOtherContent;

  @NonNull
  public final TextView tvOtherTime;

  @NonNull
  public final View view;

  /**
   * _localFieldCount sets how many observed fields the base class tracks, and the concrete class
   * passes one per include.
   */
  protected ImAdapterSingleChatByOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImLayoutOtherFileBinding imLayoutOtherFile,
      ImLayoutOtherImageBinding imLayoutOtherImage, ImLayoutOtherVideoBinding imLayoutOtherVideo,
      ImageView ivOtherAvatar, ImageView ivRemind, LinearLayout llRemind,
      BubbleTextVew tvOtherContent, TextView tvOtherTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLayoutOtherFile = imLayoutOtherFile;
    // Each include is registered as contained at once, so its rebind requests go through this
    // binding.
    setContainedBinding(this.imLayoutOtherFile);
    this.imLayoutOtherImage = imLayoutOtherImage;
    setContainedBinding(this.imLayoutOtherImage);
    this.imLayoutOtherVideo = imLayoutOtherVideo;
    setContainedBinding(this.imLayoutOtherVideo);
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivRemind = ivRemind;
    this.llRemind = llRemind;
    this.tvOtherContent = tvOtherContent;
    this.tvOtherTime = tvOtherTime;
    this.view = view;
  }

  @NonNull
  public static ImAdapterSingleChatByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterSingleChatByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout through the library, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ImAdapterSingleChatByOtherBinding>inflateInternal(inflater, R.layout.im_adapter_single_chat_by_other, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterSingleChatByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterSingleChatByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImAdapterSingleChatByOtherBinding>inflateInternal(inflater, R.layout.im_adapter_single_chat_by_other, null, false, component);
  }

  public static ImAdapterSingleChatByOtherBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAdapterSingleChatByOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for view, and the result is cast to
    // this type.
    return (ImAdapterSingleChatByOtherBinding)bind(component, view, R.layout.im_adapter_single_chat_by_other);
  }
}
