/*
 * Gives typed access to the views of the fragment_bond_firm_dynamic_three layout: a refreshable
 * list, four tab texts and four other labels. It also holds one BondFirmDynamic3ViewModel
 * variable. inflate overloads create the layout, and bind overloads adopt one that already exists;
 * both yield a concrete subclass that fills the final view fields through the constructor. The
 * model is kept in mVm, written by the subclass's setVm and returned by getVm.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondFirmDynamic3ViewModel;

/**
 * Abstract: setVm and the rebinding behaviour come from a subclass, which also locates the views.
 */
public abstract class FragmentBondFirmDynamicThreeBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor and fixed afterwards.
   */
  @NonNull
  public final RecyclerView bondFirmRecyleView;

  @NonNull
  public final SwipeRefreshLayout bondFirmSwipeContainer;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tvBondFirmJrcj;

  @NonNull
  public final TextView tvBondFirmJrwt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShowType;

  /**
   * Holds whatever setVm last stored; null before the first call.
   */
  @Bindable
  protected BondFirmDynamic3ViewModel mVm;

  /**
   * After the list and refresh container come eight TextView arguments in a row. Any reordering of
   * them compiles but attaches the wrong view to a field.
   */
  protected FragmentBondFirmDynamicThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bondFirmRecyleView,
      SwipeRefreshLayout bondFirmSwipeContainer, TextView tab1, TextView tab2, TextView tab3,
      TextView tab4, TextView tvBondFirmJrcj, TextView tvBondFirmJrwt, TextView tvMore,
      TextView tvShowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bondFirmRecyleView = bondFirmRecyleView;
    this.bondFirmSwipeContainer = bondFirmSwipeContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tvBondFirmJrcj = tvBondFirmJrcj;
    this.tvBondFirmJrwt = tvBondFirmJrwt;
    this.tvMore = tvMore;
    this.tvShowType = tvShowType;
  }

  public abstract void setVm(@Nullable BondFirmDynamic3ViewModel vm);

  @Nullable
  public BondFirmDynamic3ViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default binding component; the next overload then inflates with no parent
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentBondFirmDynamicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBondFirmDynamicThreeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates R.layout.fragment_bond_firm_dynamic_three and casts on the assumption that its
    // binding is this type.
    return (FragmentBondFirmDynamicThreeBinding)ViewDataBinding.<FragmentBondFirmDynamicThreeBinding>inflateInternal(inflater, R.layout.fragment_bond_firm_dynamic_three, null, false, bindingComponent);
  }

  /**
   * root provides layout parameters; attachToRoot true also attaches the new view to it.
   */
  @NonNull
  public static FragmentBondFirmDynamicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBondFirmDynamicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentBondFirmDynamicThreeBinding)ViewDataBinding.<FragmentBondFirmDynamicThreeBinding>inflateInternal(inflater, R.layout.fragment_bond_firm_dynamic_three, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses a hierarchy that was already inflated, which must come from
   * R.layout.fragment_bond_firm_dynamic_three, the id the last overload passes to
   * ViewDataBinding.bind.
   */
  public static FragmentBondFirmDynamicThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBondFirmDynamicThreeBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (FragmentBondFirmDynamicThreeBinding)bind(bindingComponent, view, R.layout.fragment_bond_firm_dynamic_three);
  }
}
