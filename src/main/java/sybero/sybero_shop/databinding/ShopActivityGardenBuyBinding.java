/*
 * Holds typed references to the 22 views of the shop_activity_garden_buy layout. These are fifteen
 * TextViews, two EditTexts, an ImageView, two RelativeLayouts, a LinearLayout and one plain View.
 * Callers get an instance from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding so it creates the concrete subclass. The constructor receives the views already
 * located and stores each in its public final field.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopActivityGardenBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView dialogCancle;

  /**
   * dialogNumber and proNumber are the only EditText fields; every other text view is a plain
   * TextView.
   */
  @NonNull
  public final EditText dialogNumber;

  /**
   * dialogRl and usePointRl are RelativeLayouts, so their children are reached through them, not
   * through fields of their own.
   */
  @NonNull
  public final RelativeLayout dialogRl;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final ImageView flowerImg;

  @NonNull
  public final TextView flowerName;

  @NonNull
  public final EditText proNumber;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView shopOrderAll;

  @NonNull
  public final TextView shopOrderNum;

  @NonNull
  public final LinearLayout shopOrderPayLl;

  @NonNull
  public final TextView shopOrderPayMoney;

  @NonNull
  public final TextView shopOrderPointChoose;

  @NonNull
  public final TextView shopOrderPointShow;

  @NonNull
  public final TextView shopOrderPrice;

  @NonNull
  public final TextView shopOrderPriceAll;

  @NonNull
  public final TextView shopOrderProNumber;

  @NonNull
  public final TextView shopOrderSubmit;

  @NonNull
  public final TextView shopOrderSubmitAll;

  /**
   * topView is typed as a plain View, so using widget-specific methods on it requires a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final RelativeLayout usePointRl;

  /**
   * Takes twenty-two view arguments in field-name order. Many share the TextView type, so passing
   * two in the wrong order would still compile and would wire the wrong view.
   */
  protected ShopActivityGardenBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView dialogCancle, EditText dialogNumber, RelativeLayout dialogRl,
      TextView dialogSure, ImageView flowerImg, TextView flowerName, EditText proNumber,
      TextView remove, TextView shopOrderAll, TextView shopOrderNum, LinearLayout shopOrderPayLl,
      TextView shopOrderPayMoney, TextView shopOrderPointChoose, TextView shopOrderPointShow,
      TextView shopOrderPrice, TextView shopOrderPriceAll, TextView shopOrderProNumber,
      TextView shopOrderSubmit, TextView shopOrderSubmitAll, View topView,
      RelativeLayout usePointRl) {
    // No setContainedBinding calls follow, since this layout declares no includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.dialogCancle = dialogCancle;
    this.dialogNumber = dialogNumber;
    this.dialogRl = dialogRl;
    this.dialogSure = dialogSure;
    this.flowerImg = flowerImg;
    this.flowerName = flowerName;
    this.proNumber = proNumber;
    this.remove = remove;
    this.shopOrderAll = shopOrderAll;
    this.shopOrderNum = shopOrderNum;
    this.shopOrderPayLl = shopOrderPayLl;
    this.shopOrderPayMoney = shopOrderPayMoney;
    this.shopOrderPointChoose = shopOrderPointChoose;
    this.shopOrderPointShow = shopOrderPointShow;
    this.shopOrderPrice = shopOrderPrice;
    this.shopOrderPriceAll = shopOrderPriceAll;
    this.shopOrderProNumber = shopOrderProNumber;
    this.shopOrderSubmit = shopOrderSubmit;
    this.shopOrderSubmitAll = shopOrderSubmitAll;
    this.topView = topView;
    this.usePointRl = usePointRl;
  }

  @NonNull
  public static ShopActivityGardenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_activity_garden_buy. When attachToRoot is true, the result is added
    // to root.
    return ViewDataBinding.<ShopActivityGardenBuyBinding>inflateInternal(inflater, R.layout.shop_activity_garden_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any container.
    return ViewDataBinding.<ShopActivityGardenBuyBinding>inflateInternal(inflater, R.layout.shop_activity_garden_buy, null, false, component);
  }

  public static ShopActivityGardenBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from shop_activity_garden_buy, because that layout id
    // decides the binding class returned.
    return (ShopActivityGardenBuyBinding)bind(component, view, R.layout.shop_activity_garden_buy);
  }
}
