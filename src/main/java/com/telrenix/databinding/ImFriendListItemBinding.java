/*
 * Holds the views of the im_friend_list_item layout: two line views, an image, an item layout and
 * two text views. The static inflate and bind methods are the entry points; each ends in a
 * ViewDataBinding call that builds the concrete subclass for this layout and fills these final
 * fields once through the constructor. The overloads without a component argument pass the default
 * DataBindingComponent.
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

/**
 * Views with ids in im_friend_list_item.
 */
public abstract class ImFriendListItemBinding extends ViewDataBinding {
  @NonNull
  public final View fristLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvName;

  protected ImFriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fristLine,
      ImageView imageView,
      LinearLayout itemLayout,
      View secondLine,
      TextView tvCatalog,
      TextView tvName) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
    // ImFriendListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fristLine = fristLine;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.secondLine = secondLine;
    this.tvCatalog = tvCatalog;
    this.tvName = tvName;
  }

  @NonNull
  public static ImFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_friend_list_item and creates the binding for its root.
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ImFriendListItemBinding>inflateInternal(inflater, R.layout.im_friend_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached and takes no layout params
    // from a parent.
    return ViewDataBinding.<ImFriendListItemBinding>inflateInternal(inflater, R.layout.im_friend_list_item, null, false, component);
  }

  public static ImFriendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImFriendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated im_friend_list_item layout, because the
    // layout id chooses which binding class maps it.
    return (ImFriendListItemBinding)bind(component, view, R.layout.im_friend_list_item);
  }
}
