/*
 * Base type of the binding for the shop_title_type_withback layout; it exposes the back and title
 * TextViews as public final fields. Every inflate overload ends in inflateInternal with that
 * layout id, and the overloads without a component pass DataBindingUtil's default component. bind
 * does the same for a view that is already inflated. A subclass supplies the two views through the
 * protected constructor.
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

public abstract class ShopTitleTypeWithbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; back and title are
   * stored once and never change.
   */
  protected ShopTitleTypeWithbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static ShopTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopTitleTypeWithbackBinding>inflateInternal(inflater, R.layout.shop_title_type_withback, root, attachToRoot, component);
  }

  @NonNull
  public static ShopTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the view comes back detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ShopTitleTypeWithbackBinding>inflateInternal(inflater, R.layout.shop_title_type_withback, null, false, component);
  }

  public static ShopTitleTypeWithbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopTitleTypeWithbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from
    // shop_title_type_withback.
    return (ShopTitleTypeWithbackBinding)bind(component, view, R.layout.shop_title_type_withback);
  }
}
