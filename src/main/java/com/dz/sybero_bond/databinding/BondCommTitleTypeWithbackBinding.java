/*
 * Declares typed handles for the views of the bond_comm_title_type_withback layout, plus seven
 * bindable view-model slots whose setters a subclass must supply. Callers get an instance from a
 * static inflate or bind method; each one resolves the layout by its resource id and returns the
 * concrete binding that the data binding runtime builds for it. Callers then assign view models
 * through setVm to setVm6 and read them back through the matching getters.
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
import com.dz.sybero_bond.viewmodel.BondBuyViewModel;
import com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel;
import com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel;
import com.dz.sybero_bond.viewmodel.BondFirmDetialByApplyViewModel;
import com.dz.sybero_bond.viewmodel.DiscountBondViewModel;
import com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel;

public abstract class BondCommTitleTypeWithbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRg;

  /**
   * Seven bindable slots follow. mVm4 and mVm5 share one type, so a caller must choose the slot by
   * its variable id, not by type.
   */
  @Bindable
  protected DiscountBondViewModel mVm;

  @Bindable
  protected DiscountChangeBondViewModel mVm1;

  @Bindable
  protected BondBuyViewModel mVm2;

  @Bindable
  protected BondFirmDetial2ViewModel mVm3;

  @Bindable
  protected BondFirmDetialByApplyViewModel mVm4;

  @Bindable
  protected BondFirmDetialByApplyViewModel mVm5;

  @Bindable
  protected BondChangeBuyViewModel mVm6;

  /**
   * Stores the three views that were already found in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  protected BondCommTitleTypeWithbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView title, TextView titleRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.titleRg = titleRg;
  }

  /**
   * The setters are abstract, so the concrete binding decides whether storing a view model
   * schedules a rebind. Each getter returns the last value stored, or null before any set.
   */
  public abstract void setVm(@Nullable DiscountBondViewModel vm);

  public DiscountBondViewModel getVm() {
    return mVm;
  }

  public abstract void setVm1(@Nullable DiscountChangeBondViewModel vm1);

  public DiscountChangeBondViewModel getVm1() {
    return mVm1;
  }

  public abstract void setVm2(@Nullable BondBuyViewModel vm2);

  public BondBuyViewModel getVm2() {
    return mVm2;
  }

  public abstract void setVm3(@Nullable BondFirmDetial2ViewModel vm3);

  public BondFirmDetial2ViewModel getVm3() {
    return mVm3;
  }

  public abstract void setVm4(@Nullable BondFirmDetialByApplyViewModel vm4);

  public BondFirmDetialByApplyViewModel getVm4() {
    return mVm4;
  }

  public abstract void setVm5(@Nullable BondFirmDetialByApplyViewModel vm5);

  public BondFirmDetialByApplyViewModel getVm5() {
    return mVm5;
  }

  public abstract void setVm6(@Nullable BondChangeBuyViewModel vm6);

  public BondChangeBuyViewModel getVm6() {
    return mVm6;
  }

  /**
   * Uses the default component. root supplies layout parameters even when attachToRoot is false,
   * and it receives the view only when attachToRoot is true.
   */
  @NonNull
  public static BondCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BondCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BondCommTitleTypeWithbackBinding>inflateInternal(inflater, R.layout.bond_comm_title_type_withback, root, attachToRoot, component);
  }

  @NonNull
  public static BondCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BondCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<BondCommTitleTypeWithbackBinding>inflateInternal(inflater, R.layout.bond_comm_title_type_withback, null, false, component);
  }

  public static BondCommTitleTypeWithbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BondCommTitleTypeWithbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bond_comm_title_type_withback.
    return (BondCommTitleTypeWithbackBinding)bind(component, view, R.layout.bond_comm_title_type_withback);
  }
}
