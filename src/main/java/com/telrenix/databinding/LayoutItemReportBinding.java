/*
 * Binds the views of layout_item_report. It holds typed references to two images, two relative
 * layouts and a text view. It also offers inflate and bind factories that all resolve through
 * ViewDataBinding with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class LayoutItemReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rootAdd;

  @NonNull
  public final RelativeLayout rootImg;

  @NonNull
  public final TextView tvAdd;

  /**
   * The view arguments must be the layout's own views, supplied by the subclass in this parameter
   * order from its mapped bindings array.
   */
  protected LayoutItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivImg, RelativeLayout rootAdd, RelativeLayout rootImg,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.rootAdd = rootAdd;
    this.rootImg = rootImg;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static LayoutItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root, and root's layout parameters apply to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemReportBinding>inflateInternal(inflater, R.layout.layout_item_report, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is never attached and its root
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<LayoutItemReportBinding>inflateInternal(inflater, R.layout.layout_item_report, null, false, component);
  }

  public static LayoutItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_item_report; ViewDataBinding.bind
    // chooses the concrete binding class by that layout id.
    return (LayoutItemReportBinding)bind(component, view, R.layout.layout_item_report);
  }
}
