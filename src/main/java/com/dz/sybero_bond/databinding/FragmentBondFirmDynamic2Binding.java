/*
 * Gives typed access to the views of the fragment_bond_firm_dynamic2 layout (four tab rows, each
 * with a select and a tab text, above a refreshable list) and to one BondFirmDynamicViewModel
 * variable. inflate builds the layout, while bind wraps a hierarchy already built from it. Both
 * return a concrete subclass that fills the final view fields once through the constructor. The
 * model lives in mVm, is written by the subclass's setVm and is read by getVm.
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
import com.dz.sybero_bond.viewmodel.BondFirmDynamicViewModel;

/**
 * Abstract: the subclass supplies setVm, the rebinding logic and the choice of view for each
 * field.
 */
public abstract class FragmentBondFirmDynamic2Binding extends ViewDataBinding {
  /**
   * The view fields are final, set once in the constructor, and keep pointing at the same views
   * for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final TextView select3;

  @NonNull
  public final TextView select4;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final LinearLayout titleTab1;

  @NonNull
  public final LinearLayout titleTab2;

  @NonNull
  public final LinearLayout titleTab3;

  @NonNull
  public final LinearLayout titleTab4;

  /**
   * Model last stored by setVm, or null before any call.
   */
  @Bindable
  protected BondFirmDynamicViewModel mVm;

  /**
   * There are twelve arguments of TextView or LinearLayout type in a row (select1–4, tab1–4,
   * titleTab1–4). The compiler cannot catch a swap among them, so a caller must keep exactly this
   * order.
   */
  protected FragmentBondFirmDynamic2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyleView, TextView select1, TextView select2,
      TextView select3, TextView select4, SwipeRefreshLayout swipeContainer, TextView tab1,
      TextView tab2, TextView tab3, TextView tab4, LinearLayout titleTab1, LinearLayout titleTab2,
      LinearLayout titleTab3, LinearLayout titleTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.swipeContainer = swipeContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.titleTab1 = titleTab1;
    this.titleTab2 = titleTab2;
    this.titleTab3 = titleTab3;
    this.titleTab4 = titleTab4;
  }

  public abstract void setVm(@Nullable BondFirmDynamicViewModel vm);

  @Nullable
  public BondFirmDynamicViewModel getVm() {
    return mVm;
  }

  /**
   * No-parent inflation. It delegates with the default component, and the next overload passes a
   * null root and attachToRoot false.
   */
  @NonNull
  public static FragmentBondFirmDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBondFirmDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates R.layout.fragment_bond_firm_dynamic2 and casts the result, assuming the binding
    // made for that layout is this type.
    return (FragmentBondFirmDynamic2Binding)ViewDataBinding.<FragmentBondFirmDynamic2Binding>inflateInternal(inflater, R.layout.fragment_bond_firm_dynamic2, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentBondFirmDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBondFirmDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentBondFirmDynamic2Binding)ViewDataBinding.<FragmentBondFirmDynamic2Binding>inflateInternal(inflater, R.layout.fragment_bond_firm_dynamic2, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view rather than creating one. The view is expected to come from
   * R.layout.fragment_bond_firm_dynamic2, the id the last overload passes to ViewDataBinding.bind.
   */
  public static FragmentBondFirmDynamic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBondFirmDynamic2Binding bind(@NonNull View view, Object bindingComponent) {
    return (FragmentBondFirmDynamic2Binding)bind(bindingComponent, view, R.layout.fragment_bond_firm_dynamic2);
  }
}
