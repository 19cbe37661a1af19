/*
 * Abstract binding for the quote price list item: it holds the three TextViews of
 * list_item_quote_price_curr and provides inflate and bind factories for that layout. Each
 * overload without a component falls back to DataBindingUtil's default component.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public abstract class ListItemQuotePriceCurrBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBuy;

  @NonNull
  public final TextView itemLimit;

  @NonNull
  public final TextView itemSale;

  /**
   * The concrete subclass passes the views in this order, so changing the order or the types here
   * requires the same change there.
   */
  protected ListItemQuotePriceCurrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBuy, TextView itemLimit, TextView itemSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemLimit = itemLimit;
    this.itemSale = itemSale;
  }

  @NonNull
  public static ListItemQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the view gets the parent's layout parameters but is not added to
    // it.
    return ViewDataBinding.<ListItemQuotePriceCurrBinding>inflateInternal(inflater, R.layout.list_item_quote_price_curr, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQuotePriceCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ListItemQuotePriceCurrBinding>inflateInternal(inflater, R.layout.list_item_quote_price_curr, null, false, component);
  }

  public static ListItemQuotePriceCurrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuotePriceCurrBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view should be the root of this layout.
    return (ListItemQuotePriceCurrBinding)bind(component, view, R.layout.list_item_quote_price_curr);
  }
}
