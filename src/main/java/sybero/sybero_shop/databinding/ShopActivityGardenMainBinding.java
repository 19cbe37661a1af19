/*
 * Gives typed access to the TextViews of the shop_activity_garden_main layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads then call ViewDataBinding.inflateInternal or bind with
 * R.layout.shop_activity_garden_main and cast the result to this type. The protected constructor
 * receives views that a subclass has already located. Each field is set once there and never
 * reassigned, so callers read the fields directly to set text or listeners.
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
 * Abstract, so instances come only from the factories below or from a subclass that supplies the
 * located views.
 */
public abstract class ShopActivityGardenMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView canPay;

  @NonNull
  public final TextView exchangeOverage;

  @NonNull
  public final TextView getHua;

  @NonNull
  public final TextView goShopping;

  /**
   * Each of the four items has its own Buy, Give, Money and Number view, named item1 to item4.
   */
  @NonNull
  public final TextView item1Buy;

  @NonNull
  public final TextView item1Give;

  @NonNull
  public final TextView item1Money;

  @NonNull
  public final TextView item1Number;

  @NonNull
  public final TextView item2Buy;

  @NonNull
  public final TextView item2Give;

  @NonNull
  public final TextView item2Money;

  @NonNull
  public final TextView item2Number;

  @NonNull
  public final TextView item3Buy;

  @NonNull
  public final TextView item3Give;

  @NonNull
  public final TextView item3Money;

  @NonNull
  public final TextView item3Number;

  @NonNull
  public final TextView item4Buy;

  @NonNull
  public final TextView item4Give;

  @NonNull
  public final TextView item4Money;

  @NonNull
  public final TextView item4Number;

  @NonNull
  public final TextView numberGet;

  @NonNull
  public final TextView tvFlowRecord;

  /**
   * The view arguments are assigned positionally, so a subclass must pass them in exactly this
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ShopActivityGardenMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView canPay, TextView exchangeOverage, TextView getHua, TextView goShopping, TextView item1Buy, TextView item1Give, TextView item1Money, TextView item1Number, TextView item2Buy, TextView item2Give, TextView item2Money, TextView item2Number, TextView item3Buy, TextView item3Give, TextView item3Money, TextView item3Number, TextView item4Buy, TextView item4Give, TextView item4Money, TextView item4Number, TextView numberGet, TextView tvFlowRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.canPay = canPay;
    this.exchangeOverage = exchangeOverage;
    this.getHua = getHua;
    this.goShopping = goShopping;
    this.item1Buy = item1Buy;
    this.item1Give = item1Give;
    this.item1Money = item1Money;
    this.item1Number = item1Number;
    this.item2Buy = item2Buy;
    this.item2Give = item2Give;
    this.item2Money = item2Money;
    this.item2Number = item2Number;
    this.item3Buy = item3Buy;
    this.item3Give = item3Give;
    this.item3Money = item3Money;
    this.item3Number = item3Number;
    this.item4Buy = item4Buy;
    this.item4Give = item4Give;
    this.item4Money = item4Money;
    this.item4Number = item4Number;
    this.numberGet = numberGet;
    this.tvFlowRecord = tvFlowRecord;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static ShopActivityGardenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload. Both use the same layout id,
    // so the result always matches the fields above.
    return ViewDataBinding.<ShopActivityGardenMainBinding>inflateInternal(inflater, R.layout.shop_activity_garden_main, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The layout's root therefore gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root together with false gives the same detached inflation as a plain
    // LayoutInflater.inflate(id, null).
    return ViewDataBinding.<ShopActivityGardenMainBinding>inflateInternal(inflater, R.layout.shop_activity_garden_main, null, false, component);
  }

  /**
   * For a view that has already been inflated from shop_activity_garden_main, for example one set
   * as an activity's content. No new inflation happens.
   */
  public static ShopActivityGardenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the same layout id, then narrows it to this
    // type.
    return (ShopActivityGardenMainBinding)bind(component, view, R.layout.shop_activity_garden_main);
  }
}
