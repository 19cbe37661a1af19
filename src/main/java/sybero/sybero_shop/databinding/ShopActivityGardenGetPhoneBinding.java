/*
 * Typed view holder for shop_activity_garden_get_phone, exposing a ListView and the binding of an
 * included title bar, both set in the constructor. The title bar binding is made a contained
 * child, so its rebind requests travel through this binding. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and forward to the overloads that
 * pass the layout id to ViewDataBinding.
 */
package sybero.sybero_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.R;

public abstract class ShopActivityGardenGetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ShopTitleTypeWithbackBinding gardenGetPhone;

  @NonNull
  public final ListView listview;

  /**
   * gardenGetPhone is assigned before setContainedBinding is called on it; the ListView needs no
   * registration.
   */
  protected ShopActivityGardenGetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ShopTitleTypeWithbackBinding gardenGetPhone, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gardenGetPhone = gardenGetPhone;
    setContainedBinding(this.gardenGetPhone);
    this.listview = listview;
  }

  @NonNull
  public static ShopActivityGardenGetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root is used
    // only for layout params, if one is given.
    return ViewDataBinding.<ShopActivityGardenGetPhoneBinding>inflateInternal(inflater, R.layout.shop_activity_garden_get_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenGetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<ShopActivityGardenGetPhoneBinding>inflateInternal(inflater, R.layout.shop_activity_garden_get_phone, null, false, component);
  }

  public static ShopActivityGardenGetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenGetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from shop_activity_garden_get_phone.
    return (ShopActivityGardenGetPhoneBinding)bind(component, view, R.layout.shop_activity_garden_get_phone);
  }
}
