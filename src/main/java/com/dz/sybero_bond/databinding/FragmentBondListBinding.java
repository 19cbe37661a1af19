/*
 * Gives typed access to five id-carrying views of R.layout.fragment_bond_list, a RecyclerView, a
 * SwipeRefreshLayout and three LinearLayouts, and holds the bindable slot. That slot is typed
 * BondRealListViewModel even though the layout name says list. All inflate and bind overloads
 * reach ViewDataBinding for this layout, using DataBindingUtil's default component when none is
 * given. Subclasses implement setVm and cast the views into these fields, and getVm reads the
 * shared mVm.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondRealListViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_bond_list and the variable vm.
 */
public abstract class FragmentBondListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like the other view fields, so it always refers to
   * this layout's view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout tab1Ll;

  @NonNull
  public final LinearLayout tab2Ll;

  @NonNull
  public final LinearLayout tab3Ll;

  /**
   * Written only by a subclass's setVm, so getVm returns null until a view model is set.
   */
  @Bindable
  protected BondRealListViewModel mVm;

  /**
   * The view parameters come in name order, so a subclass must pass each slot in this order.
   */
  protected FragmentBondListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      SwipeRefreshLayout swipeContainer,
      LinearLayout tab1Ll,
      LinearLayout tab2Ll,
      LinearLayout tab3Ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tab1Ll = tab1Ll;
    this.tab2Ll = tab2Ll;
    this.tab3Ll = tab3Ll;
  }

  public abstract void setVm(@Nullable BondRealListViewModel vm);

  @Nullable
  public BondRealListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBondListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. The result equals the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together, honouring root and attachToRoot as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentBondListBinding>inflateInternal(inflater, R.layout.fragment_bond_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBondListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentBondListBinding>inflateInternal(inflater, R.layout.fragment_bond_list, null, false, component);
  }

  public static FragmentBondListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBondListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The layout id selects the binding class
    // behind the cast.
    return (FragmentBondListBinding)bind(component, view, R.layout.fragment_bond_list);
  }
}
