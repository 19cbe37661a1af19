/*
 * Typed view holder for the shop_activity_garden_exchange layout, holding five public final views
 * (two ImageViews, an EditText and two TextViews) that are set once in the constructor. Static
 * factories either inflate the layout or attach to a view already inflated from it. The overloads
 * that take no component fetch DataBindingUtil's default component and forward to the overloads
 * that do the work through ViewDataBinding.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopActivityGardenExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final EditText count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views a subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches, handed straight to ViewDataBinding.
   */
  protected ShopActivityGardenExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView add, EditText count, TextView desc, ImageView subtract, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.count = count;
    this.desc = desc;
    this.subtract = subtract;
    this.tvName = tvName;
  }

  @NonNull
  public static ShopActivityGardenExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_activity_garden_exchange and adds it to root only when attachToRoot
    // is true; with a null root no parent layout params are applied.
    return ViewDataBinding.<ShopActivityGardenExchangeBinding>inflateInternal(inflater, R.layout.shop_activity_garden_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with no parent and no attachment, for callers that add binding.getRoot() to a
    // container themselves.
    return ViewDataBinding.<ShopActivityGardenExchangeBinding>inflateInternal(inflater, R.layout.shop_activity_garden_exchange, null, false, component);
  }

  public static ShopActivityGardenExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // shop_activity_garden_exchange.
    return (ShopActivityGardenExchangeBinding)bind(component, view, R.layout.shop_activity_garden_exchange);
  }
}
