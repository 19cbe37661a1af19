/*
 * Typed view holder for the fragment_enterprise_query_top100 layout. Its fields are the included
 * recycler-view binding, a LinearLayout, an AppSwipeRefreshLayout and two DropdownButton views,
 * plus a bindable EnterpriseQuery100TopViewModel of the same type used by the coe layout. The
 * static inflate and bind methods pass this layout's resource id to ViewDataBinding.
 * FragmentEnterpriseQueryTop100BindingImpl extends it, supplies the views and implements setModel.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel;
import com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout;
import com.sybero.sybero_toolbox.widget.DropdownButton;

public abstract class FragmentEnterpriseQueryTop100Binding extends ViewDataBinding {
  @NonNull
  public final IncludeRecyclerviewBinding list;

  @NonNull
  public final LinearLayout notMiaoTieLl;

  @NonNull
  public final AppSwipeRefreshLayout swipeContainer;

  @NonNull
  public final DropdownButton top100Bb;

  @NonNull
  public final DropdownButton yearBb;

  @Bindable
  protected EnterpriseQuery100TopViewModel mModel;

  /**
   * Fields are assigned from views already located by the subclass; _localFieldCount is passed
   * straight to the base class.
   */
  protected FragmentEnterpriseQueryTop100Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRecyclerviewBinding list, LinearLayout notMiaoTieLl,
      AppSwipeRefreshLayout swipeContainer, DropdownButton top100Bb, DropdownButton yearBb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Makes this binding the container of the included one, so a rebind request from the child
    // goes through this parent.
    setContainedBinding(this.list);
    this.notMiaoTieLl = notMiaoTieLl;
    this.swipeContainer = swipeContainer;
    this.top100Bb = top100Bb;
    this.yearBb = yearBb;
  }

  /**
   * Implemented by storing the value in mModel; getModel returns null until it is called.
   */
  public abstract void setModel(@Nullable EnterpriseQuery100TopViewModel model);

  @Nullable
  public EnterpriseQuery100TopViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; attachToParent decides whether the inflated root is added to it.
    return ViewDataBinding.<FragmentEnterpriseQueryTop100Binding>inflateInternal(inflater, R.layout.fragment_enterprise_query_top100, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseQueryTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentEnterpriseQueryTop100Binding>inflateInternal(inflater, R.layout.fragment_enterprise_query_top100, null, false, component);
  }

  @NonNull
  public static FragmentEnterpriseQueryTop100Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseQueryTop100Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enterprise_query_top100 layout.
    return (FragmentEnterpriseQueryTop100Binding)bind(component, view, R.layout.fragment_enterprise_query_top100);
  }
}
