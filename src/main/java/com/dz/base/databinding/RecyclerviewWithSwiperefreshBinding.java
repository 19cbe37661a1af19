/*
 * Declares the data-binding type for the recyclerview_with_swiperefresh layout, exposing its
 * RecyclerView and SwipeRefreshLayout as public fields. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload calls
 * ViewDataBinding's static bind. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 * Subclasses supply the child views through the protected constructor.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class RecyclerviewWithSwiperefreshBinding extends ViewDataBinding {

  // Held by the field name recyleView, which is the name callers must use.
  @NonNull public final RecyclerView recyleView;

  @NonNull public final SwipeRefreshLayout swipeContainer;

  // Subclasses pass the observable field count and the two child views. The Impl in this package
  // passes 0 and takes the views from its mapped bindings array.
  protected RecyclerviewWithSwiperefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static RecyclerviewWithSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers need not pass one, then uses the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewWithSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the ViewBinding classes, no separate addView step appears here; parent and
    // attachToParent are handed straight to inflateInternal.
    return (RecyclerviewWithSwiperefreshBinding)ViewDataBinding.<RecyclerviewWithSwiperefreshBinding>inflateInternal(inflater, R.layout.recyclerview_with_swiperefresh, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerviewWithSwiperefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and uses the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewWithSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates a detached root.
    return (RecyclerviewWithSwiperefreshBinding)ViewDataBinding.<RecyclerviewWithSwiperefreshBinding>inflateInternal(inflater, R.layout.recyclerview_with_swiperefresh, null, false, component);
  }

  public static RecyclerviewWithSwiperefreshBinding bind(@NonNull View view) {
    // Supplies the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewWithSwiperefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's static bind and casts the result to this type.
    return (RecyclerviewWithSwiperefreshBinding)bind(component, view, R.layout.recyclerview_with_swiperefresh);
  }
}
