/*
 * Exposes the views of the recent-info search item layout as public final fields and offers static
 * factories that inflate or bind that layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.im_recent_info_search_item, and every bind path
 * ends in the base bind with the same id, which returns the concrete binding for it. The
 * two-argument bind and the shorter inflate overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ImRecentInfoSearchItemBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so no widget-specific methods are available through it.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout friendGroupItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its views in this order.
   */
  protected ImRecentInfoSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divide, LinearLayout friendGroupItem, ImageView ivAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.friendGroupItem = friendGroupItem;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ImRecentInfoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given with attachToRoot false, it supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImRecentInfoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_recent_info_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImRecentInfoSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImRecentInfoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_recent_info_search_item, null, false, component);
  }

  @NonNull
  public static ImRecentInfoSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImRecentInfoSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the base bind returns the binding
    // registered for that layout id.
    return (ImRecentInfoSearchItemBinding)bind(component, view, R.layout.im_recent_info_search_item);
  }
}
