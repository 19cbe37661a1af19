/*
 * Abstract binding for the activity_broker_settled_detail layout: it exposes the toolbar include,
 * the list and the swipe container as public final fields. Its static inflate and bind methods
 * create the binding, and ActivityBrokerSettledDetailBindingImpl fills the fields from the mapped
 * views.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.databinding.CommonToolbar66abceBinding;
import com.sybero.broker.R;

/**
 * Binding for activity_broker_settled_detail. The toolbar is the included
 * common_toolbar_66abce layout of com.dz.base.
 */
public abstract class ActivityBrokerSettledDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar66abceBinding layoutToolBar;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected ActivityBrokerSettledDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolbar66abceBinding layoutToolBar, RecyclerView recyleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolBar = layoutToolBar;
    // Makes this binding the toolbar binding's container, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.layoutToolBar);
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static ActivityBrokerSettledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerSettledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityBrokerSettledDetailBinding>inflateInternal(inflater, R.layout.activity_broker_settled_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerSettledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerSettledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityBrokerSettledDetailBinding>inflateInternal(inflater, R.layout.activity_broker_settled_detail, null, false, component);
  }

  public static ActivityBrokerSettledDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerSettledDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (ActivityBrokerSettledDetailBinding)bind(component, view, R.layout.activity_broker_settled_detail);
  }
}
