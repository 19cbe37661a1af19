/*
 * Exposes the FrameLayout of R.layout.fragment_bond_frim and the binding of its included title
 * layout, and holds the bindable BondFrimViewModel slot. The constructor registers the included
 * binding as contained, so it is rebound through this binding. The static factories all reach
 * ViewDataBinding for this layout, defaulting the component when none is given. setVm is left to
 * the subclass, which also passes the view model into the included binding.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFrimViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_frim and the variable vm.
 */
public abstract class FragmentBondFrimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBond;

  /**
   * Holds the whole binding of the included layout, not a View. The included views are reached
   * through its own fields.
   */
  @NonNull
  public final TitleNewBondBusinessBinding includeBondContent;

  @Bindable
  protected BondFrimViewModel mVm;

  /**
   * _localFieldCount covers the included binding, which the subclass observes as local field 0.
   */
  protected FragmentBondFrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBond,
      TitleNewBondBusinessBinding includeBondContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBond = frameBond;
    this.includeBondContent = includeBondContent;
    // Makes this binding the container of the include, so the include's rebind requests go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.includeBondContent);
  }

  public abstract void setVm(@Nullable BondFrimViewModel vm);

  @Nullable
  public BondFrimViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondFrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondFrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and its include together and returns the binding made
    // for this layout.
    return ViewDataBinding.<FragmentBondFrimBinding>inflateInternal(inflater, R.layout.fragment_bond_frim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondFrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondFrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the root for the caller to place.
    return ViewDataBinding.<FragmentBondFrimBinding>inflateInternal(inflater, R.layout.fragment_bond_frim, null, false, component);
  }

  public static FragmentBondFrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondFrimBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, casting to the binding type that the layout
    // id selects.
    return (FragmentBondFrimBinding)bind(component, view, R.layout.fragment_bond_frim);
  }
}
