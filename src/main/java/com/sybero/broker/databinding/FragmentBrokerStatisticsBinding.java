/*
 * Gives typed access to the fragment_broker_statistics layout: a SwipeRefreshLayout, a
 * LinearLayout, an ImageView, three amount TextViews and four nested ItemStatisticsBinding
 * objects, one per included item_statistics layout. Static factories inflate the layout or wrap an
 * existing view through the data binding library, which builds the concrete subclass. The
 * constructor stores the views and links each nested binding to this one, so the four includes are
 * driven as part of this binding rather than on their own.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.broker.R;

/**
 * Binding for fragment_broker_statistics: four item_statistics blocks (today, yesterday,
 * month, year) and the commission section.
 */
public abstract class FragmentBrokerStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettledAmount;

  @NonNull
  public final LinearLayout layoutBrokerStatistics;

  /**
   * Holds a binding, not a View; the included layout's views are reached through its fields, and
   * its root through getRoot.
   */
  @NonNull
  public final ItemStatisticsBinding layoutCurrentDay;

  @NonNull
  public final ItemStatisticsBinding layoutCurrentMonth;

  @NonNull
  public final ItemStatisticsBinding layoutCurrentYear;

  @NonNull
  public final ItemStatisticsBinding layoutCurrentYesterday;

  /**
   * Also the layout's root view, filled from slot 0 by the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvPredictAmount;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvTotalPredictAmount;

  /**
   * Views come in a fixed order; the nested bindings are ordered day, month, year, yesterday, and
   * the subclass must follow that order when picking their slots.
   */
  protected FragmentBrokerStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSettledAmount, LinearLayout layoutBrokerStatistics, ItemStatisticsBinding layoutCurrentDay, ItemStatisticsBinding layoutCurrentMonth, ItemStatisticsBinding layoutCurrentYear, ItemStatisticsBinding layoutCurrentYesterday, SwipeRefreshLayout swipeContainer, TextView tvPredictAmount, TextView tvSettledAmount, TextView tvTotalPredictAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettledAmount = ivSettledAmount;
    this.layoutBrokerStatistics = layoutBrokerStatistics;
    this.layoutCurrentDay = layoutCurrentDay;
    // Marks the include as contained in this binding, so rebind requests from the include are
    // forwarded here. The field must be set first because its value is what gets passed.
    setContainedBinding(this.layoutCurrentDay);
    this.layoutCurrentMonth = layoutCurrentMonth;
    setContainedBinding(this.layoutCurrentMonth);
    this.layoutCurrentYear = layoutCurrentYear;
    setContainedBinding(this.layoutCurrentYear);
    this.layoutCurrentYesterday = layoutCurrentYesterday;
    setContainedBinding(this.layoutCurrentYesterday);
    this.swipeContainer = swipeContainer;
    this.tvPredictAmount = tvPredictAmount;
    this.tvSettledAmount = tvSettledAmount;
    this.tvTotalPredictAmount = tvTotalPredictAmount;
  }

  @NonNull
  public static FragmentBrokerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends its layout parameters.
    return ViewDataBinding.<FragmentBrokerStatisticsBinding>inflateInternal(inflater, R.layout.fragment_broker_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view comes back detached.
    return ViewDataBinding.<FragmentBrokerStatisticsBinding>inflateInternal(inflater, R.layout.fragment_broker_statistics, null, false, component);
  }

  public static FragmentBrokerStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the lookup.
    return (FragmentBrokerStatisticsBinding)bind(component, view, R.layout.fragment_broker_statistics);
  }
}
