/*
 * Declares the typed handle for the title_deposit_tab_new_07_business layout: five LinearLayout
 * tabs, five BillSelectButtons, four separator views and two bindable view models. The constructor
 * stores each view once into a public final field. The static inflate and bind methods route
 * through ViewDataBinding for this layout id, which builds the generated subclass that supplies
 * the views and implements the two setters.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.BillSelectButton;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmDynamicViewModel;
import com.sybero.deposit.viewmodel.DepositMainViewModel;

public abstract class TitleDepositTabNew07BusinessBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final BillSelectButton select0;

  @NonNull
  public final BillSelectButton select1;

  @NonNull
  public final BillSelectButton select2;

  @NonNull
  public final BillSelectButton select3;

  @NonNull
  public final BillSelectButton select4;

  @NonNull
  public final LinearLayout titleTab0;

  @NonNull
  public final LinearLayout titleTab1;

  @NonNull
  public final LinearLayout titleTab2;

  @NonNull
  public final LinearLayout titleTab3;

  @NonNull
  public final LinearLayout titleTab4;

  /**
   * Both models are null until their setters run; getVm and getVm1 return whatever was last
   * stored.
   */
  @Bindable
  protected DepositMainViewModel mVm;

  @Bindable
  protected DepositFirmDynamicViewModel mVm1;

  /**
   * The generated subclass passes views already found in the inflated tree, each taken from a
   * fixed index. The order here and the casts made there must change together.
   */
  protected TitleDepositTabNew07BusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, View line3, View line4, BillSelectButton select0,
      BillSelectButton select1, BillSelectButton select2, BillSelectButton select3,
      BillSelectButton select4, LinearLayout titleTab0, LinearLayout titleTab1,
      LinearLayout titleTab2, LinearLayout titleTab3, LinearLayout titleTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.titleTab0 = titleTab0;
    this.titleTab1 = titleTab1;
    this.titleTab2 = titleTab2;
    this.titleTab3 = titleTab3;
    this.titleTab4 = titleTab4;
  }

  public abstract void setVm(@Nullable DepositMainViewModel vm);

  @Nullable
  public DepositMainViewModel getVm() {
    return mVm;
  }

  public abstract void setVm1(@Nullable DepositFirmDynamicViewModel vm1);

  @Nullable
  public DepositFirmDynamicViewModel getVm1() {
    return mVm1;
  }

  @NonNull
  public static TitleDepositTabNew07BusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDepositTabNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root gets no container layout params and is
    // not attached, so callers add it themselves.
    return ViewDataBinding.<TitleDepositTabNew07BusinessBinding>inflateInternal(inflater, R.layout.title_deposit_tab_new_07_business, null, false, bindingComponent);
  }

  @NonNull
  public static TitleDepositTabNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the view is also added to it; with a
    // null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDepositTabNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleDepositTabNew07BusinessBinding>inflateInternal(inflater, R.layout.title_deposit_tab_new_07_business, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitleDepositTabNew07BusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDepositTabNew07BusinessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated title_deposit_tab_new_07_business layout; the
    // binding found for it is cast to this type.
    return (TitleDepositTabNew07BusinessBinding)bind(bindingComponent, view, R.layout.title_deposit_tab_new_07_business);
  }
}
