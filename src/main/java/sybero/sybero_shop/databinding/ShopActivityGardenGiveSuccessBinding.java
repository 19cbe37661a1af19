/*
 * Typed view holder for shop_activity_garden_give_success, holding two TextViews, submit and
 * submit2, and the binding of an included title bar. The constructor stores them and registers the
 * title bar as a contained binding. Inflate overloads create the layout with or without a parent,
 * bind overloads wrap an existing view, and the overloads without a component look up
 * DataBindingUtil's default component first.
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

public abstract class ShopActivityGardenGiveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView submit2;

  @NonNull
  public final ShopTitleTypeWithbackBinding titleBar;

  /**
   * titleBar is assigned before setContainedBinding uses the field.
   */
  protected ShopActivityGardenGiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submit, TextView submit2, ShopTitleTypeWithbackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.submit2 = submit2;
    this.titleBar = titleBar;
    // Routes the title bar's rebind requests through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ShopActivityGardenGiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_activity_garden_give_success and adds it to root only if attachToRoot
    // is true.
    return ViewDataBinding.<ShopActivityGardenGiveSuccessBinding>inflateInternal(inflater, R.layout.shop_activity_garden_give_success, root, attachToRoot, component);
  }

  @NonNull
  public static ShopActivityGardenGiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopActivityGardenGiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<ShopActivityGardenGiveSuccessBinding>inflateInternal(inflater, R.layout.shop_activity_garden_give_success, null, false, component);
  }

  public static ShopActivityGardenGiveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityGardenGiveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from shop_activity_garden_give_success.
    return (ShopActivityGardenGiveSuccessBinding)bind(component, view, R.layout.shop_activity_garden_give_success);
  }
}
