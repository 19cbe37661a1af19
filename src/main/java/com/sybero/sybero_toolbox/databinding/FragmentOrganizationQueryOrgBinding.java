/*
 * Gives typed access to the views of the organization query fragment layout and holds the view
 * model that drives them. The fields expose three dropdown buttons, a linear layout, a swipe
 * refresh container and the included list binding. Callers get an instance from the static inflate
 * or bind factories. Each factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_organization_query_org. The concrete subclass supplies setModel and applies
 * the model to the views when bindings run.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;

public abstract class FragmentOrganizationQueryOrgBinding extends ViewDataBinding {
  @NonNull
  public final com.sybero.sybero_toolbox.widget.DropdownButton areaNameBb;

  @NonNull
  public final com.sybero.sybero_toolbox.widget.DropdownButton bankCatBb;

  @NonNull
  public final com.sybero.sybero_toolbox.widget.DropdownButton industryBb;

  /**
   * Holds the included recycler layout's binding rather than a plain view, so the RecyclerView
   * inside it is reached through this field.
   */
  @NonNull
  public final com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding list;

  @NonNull
  public final android.widget.LinearLayout notMiaoTieLl;

  @NonNull
  public final com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout swipeContainer;

  /**
   * The view model read when bindings run. It is null until setModel is called.
   */
  @Bindable
  protected com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel mModel;

  /**
   * The subclass resolves the view references before passing them here. The local field count
   * tells the base class how many observable slots it must track.
   */
  protected FragmentOrganizationQueryOrgBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybero.sybero_toolbox.widget.DropdownButton areaNameBb, com.sybero.sybero_toolbox.widget.DropdownButton bankCatBb, com.sybero.sybero_toolbox.widget.DropdownButton industryBb, com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding list, android.widget.LinearLayout notMiaoTieLl, com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaNameBb = areaNameBb;
    this.bankCatBb = bankCatBb;
    this.industryBb = industryBb;
    this.list = list;
    // Registers the included binding as contained by this one, so rebinds of the list are driven
    // through this parent binding.
    setContainedBinding(this.list);
    this.notMiaoTieLl = notMiaoTieLl;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule a rebind, not just store
   * the reference.
   */
  public abstract void setModel(@Nullable com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel model);

  @Nullable
  public com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null when the application has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_organization_query_org, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_organization_query_org under root and returns the binding for the
    // new view tree.
    return ViewDataBinding.<FragmentOrganizationQueryOrgBinding>inflateInternal(inflater, R.layout.fragment_organization_query_org, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_organization_query_org, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrganizationQueryOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationQueryOrgBinding>inflateInternal(inflater, R.layout.fragment_organization_query_org, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout. It binds that view instead of
   * inflating a new one.
   */
  public static FragmentOrganizationQueryOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrganizationQueryOrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrganizationQueryOrgBinding)bind(component, view, R.layout.fragment_organization_query_org);
  }
}
