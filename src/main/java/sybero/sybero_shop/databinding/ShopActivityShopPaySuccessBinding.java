/*
 * Holds three views of the shop_activity_shop_pay_success layout and offers static factories that
 * inflate that layout or bind a view already built from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or bind with R.layout.shop_activity_shop_pay_success.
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

public abstract class ShopActivityShopPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopPayOver;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View topView;

  /**
   * shopPayOver and tips are both TextViews, so only parameter order keeps them apart; the
   * subclass must pass them in this order.
   */
  protected ShopActivityShopPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shopPayOver, TextView tips, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopPayOver = shopPayOver;
    this.tips = tips;
    this.topView = topView;
  }

  /**
   * attachToRoot decides whether the new layout is added to root or root only supplies layout
   * parameters; root may be null.
   */
  @NonNull
  public static ShopActivityShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityShopPaySuccessBinding>inflateInternal(inflater, R.layout.shop_activity_shop_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityShopPaySuccessBinding>inflateInternal(inflater, R.layout.shop_activity_shop_pay_success, null, false, component);
  }

  public static ShopActivityShopPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind creates for view from this layout id, so view should come from
    // this layout.
    return (ShopActivityShopPaySuccessBinding)bind(component, view, R.layout.shop_activity_shop_pay_success);
  }
}
