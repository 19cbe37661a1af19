/*
 * Declares typed references to the views of the factoring rate screen and a bindable view model,
 * plus static factories that inflate fragment_factoring_rate or bind an existing view. The views
 * cover filter labels, a refresh layout, and grids of rate and price text views split into deal
 * and declare columns. A subclass resolves each view from the tree and passes them all, in
 * parameter order, to the protected constructor, which stores them. Callers obtain an instance
 * from a factory and then call the abstract setVm; getVm returns the last value stored.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringRateViewModel;

public abstract class FragmentFactoringRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFactoringType;

  /**
   * Prices have max, mid, min and total views for both deal and declare; the rate fields further
   * down have no total.
   */
  @NonNull
  public final TextView tvPriceDealMax;

  @NonNull
  public final TextView tvPriceDealMid;

  @NonNull
  public final TextView tvPriceDealMin;

  @NonNull
  public final TextView tvPriceDealTotal;

  @NonNull
  public final TextView tvPriceDeclareMax;

  @NonNull
  public final TextView tvPriceDeclareMid;

  @NonNull
  public final TextView tvPriceDeclareMin;

  @NonNull
  public final TextView tvPriceDeclareTotal;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProperty;

  /**
   * Rates come in max, mid and min for both the deal and the declare column.
   */
  @NonNull
  public final TextView tvRateDealMax;

  @NonNull
  public final TextView tvRateDealMid;

  @NonNull
  public final TextView tvRateDealMin;

  @NonNull
  public final TextView tvRateDeclareMax;

  @NonNull
  public final TextView tvRateDeclareMid;

  @NonNull
  public final TextView tvRateDeclareMin;

  @NonNull
  public final TextView tvTimeLimit;

  @Bindable
  protected FactoringRateViewModel mVm;

  /**
   * The parameter order is alphabetical by field name; the subclass's casts must follow it
   * exactly, or a TextView would be stored in the wrong field without any error.
   */
  protected FragmentFactoringRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeclare, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvDirection, TextView tvFactoringType, TextView tvPriceDealMax,
      TextView tvPriceDealMid, TextView tvPriceDealMin, TextView tvPriceDealTotal,
      TextView tvPriceDeclareMax, TextView tvPriceDeclareMid, TextView tvPriceDeclareMin,
      TextView tvPriceDeclareTotal, TextView tvProfession, TextView tvProperty,
      TextView tvRateDealMax, TextView tvRateDealMid, TextView tvRateDealMin,
      TextView tvRateDeclareMax, TextView tvRateDeclareMid, TextView tvRateDeclareMin,
      TextView tvTimeLimit) {
    // _localFieldCount is the number of observed objects; the rate implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeclare = ivDeclare;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDirection = tvDirection;
    this.tvFactoringType = tvFactoringType;
    this.tvPriceDealMax = tvPriceDealMax;
    this.tvPriceDealMid = tvPriceDealMid;
    this.tvPriceDealMin = tvPriceDealMin;
    this.tvPriceDealTotal = tvPriceDealTotal;
    this.tvPriceDeclareMax = tvPriceDeclareMax;
    this.tvPriceDeclareMid = tvPriceDeclareMid;
    this.tvPriceDeclareMin = tvPriceDeclareMin;
    this.tvPriceDeclareTotal = tvPriceDeclareTotal;
    this.tvProfession = tvProfession;
    this.tvProperty = tvProperty;
    this.tvRateDealMax = tvRateDealMax;
    this.tvRateDealMid = tvRateDealMid;
    this.tvRateDealMin = tvRateDealMin;
    this.tvRateDeclareMax = tvRateDeclareMax;
    this.tvRateDeclareMid = tvRateDeclareMid;
    this.tvRateDeclareMin = tvRateDeclareMin;
    this.tvTimeLimit = tvTimeLimit;
  }

  public abstract void setVm(@Nullable FactoringRateViewModel vm);

  @Nullable
  public FactoringRateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFactoringRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the views are added to root; otherwise root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentFactoringRateBinding>inflateInternal(inflater, R.layout.fragment_factoring_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoringRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the views get no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoringRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates into no parent and never attaches.
    return ViewDataBinding.<FragmentFactoringRateBinding>inflateInternal(inflater, R.layout.fragment_factoring_rate, null, false, component);
  }

  public static FragmentFactoringRateBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoringRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_factoring_rate.
    return (FragmentFactoringRateBinding)bind(component, view, R.layout.fragment_factoring_rate);
  }
}
