/*
 * Binds the fragment_list layout. Its inflate and bind methods create or attach a binding for
 * R.layout.fragment_list and expose three views, the close ImageView ivCloseAll, the RecyclerView
 * recycleView and the SwipeRefreshLayout swipeContainer, plus one BondDetailViewModel variable.
 * The views are fixed in the constructor, while the view model goes through the subclass's setVm
 * into mVm and comes back out through getVm.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondDetailViewModel;

/**
 * Holds the id-carrying views of R.layout.fragment_list and the variable vm.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseAll;

  /**
   * Assigned once in the constructor; the binding never replaces it, though its adapter and
   * contents are left to the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Null until setVm is called; getVm returns the last value stored, null included.
   */
  @Bindable
  protected BondDetailViewModel mVm;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseAll,
      RecyclerView recycleView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseAll = ivCloseAll;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setVm(@Nullable BondDetailViewModel vm);

  @Nullable
  public BondDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent so the caller needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view must be
    // added by the caller.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root still has to be placed
    // into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_list instead of inflating a fresh tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
