/*
 * Gives typed access to the shop_activity_shop_card_add layout: three EditText inputs, a submit
 * TextView and a plain View called topView. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.shop_activity_shop_card_add. The overloads
 * without a component pass DataBindingUtil's default one. Fields are assigned once in the
 * protected constructor and never change, so callers read input text or attach listeners through
 * them directly.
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

/**
 * Abstract, so instances come from the factories or from a subclass that locates the views.
 */
public abstract class ShopActivityShopCardAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardAddSubmit;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardUserID;

  @NonNull
  public final EditText cardUserName;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Positional arguments: the submit view, then the number, user ID and user name inputs, then
   * topView.
   */
  protected ShopActivityShopCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardAddSubmit, EditText cardNumber, EditText cardUserID, EditText cardUserName, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddSubmit = cardAddSubmit;
    this.cardNumber = cardNumber;
    this.cardUserID = cardUserID;
    this.cardUserName = cardUserName;
    this.topView = topView;
  }

  @NonNull
  public static ShopActivityShopCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument overload, both with the same layout id.
    return ViewDataBinding.<ShopActivityShopCardAddBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityShopCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityShopCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give detached inflation with no parent layout parameters.
    return ViewDataBinding.<ShopActivityShopCardAddBinding>inflateInternal(inflater, R.layout.shop_activity_shop_card_add, null, false, component);
  }

  /**
   * For a view already inflated from shop_activity_shop_card_add.
   */
  public static ShopActivityShopCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityShopCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for view, cast to this type.
    return (ShopActivityShopCardAddBinding)bind(component, view, R.layout.shop_activity_shop_card_add);
  }
}
