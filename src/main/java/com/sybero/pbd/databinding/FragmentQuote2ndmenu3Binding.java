/*
 * Declares the typed view holder for fragment_quote_2ndmenu_3. It holds nine included bindings for
 * guide prices and menus, alongside two RecyclerViews, two LinearLayouts, two TextViews, a
 * ConsecutiveScrollerLayout and a SwipeRefreshLayout. The protected constructor stores every view
 * and registers each include as contained in this binding. Static inflate and bind factories route
 * creation through ViewDataBinding using this layout's id.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.sybero.pbd.R;

public abstract class FragmentQuote2ndmenu3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * One of three includes of the same guide price type. directGuidePrice4 uses a second type,
   * LayoutDirectGuidePrice2Binding.
   */
  @NonNull
  public final LayoutDirectGuidePriceBinding directGuidePrice1;

  @NonNull
  public final LayoutDirectGuidePriceBinding directGuidePrice2;

  @NonNull
  public final LayoutDirectGuidePriceBinding directGuidePrice3;

  @NonNull
  public final LayoutDirectGuidePrice2Binding directGuidePrice4;

  @NonNull
  public final LinearLayout layoutGuidePrice;

  /**
   * An included item binding, unlike layoutGuidePrice, which is a plain LinearLayout with no
   * contained binding.
   */
  @NonNull
  public final ItemQuoteGuidePrice2Binding layoutGuidePrice2;

  @NonNull
  public final ItemQuoteGuidePrice4Binding layoutGuidePrice3;

  /**
   * One of three menu includes of one type. Code that picks one by position must use the matching
   * field, because the type alone does not tell them apart.
   */
  @NonNull
  public final LayoutQuote3thMenuBinding layoutQuote3thMenu;

  @NonNull
  public final LayoutQuote3thMenuBinding layoutQuote3thMenu2;

  @NonNull
  public final LayoutQuote3thMenuBinding layoutQuote3thMenu3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ConsecutiveScrollerLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount is passed up unchanged. It sets how many observable slots the base reserves,
   * and the subclass supplies it.
   */
  protected FragmentQuote2ndmenu3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container,
      LayoutDirectGuidePriceBinding directGuidePrice1,
      LayoutDirectGuidePriceBinding directGuidePrice2,
      LayoutDirectGuidePriceBinding directGuidePrice3,
      LayoutDirectGuidePrice2Binding directGuidePrice4, LinearLayout layoutGuidePrice,
      ItemQuoteGuidePrice2Binding layoutGuidePrice2, ItemQuoteGuidePrice4Binding layoutGuidePrice3,
      LayoutQuote3thMenuBinding layoutQuote3thMenu, LayoutQuote3thMenuBinding layoutQuote3thMenu2,
      LayoutQuote3thMenuBinding layoutQuote3thMenu3, RecyclerView recyclerView,
      RecyclerView recyclerView2, ConsecutiveScrollerLayout root, SwipeRefreshLayout swipeRefresh,
      TextView tips, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.directGuidePrice1 = directGuidePrice1;
    // Each setContainedBinding call reads the field just assigned, so it must follow that
    // assignment.
    setContainedBinding(this.directGuidePrice1);
    this.directGuidePrice2 = directGuidePrice2;
    setContainedBinding(this.directGuidePrice2);
    this.directGuidePrice3 = directGuidePrice3;
    setContainedBinding(this.directGuidePrice3);
    this.directGuidePrice4 = directGuidePrice4;
    setContainedBinding(this.directGuidePrice4);
    // layoutGuidePrice and container are plain LinearLayouts, so they are stored without
    // registration.
    this.layoutGuidePrice = layoutGuidePrice;
    this.layoutGuidePrice2 = layoutGuidePrice2;
    setContainedBinding(this.layoutGuidePrice2);
    this.layoutGuidePrice3 = layoutGuidePrice3;
    setContainedBinding(this.layoutGuidePrice3);
    this.layoutQuote3thMenu = layoutQuote3thMenu;
    setContainedBinding(this.layoutQuote3thMenu);
    this.layoutQuote3thMenu2 = layoutQuote3thMenu2;
    setContainedBinding(this.layoutQuote3thMenu2);
    this.layoutQuote3thMenu3 = layoutQuote3thMenu3;
    setContainedBinding(this.layoutQuote3thMenu3);
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    // root is only a field name. _root, passed to super, is the view the binding is attached to.
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.tips = tips;
    this.tv1 = tv1;
  }

  @NonNull
  public static FragmentQuote2ndmenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params and, with attachToRoot true, receives the inflated
    // tree. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuote2ndmenu3Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuote2ndmenu3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false, so the caller must add the returned top view itself.
    return ViewDataBinding.<FragmentQuote2ndmenu3Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_3, null, false, component);
  }

  public static FragmentQuote2ndmenu3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuote2ndmenu3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_quote_2ndmenu_3. The cast assumes the library
    // created this class for that layout.
    return (FragmentQuote2ndmenu3Binding)bind(component, view, R.layout.fragment_quote_2ndmenu_3);
  }
}
