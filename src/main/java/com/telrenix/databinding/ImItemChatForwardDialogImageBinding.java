/*
 * Holds the two views of im_item_chat_forward_dialog_image: an image and a name text. The inflate
 * overloads create the tree and the bind overloads map an existing one; each route ends in
 * ViewDataBinding building the concrete subclass, which sets both final fields once. Calls without
 * a component argument use the default DataBindingComponent.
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
 * Views with ids in im_item_chat_forward_dialog_image.
 */
public abstract class ImItemChatForwardDialogImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  protected ImItemChatForwardDialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView tvName) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding;
    // ImItemChatForwardDialogImageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
  }

  @NonNull
  public static ImItemChatForwardDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default DataBindingComponent, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImItemChatForwardDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_item_chat_forward_dialog_image and returns its binding.
    // root supplies layout params, and the root is also attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ImItemChatForwardDialogImageBinding>inflateInternal(inflater, R.layout.im_item_chat_forward_dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemChatForwardDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImItemChatForwardDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<ImItemChatForwardDialogImageBinding>inflateInternal(inflater, R.layout.im_item_chat_forward_dialog_image, null, false, component);
  }

  public static ImItemChatForwardDialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImItemChatForwardDialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of this layout.
    return (ImItemChatForwardDialogImageBinding)bind(component, view, R.layout.im_item_chat_forward_dialog_image);
  }
}
