/*
 * Abstract binding type for the sender's own chat row. It holds final references to three included
 * sub-bindings (file, image, video) and to the avatar, reminder, progress, content, time and plain
 * views. Static inflate and bind entry points all resolve to the im_adapter_single_chat_by_mine
 * layout, and the data binding library picks the concrete class that fills these fields.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.widget.view.BubbleTextVew;

public abstract class ImAdapterSingleChatByMineBinding extends ViewDataBinding {
  @NonNull
  public final ImLayoutMineFileBinding imLayoutMineFile;

  @NonNull
  public final ImLayoutMineImageBinding imLayoutMineImage;

  @NonNull
  public final ImLayoutMineVideoBinding imLayoutMineVideo;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llMineContent;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final BubbleTextVew tvMineContent;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the concrete
   * class passes one per include.
   */
  protected ImAdapterSingleChatByMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImLayoutMineFileBinding imLayoutMineFile,
      ImLayoutMineImageBinding imLayoutMineImage, ImLayoutMineVideoBinding imLayoutMineVideo,
      ImageView ivMineAvatar, ImageView ivRemind, LinearLayout llMineContent,
      LinearLayout llRemind, ProgressBar progressBar1, BubbleTextVew tvMineContent,
      TextView tvMineTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLayoutMineFile = imLayoutMineFile;
    // Each include is registered as contained right after assignment, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.imLayoutMineFile);
    this.imLayoutMineImage = imLayoutMineImage;
    setContainedBinding(this.imLayoutMineImage);
    this.imLayoutMineVideo = imLayoutMineVideo;
    setContainedBinding(this.imLayoutMineVideo);
    this.ivMineAvatar = ivMineAvatar;
    this.ivRemind = ivRemind;
    this.llMineContent = llMineContent;
    this.llRemind = llRemind;
    this.progressBar1 = progressBar1;
    this.tvMineContent = tvMineContent;
    this.tvMineTime = tvMineTime;
    this.view = view;
  }

  @NonNull
  public static ImAdapterSingleChatByMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterSingleChatByMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaches it to root only when attachToRoot is
    // true, and returns it as this type.
    return ViewDataBinding.<ImAdapterSingleChatByMineBinding>inflateInternal(inflater, R.layout.im_adapter_single_chat_by_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterSingleChatByMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterSingleChatByMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImAdapterSingleChatByMineBinding>inflateInternal(inflater, R.layout.im_adapter_single_chat_by_mine, null, false, component);
  }

  public static ImAdapterSingleChatByMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAdapterSingleChatByMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (ImAdapterSingleChatByMineBinding)bind(component, view, R.layout.im_adapter_single_chat_by_mine);
  }
}
