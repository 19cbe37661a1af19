/*
 * Gives typed access to a pull-to-refresh container and the list inside it, and the factory
 * methods that create them. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * recyclerview_with_swiperefresh_databinding to the ViewDataBinding helpers. The result is cast to
 * this type, and its subclass sets the two final fields through the protected constructor, list
 * first.
 */
package com.sybero.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.form.R;

/**
 * Holds the swipe container and list of recyclerview_with_swiperefresh_databinding, a layout that
 * other form layouts include.
 */
public abstract class RecyclerviewWithSwiperefreshDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected RecyclerviewWithSwiperefreshDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyleView, SwipeRefreshLayout swipeContainer) {
    // The local field count comes from the subclass, which passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static RecyclerviewWithSwiperefreshDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewWithSwiperefreshDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built, so it must name this layout.
    return ViewDataBinding.<RecyclerviewWithSwiperefreshDatabindingBinding>inflateInternal(inflater, R.layout.recyclerview_with_swiperefresh_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewWithSwiperefreshDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewWithSwiperefreshDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<RecyclerviewWithSwiperefreshDatabindingBinding>inflateInternal(inflater, R.layout.recyclerview_with_swiperefresh_databinding, null, false, component);
  }

  public static RecyclerviewWithSwiperefreshDatabindingBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewWithSwiperefreshDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recyclerview_with_swiperefresh_databinding layout.
    return (RecyclerviewWithSwiperefreshDatabindingBinding)bind(component, view, R.layout.recyclerview_with_swiperefresh_databinding);
  }
}
