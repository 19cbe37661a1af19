/*
 * Holds references to the views of data_fragment_quote_price_by_repurchase, including the binding
 * of an included data_adapter_quote_huigou_item layout kept as layoutTitle. It provides inflate
 * and bind factories for that layout. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.data.R;

public abstract class DataFragmentQuotePriceByRepurchaseBinding extends ViewDataBinding {
  /**
   * Binding of the included item layout, not a plain view. The concrete binding observes it as
   * local field 0.
   */
  @NonNull
  public final DataAdapterQuoteHuigouItemBinding layoutTitle;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * The layout's outer view. Its name matches the root parameter of the inflate methods, where
   * root means the parent ViewGroup instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Arguments are in alphabetical field order. The concrete binding supplies them from slots 1, 3,
   * 0 and 2.
   */
  protected DataFragmentQuotePriceByRepurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataAdapterQuoteHuigouItemBinding layoutTitle,
      RecyclerView recyleView, LinearLayout root, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Ties layoutTitle to this binding as its container immediately after assignment.
    setContainedBinding(this.layoutTitle);
    this.recyleView = recyleView;
    this.root = root;
    this.swipeContainer = swipeContainer;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static DataFragmentQuotePriceByRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentQuotePriceByRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DataFragmentQuotePriceByRepurchaseBinding>inflateInternal(inflater, R.layout.data_fragment_quote_price_by_repurchase, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentQuotePriceByRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentQuotePriceByRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataFragmentQuotePriceByRepurchaseBinding>inflateInternal(inflater, R.layout.data_fragment_quote_price_by_repurchase, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static DataFragmentQuotePriceByRepurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentQuotePriceByRepurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DataFragmentQuotePriceByRepurchaseBinding)bind(component, view, R.layout.data_fragment_quote_price_by_repurchase);
  }
}
