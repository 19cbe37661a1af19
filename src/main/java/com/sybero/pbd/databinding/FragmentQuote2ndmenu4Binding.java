/*
 * Declares the typed holder for the fragment_quote_2ndmenu_4 layout: public final fields for its
 * included bindings, lists, scroller and swipe-refresh root, plus static inflate and bind entry
 * points. Each entry point goes through ViewDataBinding with the same layout resource, and uses
 * the default binding component when none is given.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.sybero.pbd.R;

public abstract class FragmentQuote2ndmenu4Binding extends ViewDataBinding {
  @NonNull
  public final ItemQuoteFragment41Binding layoutListTitle1;

  @NonNull
  public final ItemQuoteFragment41Binding layoutListTitle2;

  @NonNull
  public final ItemQuoteFragment41Binding layoutListTitle3;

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
  public final RecyclerView recyclerView3;

  @NonNull
  public final ConsecutiveScrollerLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount goes to ViewDataBinding; the concrete subclass passes 6, one per included
   * binding. setContainedBinding links each included binding to this one so they run together,
   * while plain views are only stored.
   */
  protected FragmentQuote2ndmenu4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemQuoteFragment41Binding layoutListTitle1,
      ItemQuoteFragment41Binding layoutListTitle2, ItemQuoteFragment41Binding layoutListTitle3,
      LayoutQuote3thMenuBinding layoutQuote3thMenu, LayoutQuote3thMenuBinding layoutQuote3thMenu2,
      LayoutQuote3thMenuBinding layoutQuote3thMenu3, RecyclerView recyclerView,
      RecyclerView recyclerView2, RecyclerView recyclerView3, ConsecutiveScrollerLayout root,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListTitle1 = layoutListTitle1;
    setContainedBinding(this.layoutListTitle1);
    this.layoutListTitle2 = layoutListTitle2;
    setContainedBinding(this.layoutListTitle2);
    this.layoutListTitle3 = layoutListTitle3;
    setContainedBinding(this.layoutListTitle3);
    this.layoutQuote3thMenu = layoutQuote3thMenu;
    setContainedBinding(this.layoutQuote3thMenu);
    this.layoutQuote3thMenu2 = layoutQuote3thMenu2;
    setContainedBinding(this.layoutQuote3thMenu2);
    this.layoutQuote3thMenu3 = layoutQuote3thMenu3;
    setContainedBinding(this.layoutQuote3thMenu3);
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentQuote2ndmenu4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates no parent link, since the four-argument overload
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuote2ndmenu4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the inflated view to root only when attachToRoot is true. A null root is
    // allowed.
    return ViewDataBinding.<FragmentQuote2ndmenu4Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuote2ndmenu4Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_4, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the inherited static bind looks it up or
   * builds it for the given layout id.
   */
  public static FragmentQuote2ndmenu4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuote2ndmenu4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuote2ndmenu4Binding)bind(component, view, R.layout.fragment_quote_2ndmenu_4);
  }
}
