/*
 * Exposes six views of the shop_activity_shop_pay layout, including one EditText. Its static
 * methods give an instance either by inflating the layout, optionally into a parent, or by binding
 * a view that already holds it. Each non-deprecated overload obtains
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which names
 * R.layout.shop_activity_shop_pay for inflateInternal or bind. All view fields are final and set
 * once in the constructor.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopActivityShopPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopPayMoney;

  @NonNull
  public final TextView shopPayPhone;

  @NonNull
  public final TextView shopPaySubmit;

  @NonNull
  public final EditText shopPayValid;

  @NonNull
  public final TextView shopPayValidGet;

  @NonNull
  public final View topView;

  /**
   * Assigns each already-found view to its field. Among the four TextView parameters, only their
   * order decides which view lands where.
   */
  protected ShopActivityShopPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shopPayMoney, TextView shopPayPhone, TextView shopPaySubmit, EditText shopPayValid, TextView shopPayValidGet, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopPayMoney = shopPayMoney;
    this.shopPayPhone = shopPayPhone;
    this.shopPaySubmit = shopPaySubmit;
    this.shopPayValid = shopPayValid;
    this.shopPayValidGet = shopPayValidGet;
    this.topView = topView;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  public static ShopActivityShopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shop_activity_shop_pay with the given component and
    // returns the typed binding.
    return ViewDataBinding.<ShopActivityShopPayBinding>inflateInternal(inflater, R.layout.shop_activity_shop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityShopPayBinding>inflateInternal(inflater, R.layout.shop_activity_shop_pay, null, false, component);
  }

  public static ShopActivityShopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds for view under this layout id, so view should have been
    // inflated from this layout.
    return (ShopActivityShopPayBinding)bind(component, view, R.layout.shop_activity_shop_pay);
  }
}
