/*
 * Declares the binding for R.layout.fragment_bond_rate. It exposes five numbered sets of
 * LinearLayout, TextView and line View, plus lastline, a SwipeRefreshLayout, a RecyclerView and
 * the binding of an included title layout. The constructor assigns every field once and registers
 * the included binding as contained in this one. A bindable BondRateViewModel sits in mVm and the
 * subclass implements setVm. The static factories inflate or bind by R.layout.fragment_bond_rate.
 */
package com.dz.sybero_bond.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondRateViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_rate and the variable vm.
 */
public abstract class FragmentBondRateBinding extends ViewDataBinding {
  /**
   * This holds the included title layout's binding rather than a View, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TitleBusinessWithApplyBinding includeTitle;

  @NonNull
  public final View lastline;

  @NonNull
  public final View rateTabLine1;

  @NonNull
  public final View rateTabLine2;

  @NonNull
  public final View rateTabLine3;

  @NonNull
  public final View rateTabLine4;

  @NonNull
  public final View rateTabLine5;

  @NonNull
  public final LinearLayout rateTabLl1;

  @NonNull
  public final LinearLayout rateTabLl2;

  @NonNull
  public final LinearLayout rateTabLl3;

  @NonNull
  public final LinearLayout rateTabLl4;

  @NonNull
  public final LinearLayout rateTabLl5;

  @NonNull
  public final TextView rateTabText1;

  @NonNull
  public final TextView rateTabText2;

  @NonNull
  public final TextView rateTabText3;

  @NonNull
  public final TextView rateTabText4;

  @NonNull
  public final TextView rateTabText5;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Read through getVm; during a binding pass the subclass also forwards it to includeTitle.
   */
  @Bindable
  protected BondRateViewModel mVm;

  /**
   * The nineteen view parameters follow the name order of the fields, and the subclass maps layout
   * slots onto them, so the order here and the order there must match.
   */
  protected FragmentBondRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBusinessWithApplyBinding includeTitle,
      View lastline,
      View rateTabLine1,
      View rateTabLine2,
      View rateTabLine3,
      View rateTabLine4,
      View rateTabLine5,
      LinearLayout rateTabLl1,
      LinearLayout rateTabLl2,
      LinearLayout rateTabLl3,
      LinearLayout rateTabLl4,
      LinearLayout rateTabLl5,
      TextView rateTabText1,
      TextView rateTabText2,
      TextView rateTabText3,
      TextView rateTabText4,
      TextView rateTabText5,
      RecyclerView recyleView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers includeTitle as contained in this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeTitle);
    this.lastline = lastline;
    this.rateTabLine1 = rateTabLine1;
    this.rateTabLine2 = rateTabLine2;
    this.rateTabLine3 = rateTabLine3;
    this.rateTabLine4 = rateTabLine4;
    this.rateTabLine5 = rateTabLine5;
    this.rateTabLl1 = rateTabLl1;
    this.rateTabLl2 = rateTabLl2;
    this.rateTabLl3 = rateTabLl3;
    this.rateTabLl4 = rateTabLl4;
    this.rateTabLl5 = rateTabLl5;
    this.rateTabText1 = rateTabText1;
    this.rateTabText2 = rateTabText2;
    this.rateTabText3 = rateTabText3;
    this.rateTabText4 = rateTabText4;
    this.rateTabText5 = rateTabText5;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  /**
   * The subclass both stores vm and schedules a rebind that passes vm on to the title binding.
   */
  public abstract void setVm(@Nullable BondRateViewModel vm);

  @Nullable
  public BondRateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentBondRateBinding>inflateInternal(inflater, R.layout.fragment_bond_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<FragmentBondRateBinding>inflateInternal(inflater, R.layout.fragment_bond_rate, null, false, component);
  }

  public static FragmentBondRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id and casts the library's result to this type.
    return (FragmentBondRateBinding)bind(component, view, R.layout.fragment_bond_rate);
  }
}
