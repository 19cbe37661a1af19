/*
 * Holds typed references to the views of the fragment_broker_statistics_ledger layout: four
 * included tab-indicator bindings, the views line1 to line3, a RecyclerView, a SwipeRefreshLayout
 * and a LinearLayout. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by that one layout id. The
 * overloads without a component argument fill it with DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the views and hands them to the protected constructor, which keeps
 * them in public final fields that callers read directly.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.broker.R;

/**
 * The concrete subclass FragmentBrokerStatisticsLedgerBindingImpl does the view lookup; this type
 * only declares the fields and the factories callers use.
 */
public abstract class FragmentBrokerStatisticsLedgerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTabIndicatorBinding layoutCurrentDay;

  @NonNull
  public final LayoutTabIndicatorBinding layoutCurrentMonth;

  @NonNull
  public final LayoutTabIndicatorBinding layoutCurrentYear;

  @NonNull
  public final LayoutTabIndicatorBinding layoutTotal;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout title1;

  protected FragmentBrokerStatisticsLedgerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTabIndicatorBinding layoutCurrentDay,
      LayoutTabIndicatorBinding layoutCurrentMonth, LayoutTabIndicatorBinding layoutCurrentYear,
      LayoutTabIndicatorBinding layoutTotal, View line1, View line2, View line3,
      RecyclerView recyleView, SwipeRefreshLayout swipeContainer, LinearLayout title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCurrentDay = layoutCurrentDay;
    // Each included binding is registered with this one as its container right after it is
    // assigned; the plain views below are not bindings and need no such step.
    setContainedBinding(this.layoutCurrentDay);
    this.layoutCurrentMonth = layoutCurrentMonth;
    setContainedBinding(this.layoutCurrentMonth);
    this.layoutCurrentYear = layoutCurrentYear;
    setContainedBinding(this.layoutCurrentYear);
    this.layoutTotal = layoutTotal;
    setContainedBinding(this.layoutTotal);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
    this.title1 = title1;
  }

  @NonNull
  public static FragmentBrokerStatisticsLedgerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerStatisticsLedgerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent decides whether the new root is added to parent, while a non-null parent
    // still supplies the root's layout parameters.
    return ViewDataBinding.<FragmentBrokerStatisticsLedgerBinding>inflateInternal(inflater, R.layout.fragment_broker_statistics_ledger, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBrokerStatisticsLedgerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerStatisticsLedgerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is left
    // detached for the caller to add.
    return ViewDataBinding.<FragmentBrokerStatisticsLedgerBinding>inflateInternal(inflater, R.layout.fragment_broker_statistics_ledger, null, false, component);
  }

  public static FragmentBrokerStatisticsLedgerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerStatisticsLedgerBinding bind(View view, Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (FragmentBrokerStatisticsLedgerBinding)bind(component, view, R.layout.fragment_broker_statistics_ledger);
  }
}
