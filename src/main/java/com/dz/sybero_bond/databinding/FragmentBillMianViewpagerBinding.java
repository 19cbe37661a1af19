/*
 * Abstract data-binding class for the fragment_bill_mian_viewpager layout. It exposes a
 * RecyclerView and the SwipeRefreshLayout around it as final fields and declares no binding
 * variables. Each static inflate or bind overload resolves to ViewDataBinding with this layout id;
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;

public abstract class FragmentBillMianViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Stores the list and the refresh container found by the generated subclass.
   */
  protected FragmentBillMianViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentBillMianViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillMianViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillMianViewpagerBinding>inflateInternal(inflater, R.layout.fragment_bill_mian_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillMianViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillMianViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentBillMianViewpagerBinding>inflateInternal(inflater, R.layout.fragment_bill_mian_viewpager, null, false, component);
  }

  public static FragmentBillMianViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillMianViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating one; the result is cast
    // to this type.
    return (FragmentBillMianViewpagerBinding)bind(component, view, R.layout.fragment_bill_mian_viewpager);
  }
}
