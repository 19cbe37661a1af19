/*
 * Holds typed references to the ten views of the shop_activity_shop_card_info layout. Its static
 * factories either inflate that layout or wrap a view already inflated from it. Every inflate and
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one, so all paths end in inflateInternal or bind
 * with R.layout.shop_activity_shop_card_info. The fields are final and set once, in the
 * constructor that a subclass calls after locating the views.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopActivityShopCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardInfoMonth;

  @NonNull
  public final EditText cardInfoPhone;

  @NonNull
  public final TextView cardInfoSafeCode;

  @NonNull
  public final TextView cardInfoType;

  @NonNull
  public final EditText cardInfoValid;

  @NonNull
  public final TextView cardInfoValidGet;

  @NonNull
  public final TextView cardInfoYear;

  @NonNull
  public final TextView cardSaveSubmit;

  @NonNull
  public final LinearLayout creditLl;

  @NonNull
  public final View topView;

  /**
   * Takes the views the subclass has already found and stores them unchanged. The order of the
   * view parameters is the order the subclass must pass them in, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ShopActivityShopCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardInfoMonth, EditText cardInfoPhone, TextView cardInfoSafeCode, TextView cardInfoType, EditText cardInfoValid, TextView cardInfoValidGet, TextView cardInfoYear, TextView cardSaveSubmit, LinearLayout creditLl, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfoMonth = cardInfoMonth;
    this.cardInfoPhone = cardInfoPhone;
    this.cardInfoSafeCode = cardInfoSafeCode;
    this.cardInfoType = cardInfoType;
    this.cardInfoValid = cardInfoValid;
    this.cardInfoValidGet = cardInfoValidGet;
    this.cardInfoYear = cardInfoYear;
    this.cardSaveSubmit = cardSaveSubmit;
    this.creditLl = creditLl;
    this.topView = topView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root (which may be
   * null) only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ShopActivityShopCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given component and returns its binding; the
    // explicit type argument fixes the result type.
    return ViewDataBinding.<ShopActivityShopCardInfoBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityShopCardInfoBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_info, null, false, component);
  }

  public static ShopActivityShopCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view, and the result is cast to this
    // type, so view should come from this layout.
    return (ShopActivityShopCardInfoBinding)bind(component, view, R.layout.shop_activity_shop_card_info);
  }
}
