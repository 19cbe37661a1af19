package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFirmDetialByBuyViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_deposit_firm_detial_buy and the variable vm.
 */
public abstract class ActivityDepositFirmDetialBuyBinding extends ViewDataBinding {
  @NonNull
  public final BondCommTitleTypeWithbackBinding includeTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected BondFirmDetialByBuyViewModel mVm;

  protected ActivityDepositFirmDetialBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BondCommTitleTypeWithbackBinding includeTitle,
      RecyclerView recycleView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setVm(@Nullable BondFirmDetialByBuyViewModel vm);

  @Nullable
  public BondFirmDetialByBuyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositFirmDetialBuyBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositFirmDetialBuyBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_buy, null, false, component);
  }

  public static ActivityDepositFirmDetialBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositFirmDetialBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositFirmDetialBuyBinding)bind(component, view, R.layout.activity_deposit_firm_detial_buy);
  }
}
