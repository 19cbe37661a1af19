/*
 * Declares the binding for R.layout.fragment_bond_tools_detial_list, with two public views, an
 * ImageView and a RecyclerView, and a bindable BondToolsDetailViewModel in mVm. The constructor
 * sets both references once. The inflate and bind factories each end in a library call keyed by
 * the layout id. The concrete subclass implements setVm.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondToolsDetailViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_tools_detial_list and the variable vm.
 */
public abstract class FragmentBondToolsDetialListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseAll;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected BondToolsDetailViewModel mVm;

  /**
   * Parameters follow field-name order, so ivCloseAll comes before recycleView even though the
   * subclass reads them from slots 2 and 1.
   */
  protected FragmentBondToolsDetialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseAll,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseAll = ivCloseAll;
    this.recycleView = recycleView;
  }

  /**
   * The subclass implements this and only stores vm.
   */
  public abstract void setVm(@Nullable BondToolsDetailViewModel vm);

  @Nullable
  public BondToolsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondToolsDetialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondToolsDetialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBondToolsDetialListBinding>inflateInternal(inflater, R.layout.fragment_bond_tools_detial_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondToolsDetialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondToolsDetialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<FragmentBondToolsDetialListBinding>inflateInternal(inflater, R.layout.fragment_bond_tools_detial_list, null, false, component);
  }

  public static FragmentBondToolsDetialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondToolsDetialListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id and casts the library's result to this type.
    return (FragmentBondToolsDetialListBinding)bind(component, view, R.layout.fragment_bond_tools_detial_list);
  }
}
