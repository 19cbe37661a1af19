/*
 * Gives typed access to the views of the bond calendar fragment layout and to one
 * BondCalendarViewModel variable. Callers get an instance from an inflate overload, which builds
 * R.layout.fragment_bond_calendar, or from bind, which wraps a view already inflated from that
 * layout. Both paths return a concrete subclass that passes the located views to the constructor.
 * The view fields then stay fixed for the life of the binding. The model is stored in mVm by the
 * subclass's setVm and read back through getVm.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.view.HonScrollListView;
import com.dz.sybero_bond.viewmodel.BondCalendarViewModel;

/**
 * Abstract because setVm and all rebinding behaviour are left to a subclass, which also decides
 * which view object fills each field.
 */
public abstract class FragmentBondCalendarBinding extends ViewDataBinding {
  /**
   * Each view reference below is final and assigned exactly once in the constructor, so it cannot
   * be replaced after the binding is built.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final LinearLayout chooseDateLl;

  @NonNull
  public final TextView chooseOther;

  @NonNull
  public final HonScrollListView honScrollListView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleClick;

  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final LinearLayout weekLin;

  /**
   * Current model, null until setVm stores one; getVm returns it as stored.
   */
  @Bindable
  protected BondCalendarViewModel mVm;

  /**
   * The subclass passes its local field count and the views it found, in this parameter order.
   * Arguments of the same type, such as week1 through week5, would compile in any order and then
   * bind the wrong view.
   */
  protected FragmentBondCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView chooseDate, LinearLayout chooseDateLl, TextView chooseOther,
      HonScrollListView honScrollListView, SwipeRefreshLayout refresh, ImageView search,
      EditText searchEt, TextView title, View titleClick, TextView week1, TextView week2,
      TextView week3, TextView week4, TextView week5, LinearLayout weekLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chooseDate = chooseDate;
    this.chooseDateLl = chooseDateLl;
    this.chooseOther = chooseOther;
    this.honScrollListView = honScrollListView;
    this.refresh = refresh;
    this.search = search;
    this.searchEt = searchEt;
    this.title = title;
    this.titleClick = titleClick;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.weekLin = weekLin;
  }

  public abstract void setVm(@Nullable BondCalendarViewModel vm);

  @Nullable
  public BondCalendarViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent by handing the default binding component to the next overload, which
   * uses a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentBondCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBondCalendarBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The layout id picks which XML is inflated, and the cast assumes the binding produced for
    // R.layout.fragment_bond_calendar is of this type.
    return (FragmentBondCalendarBinding)ViewDataBinding.<FragmentBondCalendarBinding>inflateInternal(inflater, R.layout.fragment_bond_calendar, null, false, bindingComponent);
  }

  /**
   * With a parent, root supplies the layout parameters; attachToRoot true also adds the inflated
   * view to root, per LayoutInflater.
   */
  @NonNull
  public static FragmentBondCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBondCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentBondCalendarBinding)ViewDataBinding.<FragmentBondCalendarBinding>inflateInternal(inflater, R.layout.fragment_bond_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating one. The view must come from
   * R.layout.fragment_bond_calendar, which the last overload passes to ViewDataBinding.bind.
   */
  public static FragmentBondCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBondCalendarBinding bind(@NonNull View view, Object bindingComponent) {
    return (FragmentBondCalendarBinding)bind(bindingComponent, view, R.layout.fragment_bond_calendar);
  }
}
