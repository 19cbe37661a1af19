/*
 * Gives typed access to the fragment_deposit_offline_fund layout: two BillSelectButton views, sort
 * icons inside their LinearLayout rows, a RecyclerView wrapped by a SwipeRefreshLayout, and a
 * TextView. It also holds a DepositOfflineFundViewModel. The inflate overloads create the tree
 * from the layout and the bind overloads wrap an existing root. Each route ends in a concrete
 * subclass that passes the located views to the protected constructor, where they are stored once.
 * setVm is abstract, and getVm returns the shared mVm.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositOfflineFundViewModel;

public abstract class FragmentDepositOfflineFundBinding extends ViewDataBinding {
  /**
   * BillSelectButton is a custom view type, so the layout must declare this id with that class or
   * the subclass's cast fails.
   */
  @NonNull
  public final BillSelectButton btnDirection;

  @NonNull
  public final BillSelectButton btnType;

  /**
   * Each sort ImageView has its own LinearLayout field, so a handler can be wired on the row, the
   * icon, or both.
   */
  @NonNull
  public final ImageView ivDeadlineSort;

  @NonNull
  public final ImageView ivRateSort;

  @NonNull
  public final LinearLayout llDeadline;

  @NonNull
  public final LinearLayout llRate;

  /**
   * Typed as RecyclerView, so an adapter and layout manager can be set without a cast.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * SwipeRefreshLayout comes from the androidx swiperefreshlayout library, so this binding needs
   * that dependency.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvContact;

  @Bindable
  protected DepositOfflineFundViewModel mVm;

  /**
   * Views arrive in alphabetical field order, and each one is assigned exactly once.
   */
  protected FragmentDepositOfflineFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillSelectButton btnDirection, BillSelectButton btnType,
      ImageView ivDeadlineSort, ImageView ivRateSort, LinearLayout llDeadline, LinearLayout llRate,
      RecyclerView rvData, SwipeRefreshLayout swipeRefreshLayout, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnType = btnType;
    this.ivDeadlineSort = ivDeadlineSort;
    this.ivRateSort = ivRateSort;
    this.llDeadline = llDeadline;
    this.llRate = llRate;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContact = tvContact;
  }

  /**
   * The subclass decides what storing, or clearing with null, causes.
   */
  public abstract void setVm(@Nullable DepositOfflineFundViewModel vm);

  @Nullable
  public DepositOfflineFundViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return ViewDataBinding.<FragmentDepositOfflineFundBinding>inflateInternal(inflater, R.layout.fragment_deposit_offline_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositOfflineFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDepositOfflineFundBinding>inflateInternal(inflater, R.layout.fragment_deposit_offline_fund, null, false, component);
  }

  public static FragmentDepositOfflineFundBinding bind(@NonNull View view) {
    // view should be the root of a fragment_deposit_offline_fund layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositOfflineFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes the library return the matching concrete class, which keeps the
    // cast valid.
    return (FragmentDepositOfflineFundBinding)bind(component, view, R.layout.fragment_deposit_offline_fund);
  }
}
