/*
 * Declares the binding for R.layout.fragment_bond_new_tools, with four public TextView references
 * filled once by the constructor and a bindable vm held in mVm. Static factories inflate the
 * layout or bind an existing view, and each one ends in a library call keyed by that layout id.
 * The concrete subclass supplies setVm and the mapping from array slots to fields.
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
import com.dz.sybero_bond.viewmodel.BondNewToolsViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_new_tools and the variable vm.
 */
public abstract class FragmentBondNewToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView declareClick;

  @NonNull
  public final TextView toolFour;

  @NonNull
  public final TextView toolOne;

  @NonNull
  public final TextView toolTwo;

  @Bindable
  protected BondNewToolsViewModel mVm;

  /**
   * Parameters come in field-name order, not layout order, and the subclass picks the matching
   * array slot for each one.
   */
  protected FragmentBondNewToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView declareClick,
      TextView toolFour,
      TextView toolOne,
      TextView toolTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declareClick = declareClick;
    this.toolFour = toolFour;
    this.toolOne = toolOne;
    this.toolTwo = toolTwo;
  }

  /**
   * The subclass implements this and decides whether setting vm schedules a rebind.
   */
  public abstract void setVm(@Nullable BondNewToolsViewModel vm);

  @Nullable
  public BondNewToolsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondNewToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondNewToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBondNewToolsBinding>inflateInternal(inflater, R.layout.fragment_bond_new_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondNewToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondNewToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentBondNewToolsBinding>inflateInternal(inflater, R.layout.fragment_bond_new_tools, null, false, component);
  }

  public static FragmentBondNewToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondNewToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the library's result to this
    // type.
    return (FragmentBondNewToolsBinding)bind(component, view, R.layout.fragment_bond_new_tools);
  }
}
