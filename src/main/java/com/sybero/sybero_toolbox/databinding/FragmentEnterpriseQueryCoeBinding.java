/*
 * Typed view holder for the fragment_enterprise_query_coe layout. It exposes two DropdownButton
 * views, a LinearLayout, an AppSwipeRefreshLayout and the binding of an included recycler-view
 * layout as final fields, plus a bindable EnterpriseQuery100TopViewModel. Every static inflate and
 * bind method ends in ViewDataBinding with this layout's resource id.
 * FragmentEnterpriseQueryCoeBindingImpl extends it, locates the views and implements setModel.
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

public abstract class FragmentEnterpriseQueryCoeBinding extends ViewDataBinding {
  @NonNull
  public final DropdownButton areaNameBb;

  @NonNull
  public final DropdownButton financeBb;

  @NonNull
  public final IncludeRecyclerviewBinding list;

  @NonNull
  public final LinearLayout notMiaoTieLl;

  @NonNull
  public final AppSwipeRefreshLayout swipeContainer;

  @Bindable
  protected EnterpriseQuery100TopViewModel mModel;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is how
   * many observable slots the base class tracks for this binding.
   */
  protected FragmentEnterpriseQueryCoeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropdownButton areaNameBb, DropdownButton financeBb,
      IncludeRecyclerviewBinding list, LinearLayout notMiaoTieLl,
      AppSwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaNameBb = areaNameBb;
    this.financeBb = financeBb;
    this.list = list;
    // Links the included binding to this one, so a rebind request raised by the child is routed
    // through this parent.
    setContainedBinding(this.list);
    this.notMiaoTieLl = notMiaoTieLl;
    this.swipeContainer = swipeContainer;
  }

  /**
   * The subclass only stores the value in mModel, which getModel reads back; it stays null until
   * set.
   */
  public abstract void setModel(@Nullable EnterpriseQuery100TopViewModel model);

  @Nullable
  public EnterpriseQuery100TopViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEnterpriseQueryCoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
    // unless one was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseQueryCoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; parent may be null, in which
    // case no layout params are taken from it.
    return ViewDataBinding.<FragmentEnterpriseQueryCoeBinding>inflateInternal(inflater, R.layout.fragment_enterprise_query_coe, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEnterpriseQueryCoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseQueryCoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached.
    return ViewDataBinding.<FragmentEnterpriseQueryCoeBinding>inflateInternal(inflater, R.layout.fragment_enterprise_query_coe, null, false, component);
  }

  @NonNull
  public static FragmentEnterpriseQueryCoeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseQueryCoeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enterprise_query_coe layout.
    return (FragmentEnterpriseQueryCoeBinding)bind(component, view, R.layout.fragment_enterprise_query_coe);
  }
}
