/*
 * Typed view holder for the fragment_license_inner_content layout. Its root is an
 * AppSwipeRefreshLayout wrapping an included recycler-view layout, and it declares no bindable
 * variable. The static inflate and bind methods route this layout's resource id through
 * ViewDataBinding, and FragmentLicenseInnerContentBindingImpl supplies the two views.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;
import com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout;

public abstract class FragmentLicenseInnerContentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecyclerviewBinding list;

  @NonNull
  public final AppSwipeRefreshLayout swipeContainer;

  /**
   * Stores the swipe container and the included binding located by the subclass.
   */
  protected FragmentLicenseInnerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRecyclerviewBinding list,
      AppSwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Makes this binding the container of the included one, so a rebind request from the child is
    // routed through this parent.
    setContainedBinding(this.list);
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentLicenseInnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back on DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseInnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root is added to parent, which may itself be null.
    return ViewDataBinding.<FragmentLicenseInnerContentBinding>inflateInternal(inflater, R.layout.fragment_license_inner_content, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLicenseInnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseInnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and returned unattached.
    return ViewDataBinding.<FragmentLicenseInnerContentBinding>inflateInternal(inflater, R.layout.fragment_license_inner_content, null, false, component);
  }

  @NonNull
  public static FragmentLicenseInnerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseInnerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_license_inner_content layout.
    return (FragmentLicenseInnerContentBinding)bind(component, view, R.layout.fragment_license_inner_content);
  }
}
