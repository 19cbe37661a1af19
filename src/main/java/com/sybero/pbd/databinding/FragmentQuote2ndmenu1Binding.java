/*
 * Declares the typed view holder for the fragment_quote_2ndmenu_1 layout. Public final fields
 * expose the layout's views plus one included binding, layoutQuote3thMenu. The static inflate and
 * bind factories hand creation to ViewDataBinding with this layout's id, and the library returns a
 * FragmentQuote2ndmenu1BindingImpl that fills the fields. Callers either inflate a fresh view tree
 * or wrap one that already shows this layout, then read the fields directly.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.LineViewForDataQuote;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;

public abstract class FragmentQuote2ndmenu1Binding extends ViewDataBinding {
  /**
   * Binding of the included layout_quote_3th_menu. The constructor registers it as contained, so
   * its rebinds are driven through this binding.
   */
  @NonNull
  public final LayoutQuote3thMenuBinding layoutQuote3thMenu;

  @NonNull
  public final LineViewForDataQuote lineView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this is not the layout's top view. The implementation fills it from
   * bindings[1], the LinearLayout that holds the include, while the top view is swipeRefresh at
   * bindings[0].
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PrUtilsNestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDataLine;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvType;

  protected FragmentQuote2ndmenu1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutQuote3thMenuBinding layoutQuote3thMenu, LineViewForDataQuote lineView,
      LinearLayout linear1, RecyclerView recyclerView, LinearLayout root,
      PrUtilsNestedScrollView scroll, SwipeRefreshLayout swipeRefresh, TextView tvBuy,
      TextView tvDataLine, TextView tvSale, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQuote3thMenu = layoutQuote3thMenu;
    // Must come after the assignment because it passes the field's value. It marks the included
    // binding as owned by this one.
    setContainedBinding(this.layoutQuote3thMenu);
    this.lineView = lineView;
    this.linear1 = linear1;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
    this.tvBuy = tvBuy;
    this.tvDataLine = tvDataLine;
    this.tvSale = tvSale;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentQuote2ndmenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With a non-null root, the inflated views get that
    // parent's layout params, and if attachToRoot is true they are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuote2ndmenu1Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuote2ndmenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree whose top view has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentQuote2ndmenu1Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_1, null, false, component);
  }

  public static FragmentQuote2ndmenu1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuote2ndmenu1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_quote_2ndmenu_1. The cast relies on the library
    // building this class for that layout id.
    return (FragmentQuote2ndmenu1Binding)bind(component, view, R.layout.fragment_quote_2ndmenu_1);
  }
}
