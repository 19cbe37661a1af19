/*
 * Declares the typed view holder for fragment_quote_2ndmenu_2. It holds two RecyclerViews, a
 * ConsecutiveScrollerLayout, a SwipeRefreshLayout and four included bindings, two of each included
 * layout type. Static inflate and bind factories route creation through ViewDataBinding with this
 * layout's id, yielding FragmentQuote2ndmenu2BindingImpl to fill the fields.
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

public abstract class FragmentQuote2ndmenu2Binding extends ViewDataBinding {
  /**
   * layoutListTitle1 and layoutListTitle2 share a type. The implementation takes them from slots 4
   * and 6, one inside each of its two LinearLayout sections.
   */
  @NonNull
  public final FragmentQuote2ndmenuTitle1Binding layoutListTitle1;

  @NonNull
  public final FragmentQuote2ndmenuTitle1Binding layoutListTitle2;

  /**
   * Sits in the same section as layoutListTitle1, at slot 3. layoutQuote3thMenu2 shares the
   * section with layoutListTitle2, at slot 5.
   */
  @NonNull
  public final LayoutQuote3thMenuBinding layoutQuote3thMenu;

  @NonNull
  public final LayoutQuote3thMenuBinding layoutQuote3thMenu2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Taken from slot 7 by id. The layout's top view is swipeRefresh at slot 0.
   */
  @NonNull
  public final ConsecutiveScrollerLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentQuote2ndmenu2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentQuote2ndmenuTitle1Binding layoutListTitle1,
      FragmentQuote2ndmenuTitle1Binding layoutListTitle2,
      LayoutQuote3thMenuBinding layoutQuote3thMenu, LayoutQuote3thMenuBinding layoutQuote3thMenu2,
      RecyclerView recyclerView, RecyclerView recyclerView2, ConsecutiveScrollerLayout root,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListTitle1 = layoutListTitle1;
    // Each include is registered right after its field is assigned, so all four are contained in
    // this binding before the constructor returns.
    setContainedBinding(this.layoutListTitle1);
    this.layoutListTitle2 = layoutListTitle2;
    setContainedBinding(this.layoutListTitle2);
    this.layoutQuote3thMenu = layoutQuote3thMenu;
    setContainedBinding(this.layoutQuote3thMenu);
    this.layoutQuote3thMenu2 = layoutQuote3thMenu2;
    setContainedBinding(this.layoutQuote3thMenu2);
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentQuote2ndmenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated views, and when attachToRoot is true
    // the views are also added to it.
    return ViewDataBinding.<FragmentQuote2ndmenu2Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuote2ndmenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuote2ndmenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned top view carries no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentQuote2ndmenu2Binding>inflateInternal(inflater, R.layout.fragment_quote_2ndmenu_2, null, false, component);
  }

  public static FragmentQuote2ndmenu2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuote2ndmenu2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_quote_2ndmenu_2. The cast assumes the library
    // built this class for that layout id.
    return (FragmentQuote2ndmenu2Binding)bind(component, view, R.layout.fragment_quote_2ndmenu_2);
  }
}
