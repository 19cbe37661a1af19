/*
 * Bundles fifteen views of the shop_activity_shop_pay_choose layout as final fields: three
 * RelativeLayouts, one LinearLayout, ten TextViews and a plain View. Static factories create
 * instances either by inflating the layout, attached to a parent or not, or by binding a view
 * already inflated from it. The overloads that omit a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.shop_activity_shop_pay_choose to inflateInternal or bind. Fields are assigned only in
 * the constructor, which a subclass invokes after finding the views.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopActivityShopPayChooseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout payByAli;

  @NonNull
  public final RelativeLayout payByBankcard;

  @NonNull
  public final TextView shopArrow;

  @NonNull
  public final LinearLayout shopDetialInfo;

  @NonNull
  public final TextView shopOrderAddress;

  @NonNull
  public final TextView shopOrderCommodity;

  @NonNull
  public final RelativeLayout shopOrderInfo;

  @NonNull
  public final TextView shopOrderMoney;

  @NonNull
  public final TextView shopOrderSimpleInfo;

  @NonNull
  public final TextView shopOrderUserInfo;

  @NonNull
  public final TextView shopOrderid;

  @NonNull
  public final TextView shopPayChooseImg1;

  @NonNull
  public final TextView shopPayChooseImg2;

  @NonNull
  public final TextView shopPaySubmit;

  @NonNull
  public final View topView;

  /**
   * With ten TextView parameters, only their order tells which view becomes which field, so a
   * subclass must pass them in exactly this order.
   */
  protected ShopActivityShopPayChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout payByAli, RelativeLayout payByBankcard, TextView shopArrow, LinearLayout shopDetialInfo, TextView shopOrderAddress, TextView shopOrderCommodity, RelativeLayout shopOrderInfo, TextView shopOrderMoney, TextView shopOrderSimpleInfo, TextView shopOrderUserInfo, TextView shopOrderid, TextView shopPayChooseImg1, TextView shopPayChooseImg2, TextView shopPaySubmit, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payByAli = payByAli;
    this.payByBankcard = payByBankcard;
    this.shopArrow = shopArrow;
    this.shopDetialInfo = shopDetialInfo;
    this.shopOrderAddress = shopOrderAddress;
    this.shopOrderCommodity = shopOrderCommodity;
    this.shopOrderInfo = shopOrderInfo;
    this.shopOrderMoney = shopOrderMoney;
    this.shopOrderSimpleInfo = shopOrderSimpleInfo;
    this.shopOrderUserInfo = shopOrderUserInfo;
    this.shopOrderid = shopOrderid;
    this.shopPayChooseImg1 = shopPayChooseImg1;
    this.shopPayChooseImg2 = shopPayChooseImg2;
    this.shopPaySubmit = shopPaySubmit;
    this.topView = topView;
  }

  /**
   * If attachToRoot is true the inflated layout is added to root. Otherwise root, which may be
   * null, only provides layout parameters for the new root view.
   */
  @NonNull
  public static ShopActivityShopPayChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopPayChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type for the inflated layout.
    return ViewDataBinding.<ShopActivityShopPayChooseBinding>inflateInternal(inflater, R.layout.shop_activity_shop_pay_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopPayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopPayChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityShopPayChooseBinding>inflateInternal(inflater, R.layout.shop_activity_shop_pay_choose, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static ShopActivityShopPayChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopPayChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for view according to the layout id, and the cast expects that
    // binding to be of this type, so view should come from this layout.
    return (ShopActivityShopPayChooseBinding)bind(component, view, R.layout.shop_activity_shop_pay_choose);
  }
}
