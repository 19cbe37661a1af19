/*
 * Declares the binding for the activity_organization_query layout, holding its action bar, status
 * bar view, sliding tab layout and view pager as non-null fields. Static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind attaches to a view already
 * inflated; every overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. A subclass looks up the four views and passes them in.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;
import com.sybero.sybero_toolbox.R;

public abstract class ActivityOrganizationQueryBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final View statusbar;

  @NonNull
  public final CommonSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The four views arrive already resolved from the layout; _localFieldCount tells ViewDataBinding
   * how many observed fields the subclass tracks.
   */
  protected ActivityOrganizationQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralActionBar actionBar, View statusbar,
      CommonSlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_organization_query, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationQueryBinding>inflateInternal(inflater, R.layout.activity_organization_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_organization_query, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller is responsible for
    // placing the returned root.
    return ViewDataBinding.<ActivityOrganizationQueryBinding>inflateInternal(inflater, R.layout.activity_organization_query, null, false, component);
  }

  public static ActivityOrganizationQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ActivityOrganizationQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only for a view inflated from
    // activity_organization_query.
    return (ActivityOrganizationQueryBinding)bind(component, view, R.layout.activity_organization_query);
  }
}
