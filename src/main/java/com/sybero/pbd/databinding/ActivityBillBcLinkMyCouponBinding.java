/*
 * Holds typed references to the two parts of the coupon-list layout, a RecyclerView and an
 * included toolbar binding. It also gives static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in the data binding library, which
 * builds the concrete subclass, so callers get instances only from these factories.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.databinding.CommonToolbar66abceBinding;
import com.sybero.pbd.R;

public abstract class ActivityBillBcLinkMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbar66abceBinding toolbar;

  protected ActivityBillBcLinkMyCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonToolbar66abceBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child of this one, so its pending work is
    // carried out from this binding's rebind instead of on its own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityBillBcLinkMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBcLinkMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBcLinkMyCouponBinding>inflateInternal(inflater, R.layout.activity_bill_bc_link_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBcLinkMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBcLinkMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBillBcLinkMyCouponBinding>inflateInternal(inflater, R.layout.activity_bill_bc_link_my_coupon, null, false, component);
  }

  public static ActivityBillBcLinkMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBcLinkMyCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from
    // activity_bill_bc_link_my_coupon.
    return (ActivityBillBcLinkMyCouponBinding)bind(component, view, R.layout.activity_bill_bc_link_my_coupon);
  }
}
