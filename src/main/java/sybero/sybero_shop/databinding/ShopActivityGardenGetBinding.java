/*
 * Typed holder for the shop_activity_garden_get layout, exposing a ListView and the binding of an
 * included title bar layout. The constructor registers the title bar binding as a contained child,
 * so the child's rebind requests go through this binding. Static inflate and bind overloads
 * without a component look up DataBindingUtil's default component and forward to versions that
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

public abstract class ShopActivityGardenGetBinding extends ViewDataBinding {
  @NonNull
  public final ShopTitleTypeWithbackBinding gardenGet;

  @NonNull
  public final ListView listview;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for the observed title bar.
   */
  protected ShopActivityGardenGetBinding(Object _bindingComponent, View _root, int _localFieldCount, ShopTitleTypeWithbackBinding gardenGet, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gardenGet = gardenGet;
    // Makes this binding the title bar's container; without it the child would schedule its own
    // rebinds on its own.
    setContainedBinding(this.gardenGet);
    this.listview = listview;
  }

  @NonNull
  public static ShopActivityGardenGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_activity_garden_get, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ShopActivityGardenGetBinding>inflateInternal(inflater, R.layout.shop_activity_garden_get, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ShopActivityGardenGetBinding>inflateInternal(inflater, R.layout.shop_activity_garden_get, null, false, component);
  }

  public static ShopActivityGardenGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenGetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from shop_activity_garden_get; the cast depends on that
    // layout.
    return (ShopActivityGardenGetBinding)bind(component, view, R.layout.shop_activity_garden_get);
  }
}
