/*
 * Exposes the im_friend_group_bc_item layout's views as public final fields: a divider view, the
 * item's LinearLayout, an avatar ImageView and a name TextView. The layout has no bindable
 * variables, so callers fill the views themselves after inflating or binding. Each inflate
 * overload ends in inflateInternal with R.layout.im_friend_group_bc_item; the shorter forms use
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout.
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
 * Views with ids in im_friend_group_bc_item.
 */
public abstract class ImFriendGroupBcItemBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout friendGroupItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * divide comes first in the parameter list even though its binding slot is last; the subclass
   * casts each slot to match this order.
   */
  protected ImFriendGroupBcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide,
      LinearLayout friendGroupItem,
      ImageView ivAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.friendGroupItem = friendGroupItem;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ImFriendGroupBcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list items, passing the parent with attachToRoot false keeps the parent's layout params
    // while leaving the adding of the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFriendGroupBcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFriendGroupBcItemBinding>inflateInternal(inflater, R.layout.im_friend_group_bc_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImFriendGroupBcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFriendGroupBcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated item carries no parent layout params.
    return ViewDataBinding.<ImFriendGroupBcItemBinding>inflateInternal(inflater, R.layout.im_friend_group_bc_item, null, false, component);
  }

  public static ImFriendGroupBcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImFriendGroupBcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from im_friend_group_bc_item.
    return (ImFriendGroupBcItemBinding)bind(component, view, R.layout.im_friend_group_bc_item);
  }
}
