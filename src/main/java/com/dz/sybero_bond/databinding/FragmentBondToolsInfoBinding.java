/*
 * Binds the fragment_bond_tools_info layout. The static inflate and bind methods either inflate
 * R.layout.fragment_bond_tools_info or attach to a view already inflated from it. The resulting
 * object exposes the two LinearLayout views llList and llList2 and one BondToolsInfoViewModel
 * variable. The view fields are fixed once in the constructor; the view model is written by the
 * subclass's setVm into mVm and read back by getVm.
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
import com.dz.sybero_bond.viewmodel.BondToolsInfoViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_tools_info and the variable vm.
 */
public abstract class FragmentBondToolsInfoBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the mapped views, so it stays the same view for the whole life of
   * the binding.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llList2;

  /**
   * Null until setVm is first called; getVm returns whatever was last stored, null included.
   */
  @Bindable
  protected BondToolsInfoViewModel mVm;

  protected FragmentBondToolsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList,
      LinearLayout llList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.llList2 = llList2;
  }

  public abstract void setVm(@Nullable BondToolsInfoViewModel vm);

  @Nullable
  public BondToolsInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondToolsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not have one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondToolsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentBondToolsInfoBinding>inflateInternal(inflater, R.layout.fragment_bond_tools_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondToolsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondToolsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBondToolsInfoBinding>inflateInternal(inflater, R.layout.fragment_bond_tools_info, null, false, component);
  }

  public static FragmentBondToolsInfoBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondToolsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBondToolsInfoBinding)bind(component, view, R.layout.fragment_bond_tools_info);
  }
}
