/*
 * Binds the title_business_with_apply layout. The static inflate and bind methods produce a
 * binding for R.layout.title_business_with_apply that exposes three TextViews (declareClick,
 * title, titleLeft) and one BondRateViewModel variable. The text views are assigned in the
 * constructor and never change; the view model is written by the subclass's setVm into mVm and
 * read by getVm.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondRateViewModel;

/**
 * Holds the id-carrying views of R.layout.title_business_with_apply and the variable vm.
 */
public abstract class TitleBusinessWithApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView declareClick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  /**
   * Null until setVm runs; getVm hands back the last value stored.
   */
  @Bindable
  protected BondRateViewModel mVm;

  protected TitleBusinessWithApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView declareClick,
      TextView title,
      TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declareClick = declareClick;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  public abstract void setVm(@Nullable BondRateViewModel vm);

  @Nullable
  public BondRateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TitleBusinessWithApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBusinessWithApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<TitleBusinessWithApplyBinding>inflateInternal(inflater, R.layout.title_business_with_apply, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBusinessWithApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBusinessWithApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBusinessWithApplyBinding>inflateInternal(inflater, R.layout.title_business_with_apply, null, false, component);
  }

  public static TitleBusinessWithApplyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from title_business_with_apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBusinessWithApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBusinessWithApplyBinding)bind(component, view, R.layout.title_business_with_apply);
  }
}
