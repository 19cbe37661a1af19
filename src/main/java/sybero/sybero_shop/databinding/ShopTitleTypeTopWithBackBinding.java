/*
 * Gives typed access to the back, title and top views of the shop_title_type_top_with_back layout.
 * Instances are created by inflating that layout or by binding a view that already holds it. Every
 * overload without a component gets DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload, which passes R.layout.shop_title_type_top_with_back to inflateInternal or
 * bind.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopTitleTypeTopWithBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  /**
   * back and title are both TextViews, so a subclass must supply them in this order or they swap.
   */
  protected ShopTitleTypeTopWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView title, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.topView = topView;
  }

  /**
   * With attachToRoot true the layout joins root; with false, root, possibly null, only lends
   * layout parameters.
   */
  @NonNull
  public static ShopTitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopTitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopTitleTypeTopWithBackBinding>inflateInternal(inflater, R.layout.shop_title_type_top_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static ShopTitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopTitleTypeTopWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopTitleTypeTopWithBackBinding>inflateInternal(inflater, R.layout.shop_title_type_top_with_back, null, false, component);
  }

  public static ShopTitleTypeTopWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopTitleTypeTopWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return this binding type for view under this layout id, so view
    // should come from this layout.
    return (ShopTitleTypeTopWithBackBinding)bind(component, view, R.layout.shop_title_type_top_with_back);
  }
}
