/*
 * Typed view holder for the fragment_organization_query_license layout. It exposes five
 * DropdownButton views, a FrameLayout named content and a LinearLayout, and holds a bindable
 * OrganizationQueryLicenseViewModel. Unlike the other holders, it has no included binding, so no
 * child binding is linked. The static inflate and bind methods hand this layout's resource id to
 * ViewDataBinding, and a subclass passes in the views and implements setModel.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel;
import com.sybero.sybero_toolbox.widget.DropdownButton;

public abstract class FragmentOrganizationQueryLicenseBinding extends ViewDataBinding {
  @NonNull
  public final DropdownButton areaBb;

  @NonNull
  public final DropdownButton bankNameBb;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DropdownButton levelBb;

  @NonNull
  public final LinearLayout notMiaoTieLl;

  @NonNull
  public final DropdownButton orgTypeBb;

  @NonNull
  public final DropdownButton typeBb;

  @Bindable
  protected OrganizationQueryLicenseViewModel mModel;

  /**
   * Only assigns the views passed in by the subclass; with no included layout, there is no
   * setContainedBinding call.
   */
  protected FragmentOrganizationQueryLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropdownButton areaBb, DropdownButton bankNameBb, FrameLayout content,
      DropdownButton levelBb, LinearLayout notMiaoTieLl, DropdownButton orgTypeBb,
      DropdownButton typeBb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBb = areaBb;
    this.bankNameBb = bankNameBb;
    this.content = content;
    this.levelBb = levelBb;
    this.notMiaoTieLl = notMiaoTieLl;
    this.orgTypeBb = orgTypeBb;
    this.typeBb = typeBb;
  }

  /**
   * The subclass defines how the model is stored; getModel returns mModel, which is null until it
   * is set.
   */
  public abstract void setModel(@Nullable OrganizationQueryLicenseViewModel model);

  @Nullable
  public OrganizationQueryLicenseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOrganizationQueryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationQueryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; attachToParent decides whether the inflated root is added to it.
    return ViewDataBinding.<FragmentOrganizationQueryLicenseBinding>inflateInternal(inflater, R.layout.fragment_organization_query_license, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrganizationQueryLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationQueryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached.
    return ViewDataBinding.<FragmentOrganizationQueryLicenseBinding>inflateInternal(inflater, R.layout.fragment_organization_query_license, null, false, component);
  }

  @NonNull
  public static FragmentOrganizationQueryLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationQueryLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_organization_query_license layout.
    return (FragmentOrganizationQueryLicenseBinding)bind(component, view, R.layout.fragment_organization_query_license);
  }
}
