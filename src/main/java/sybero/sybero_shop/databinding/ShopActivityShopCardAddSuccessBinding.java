/*
 * Gives typed access to the shop_activity_shop_card_add_success layout: a TextView called
 * shopCardOver and a plain View called topView. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.shop_activity_shop_card_add_success. The
 * overloads without a component use DataBindingUtil's default one. Both fields are set once in the
 * protected constructor and then read directly by callers.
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

/**
 * Abstract, so a subclass supplies the two located views.
 */
public abstract class ShopActivityShopCardAddSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopCardOver;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Positional arguments: shopCardOver first, then topView.
   */
  protected ShopActivityShopCardAddSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shopCardOver, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCardOver = shopCardOver;
    this.topView = topView;
  }

  @NonNull
  public static ShopActivityShopCardAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, both with the same layout id.
    return ViewDataBinding.<ShopActivityShopCardAddSuccessBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_add_success, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopCardAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean detached inflation without parent layout parameters.
    return ViewDataBinding.<ShopActivityShopCardAddSuccessBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_add_success, null, false, component);
  }

  /**
   * For a view already inflated from shop_activity_shop_card_add_success.
   */
  public static ShopActivityShopCardAddSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopCardAddSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for view, narrowed to this type.
    return (ShopActivityShopCardAddSuccessBinding)bind(component, view, R.layout.shop_activity_shop_card_add_success);
  }
}
