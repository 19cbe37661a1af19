/*
 * Holds typed references for the activity_guide_price_more2 layout: a toolbar, a menu and a title
 * include plus a RecyclerView inside a SwipeRefreshLayout, with static factories to inflate or
 * bind that layout. The constructor stores the views and registers each include as a contained
 * binding; dirty tracking and execution come from the generated subclass chosen by layout id.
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

import com.sybero.pbd.R;

public abstract class ActivityGuidePriceMore2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentQuote3thMenu1Binding layout3thMenu1;

  /**
   * Typed as ItemQuoteGuidePrice2Binding, so code reading the title's views must use that
   * binding's fields.
   */
  @NonNull
  public final ItemQuoteGuidePrice2Binding layoutGuidePriceTitle;

  @NonNull
  public final TitleTypeTopWithBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityGuidePriceMore2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentQuote3thMenu1Binding layout3thMenu1,
      ItemQuoteGuidePrice2Binding layoutGuidePriceTitle, TitleTypeTopWithBackBinding layoutToolbar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout3thMenu1 = layout3thMenu1;
    // Each include is registered as contained, so its pending changes are executed in this
    // binding's pass.
    setContainedBinding(this.layout3thMenu1);
    this.layoutGuidePriceTitle = layoutGuidePriceTitle;
    setContainedBinding(this.layoutGuidePriceTitle);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityGuidePriceMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePriceMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class, since the result is typed as
    // ActivityGuidePriceMore2Binding.
    return ViewDataBinding.<ActivityGuidePriceMore2Binding>inflateInternal(inflater, R.layout.activity_guide_price_more2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePriceMore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePriceMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePriceMore2Binding>inflateInternal(inflater, R.layout.activity_guide_price_more2, null, false, component);
  }

  public static ActivityGuidePriceMore2Binding bind(@NonNull View view) {
    // Wraps an already inflated activity_guide_price_more2 view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePriceMore2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the matching generated subclass before the cast.
    return (ActivityGuidePriceMore2Binding)bind(component, view, R.layout.activity_guide_price_more2);
  }
}
