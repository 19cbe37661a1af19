package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.R;
import com.dz.credit.viewmodel.HomeCreditViewModel;

public abstract class LayoutCreditSyberoSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSyberoSelection;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final View vDivider;

  @Bindable
  protected HomeCreditViewModel mVm;

  protected LayoutCreditSyberoSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSyberoSelection, TextView tvBuy, TextView tvSale,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSyberoSelection = llSyberoSelection;
    this.tvBuy = tvBuy;
    this.tvSale = tvSale;
    this.vDivider = vDivider;
  }

  public abstract void setVm(@Nullable HomeCreditViewModel vm);

  @Nullable
  public HomeCreditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCreditSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static LayoutCreditSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCreditSyberoSelectionBinding>inflateInternal(inflater, R.layout.layout_credit_sybero_selection, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutCreditSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static LayoutCreditSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCreditSyberoSelectionBinding>inflateInternal(inflater, R.layout.layout_credit_sybero_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCreditSyberoSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  public static LayoutCreditSyberoSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutCreditSyberoSelectionBinding)bind(bindingComponent, view, R.layout.layout_credit_sybero_selection);
  }
}
