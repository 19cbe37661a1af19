/*
 * Gives typed access to the back button, the swipe-to-refresh container and its list on the bond
 * push screen, plus the vm variable. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call inflateInternal with
 * R.layout.activity_bond_push; bind does the same for a view that is already inflated. The
 * subclass finds the views and implements setVm.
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
import com.dz.sybero_bond.viewmodel.BondPushViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_bond_push and the variable vm.
 */
public abstract class ActivityBondPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected BondPushViewModel mVm;

  /**
   * The subclass passes in views it has already found, and each is stored once, so the fields are
   * final and never looked up again.
   */
  protected ActivityBondPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recyleView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Implemented by the subclass; getVm only returns what that implementation stored in mVm, or
   * null before any set.
   */
  public abstract void setVm(@Nullable BondPushViewModel vm);

  @Nullable
  public BondPushViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBondPushBinding>inflateInternal(inflater, R.layout.activity_bond_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is left detached without parent
    // layout params.
    return ViewDataBinding.<ActivityBondPushBinding>inflateInternal(inflater, R.layout.activity_bond_push, null, false, component);
  }

  public static ActivityBondPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to activity_bond_push before the result is cast to this
    // type.
    return (ActivityBondPushBinding)bind(component, view, R.layout.activity_bond_push);
  }
}
