/*
 * Gives typed access to the single id-carrying view of R.layout.fragment_bond_info, a
 * LinearLayout, and holds the bindable BondInfoViewModel slot. The static inflate and bind
 * overloads all end in ViewDataBinding for this layout, using DataBindingUtil's default component
 * when none is passed. The subclass implements setVm, and getVm returns the shared mVm field.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondInfoViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_info and the variable vm.
 */
public abstract class FragmentBondInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot 1.
   */
  @NonNull
  public final LinearLayout llList;

  /**
   * Only the subclass's setVm writes this field, so getVm gives null until a view model is set.
   */
  @Bindable
  protected BondInfoViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentBondInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
  }

  public abstract void setVm(@Nullable BondInfoViewModel vm);

  @Nullable
  public BondInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component and returns the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<FragmentBondInfoBinding>inflateInternal(inflater, R.layout.fragment_bond_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentBondInfoBinding>inflateInternal(inflater, R.layout.fragment_bond_info, null, false, component);
  }

  public static FragmentBondInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, cast to the type the layout id selects.
    return (FragmentBondInfoBinding)bind(component, view, R.layout.fragment_bond_info);
  }
}
