/*
 * Gives typed access to the views of the fragment_capital_user_dynamic layout: a RecyclerView
 * inside a SwipeRefreshLayout plus header and action text views. It also keeps a slot for a
 * CapitalUserDynamicViewModel. Creation always goes through ViewDataBinding with this layout id,
 * either by inflating fresh or by binding an existing root, and the library supplies the concrete
 * subclass.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalUserDynamicViewModel;

public abstract class FragmentCapitalUserDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHeaderLimit;

  @NonNull
  public final TextView tvHeaderOrgType;

  @NonNull
  public final TextView tvHeaderReason;

  @NonNull
  public final TextView tvHeaderTime;

  @NonNull
  public final TextView tvJrcj;

  @NonNull
  public final TextView tvJrwt;

  @NonNull
  public final TextView tvMore;

  /**
   * Written only by the subclass's setVm and null until then, and getVm returns it unchanged.
   */
  @Bindable
  protected CapitalUserDynamicViewModel mVm;

  /**
   * Nine views come in parameter order, already located in the tree. _localFieldCount tells the
   * superclass how many observed local fields to allocate.
   */
  protected FragmentCapitalUserDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrders, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvHeaderLimit, TextView tvHeaderOrgType, TextView tvHeaderReason,
      TextView tvHeaderTime, TextView tvJrcj, TextView tvJrwt, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHeaderLimit = tvHeaderLimit;
    this.tvHeaderOrgType = tvHeaderOrgType;
    this.tvHeaderReason = tvHeaderReason;
    this.tvHeaderTime = tvHeaderTime;
    this.tvJrcj = tvJrcj;
    this.tvJrwt = tvJrwt;
    this.tvMore = tvMore;
  }

  /**
   * Whether a new view model causes a rebind is left to the implementing subclass.
   */
  public abstract void setVm(@Nullable CapitalUserDynamicViewModel vm);

  @Nullable
  public CapitalUserDynamicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCapitalUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil.setDefaultComponent, or null when
    // none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only lends layout parameters and the caller
    // attaches the returned root later.
    return ViewDataBinding.<FragmentCapitalUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_capital_user_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapitalUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place binding.getRoot() in a
    // container.
    return ViewDataBinding.<FragmentCapitalUserDynamicBinding>inflateInternal(inflater, R.layout.fragment_capital_user_dynamic, null, false, component);
  }

  public static FragmentCapitalUserDynamicBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalUserDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_capital_user_dynamic tree, and the
    // library's result is cast to this type.
    return (FragmentCapitalUserDynamicBinding)bind(component, view, R.layout.fragment_capital_user_dynamic);
  }
}
