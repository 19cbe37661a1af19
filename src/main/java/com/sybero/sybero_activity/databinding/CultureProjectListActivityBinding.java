/*
 * Holds typed references to the action bar, the pull-to-refresh container and the project list of
 * layout activity_culture_project_list. Its static factories either inflate that layout or bind a
 * view that was already inflated from it. Each factory passes
 * R.layout.activity_culture_project_list to ViewDataBinding, which creates the concrete subclass
 * and fills these fields from the layout.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;

/**
 * Binding for activity_culture_project_list: an action bar over the project list.
 */
public abstract class CultureProjectListActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The fields are final and set only here, so each one refers to the same view for the whole life
   * of the binding.
   */
  protected CultureProjectListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, GeneralActionBar actionBar, RecyclerView recycleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static CultureProjectListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which avoids passing the deprecated component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureProjectListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the binding still refers to
    // the inflated layout's own views.
    return ViewDataBinding.<CultureProjectListActivityBinding>inflateInternal(inflater, R.layout.activity_culture_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static CultureProjectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that come from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureProjectListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the result unattached, and the caller must place
    // it in a hierarchy.
    return ViewDataBinding.<CultureProjectListActivityBinding>inflateInternal(inflater, R.layout.activity_culture_project_list, null, false, component);
  }

  public static CultureProjectListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureProjectListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if view was not inflated from this layout, because the mapper checks the root's tag
    // before building the binding.
    return (CultureProjectListActivityBinding)bind(component, view, R.layout.activity_culture_project_list);
  }
}
