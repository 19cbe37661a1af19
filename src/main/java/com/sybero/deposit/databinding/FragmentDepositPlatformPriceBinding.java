/*
 * Gives typed access to the fragment_deposit_platform_price layout and carries a
 * DepositPlatformPriceViewModel. The layout has five BillSelectButton filters, two divider views,
 * a SwipeRefreshLayout, and a block of TextViews for amount and rate statistics. The static
 * inflate methods create the view tree from the layout, and the bind methods wrap an existing
 * root. Both routes produce a concrete subclass that locates the views and passes them to the
 * protected constructor, where each final field is set once. setVm is abstract so the subclass
 * defines what assigning the view model does, while getVm returns the shared mVm.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositPlatformPriceViewModel;

public abstract class FragmentDepositPlatformPriceBinding extends ViewDataBinding {
  /**
   * The filter buttons share the BillSelectButton type, so the layout must declare each of these
   * ids with that class for the subclass's casts to succeed.
   */
  @NonNull
  public final BillSelectButton btnDeadline;

  @NonNull
  public final BillSelectButton btnDirection;

  @NonNull
  public final BillSelectButton btnOrgType;

  /**
   * The dividers next to btnOrgType and btnQcType are plain Views with their own fields, so each
   * can be shown or hidden together with its button.
   */
  @NonNull
  public final View btnOrgTypeDivider;

  @NonNull
  public final BillSelectButton btnQcType;

  @NonNull
  public final View btnQcTypeDivider;

  @NonNull
  public final BillSelectButton btnType;

  /**
   * SwipeRefreshLayout comes from the androidx swiperefreshlayout library, so this binding needs
   * that dependency.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The amount fields cover Apply and Traded, each with Avg, Max, Min and Ttl, which makes eight
   * TextViews.
   */
  @NonNull
  public final TextView tvAmountApplyAvg;

  @NonNull
  public final TextView tvAmountApplyMax;

  @NonNull
  public final TextView tvAmountApplyMin;

  @NonNull
  public final TextView tvAmountApplyTtl;

  @NonNull
  public final TextView tvAmountTradedAvg;

  @NonNull
  public final TextView tvAmountTradedMax;

  @NonNull
  public final TextView tvAmountTradedMin;

  @NonNull
  public final TextView tvAmountTradedTtl;

  /**
   * A single unit label sits beside the amount group.
   */
  @NonNull
  public final TextView tvAmountUnit;

  /**
   * The rate fields have Avg, Max and Min for Apply and Traded but no Ttl, which makes six
   * TextViews.
   */
  @NonNull
  public final TextView tvRateApplyAvg;

  @NonNull
  public final TextView tvRateApplyMax;

  @NonNull
  public final TextView tvRateApplyMin;

  @NonNull
  public final TextView tvRateTradedAvg;

  @NonNull
  public final TextView tvRateTradedMax;

  @NonNull
  public final TextView tvRateTradedMin;

  @Bindable
  protected DepositPlatformPriceViewModel mVm;

  /**
   * Takes 23 views in alphabetical field order, which differs from their layout order, and stores
   * each once. _localFieldCount goes to the base class to size its observable-field tracking.
   */
  protected FragmentDepositPlatformPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillSelectButton btnDeadline, BillSelectButton btnDirection,
      BillSelectButton btnOrgType, View btnOrgTypeDivider, BillSelectButton btnQcType,
      View btnQcTypeDivider, BillSelectButton btnType, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAmountApplyAvg, TextView tvAmountApplyMax, TextView tvAmountApplyMin,
      TextView tvAmountApplyTtl, TextView tvAmountTradedAvg, TextView tvAmountTradedMax,
      TextView tvAmountTradedMin, TextView tvAmountTradedTtl, TextView tvAmountUnit,
      TextView tvRateApplyAvg, TextView tvRateApplyMax, TextView tvRateApplyMin,
      TextView tvRateTradedAvg, TextView tvRateTradedMax, TextView tvRateTradedMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeadline = btnDeadline;
    this.btnDirection = btnDirection;
    this.btnOrgType = btnOrgType;
    this.btnOrgTypeDivider = btnOrgTypeDivider;
    this.btnQcType = btnQcType;
    this.btnQcTypeDivider = btnQcTypeDivider;
    this.btnType = btnType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmountApplyAvg = tvAmountApplyAvg;
    this.tvAmountApplyMax = tvAmountApplyMax;
    this.tvAmountApplyMin = tvAmountApplyMin;
    this.tvAmountApplyTtl = tvAmountApplyTtl;
    this.tvAmountTradedAvg = tvAmountTradedAvg;
    this.tvAmountTradedMax = tvAmountTradedMax;
    this.tvAmountTradedMin = tvAmountTradedMin;
    this.tvAmountTradedTtl = tvAmountTradedTtl;
    this.tvAmountUnit = tvAmountUnit;
    this.tvRateApplyAvg = tvRateApplyAvg;
    this.tvRateApplyMax = tvRateApplyMax;
    this.tvRateApplyMin = tvRateApplyMin;
    this.tvRateTradedAvg = tvRateTradedAvg;
    this.tvRateTradedMax = tvRateTradedMax;
    this.tvRateTradedMin = tvRateTradedMin;
  }

  /**
   * Null is accepted, so the view model can be detached.
   */
  public abstract void setVm(@Nullable DepositPlatformPriceViewModel vm);

  @Nullable
  public DepositPlatformPriceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDepositPlatformPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPlatformPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot().
    return ViewDataBinding.<FragmentDepositPlatformPriceBinding>inflateInternal(inflater, R.layout.fragment_deposit_platform_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositPlatformPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view has no layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPlatformPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDepositPlatformPriceBinding>inflateInternal(inflater, R.layout.fragment_deposit_platform_price, null, false, component);
  }

  public static FragmentDepositPlatformPriceBinding bind(@NonNull View view) {
    // view should be the root of a fragment_deposit_platform_price layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositPlatformPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching concrete binding, which keeps the cast valid.
    return (FragmentDepositPlatformPriceBinding)bind(component, view, R.layout.fragment_deposit_platform_price);
  }
}
