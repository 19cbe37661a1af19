/*
 * Holds typed references for the activity_guide_price_more3 layout: toolbar, menu and title
 * includes, a RecyclerView and a SwipeRefreshLayout, plus static factories to inflate or bind it.
 * The constructor stores the views and registers each include as a contained binding; the
 * generated subclass selected by layout id provides dirty tracking and the binding pass.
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

public abstract class ActivityGuidePriceMore3Binding extends ViewDataBinding {
  @NonNull
  public final FragmentQuote3thMenu1Binding layout3thMenu1;

  /**
   * Typed as ItemQuoteGuidePrice4Binding, so the title's views are read through that binding's
   * fields.
   */
  @NonNull
  public final ItemQuoteGuidePrice4Binding layoutGuidePriceTitle;

  @NonNull
  public final TitleTypeTopWithBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityGuidePriceMore3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentQuote3thMenu1Binding layout3thMenu1,
      ItemQuoteGuidePrice4Binding layoutGuidePriceTitle, TitleTypeTopWithBackBinding layoutToolbar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout3thMenu1 = layout3thMenu1;
    // Contained includes have their pending changes executed during this binding's pass.
    setContainedBinding(this.layout3thMenu1);
    this.layoutGuidePriceTitle = layoutGuidePriceTitle;
    setContainedBinding(this.layoutGuidePriceTitle);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityGuidePriceMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePriceMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one this class was generated for, since the result is typed as
    // ActivityGuidePriceMore3Binding.
    return ViewDataBinding.<ActivityGuidePriceMore3Binding>inflateInternal(inflater, R.layout.activity_guide_price_more3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePriceMore3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePriceMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePriceMore3Binding>inflateInternal(inflater, R.layout.activity_guide_price_more3, null, false, component);
  }

  public static ActivityGuidePriceMore3Binding bind(@NonNull View view) {
    // Wraps an already inflated activity_guide_price_more3 view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePriceMore3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the matching generated subclass before the cast.
    return (ActivityGuidePriceMore3Binding)bind(component, view, R.layout.activity_guide_price_more3);
  }
}
