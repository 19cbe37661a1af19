/*
 * Abstract binding for layout_tab_indicator. It holds the layout's root LinearLayout, a title
 * TextView and a plain indicator View. It offers the same inflate and bind factories as the other
 * layout bindings: overloads without a component use DataBindingUtil's default and funnel into
 * ViewDataBinding with this layout's id.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public abstract class LayoutTabIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as a plain View, so without a cast only View methods such as visibility or background
   * can be used.
   */
  @NonNull
  public final View tvIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root parameter becomes the public field, while _root goes to ViewDataBinding. In
   * LayoutTabIndicatorBindingImpl, _root is the view being bound, and this field comes from slot 0
   * of the mapped bindings.
   */
  protected LayoutTabIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, View tvIndicator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through ViewDataBinding, which creates the concrete binding for that
    // layout.
    return ViewDataBinding.<LayoutTabIndicatorBinding>inflateInternal(inflater, R.layout.layout_tab_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabIndicatorBinding>inflateInternal(inflater, R.layout.layout_tab_indicator, null, false, component);
  }

  public static LayoutTabIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a layout_tab_indicator view that is already inflated and casts the result to
    // this type.
    return (LayoutTabIndicatorBinding)bind(component, view, R.layout.layout_tab_indicator);
  }
}
