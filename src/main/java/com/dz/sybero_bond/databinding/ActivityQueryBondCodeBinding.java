/*
 * Exposes the id-carrying views of R.layout.activity_query_bond_code, which are an ImageView, an
 * EditText, a RecyclerView and a SwipeRefreshLayout, plus the vm variable. The protected
 * constructor stores views that a subclass has cast from its slots, and the subclass supplies
 * setVm. Static inflate and bind overloads pass this layout id to the ViewDataBinding helpers,
 * using the default component when none is given.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.QueryBondCodeViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_query_bond_code and the variable vm.
 */
public abstract class ActivityQueryBondCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Null until setVm in a subclass stores a model; getVm only reads it.
   */
  @Bindable
  protected QueryBondCodeViewModel mVm;

  /**
   * The four views must arrive in this order; the subclass gets recyleView from slot 4 and
   * swipeContainer from slot 3.
   */
  protected ActivityQueryBondCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText et,
      RecyclerView recyleView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.et = et;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setVm(@Nullable QueryBondCodeViewModel vm);

  @Nullable
  public QueryBondCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQueryBondCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryBondCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityQueryBondCodeBinding>inflateInternal(inflater, R.layout.activity_query_bond_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryBondCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryBondCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the returned view unattached.
    return ViewDataBinding.<ActivityQueryBondCodeBinding>inflateInternal(inflater, R.layout.activity_query_bond_code, null, false, component);
  }

  public static ActivityQueryBondCodeBinding bind(@NonNull View view) {
    // Builds the binding over an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryBondCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the caller.
    return (ActivityQueryBondCodeBinding)bind(component, view, R.layout.activity_query_bond_code);
  }
}
