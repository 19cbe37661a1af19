/*
 * Typed binding for the coupon-code screen of the bclink confirm flow: the confirm button, an
 * AutoResizeEditText for the code, and the toolbar layout included as a binding of its own. The
 * toolbar is registered as a contained binding, so its rebinds run through this binding. Inflate
 * and bind overloads create or wrap the layout with the default or a given component.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.databinding.CommonToolbar66abceBinding;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.AutoResizeEditText;

/**
 * Holds the views of activity_bill_bc_link_confirm_p_use_coupon: the coupon code field, its confirm button and the included toolbar.
 */
public abstract class ActivityBillBcLinkConfirmPUseCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final AutoResizeEditText etInput;

  /**
   * A binding rather than a view, so the toolbar's views are reached through its fields and it is
   * rebound by the outer binding.
   */
  @NonNull
  public final CommonToolbar66abceBinding layoutToolbar;

  protected ActivityBillBcLinkConfirmPUseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, AutoResizeEditText etInput, CommonToolbar66abceBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.etInput = etInput;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar to this binding, so a rebind request from the toolbar is routed through
    // the outer binding instead of running on its own.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static ActivityBillBcLinkConfirmPUseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBcLinkConfirmPUseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the toolbar included and returns the outer binding.
    return ViewDataBinding.<ActivityBillBcLinkConfirmPUseCouponBinding>inflateInternal(inflater, R.layout.activity_bill_bc_link_confirm_p_use_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBcLinkConfirmPUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBcLinkConfirmPUseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillBcLinkConfirmPUseCouponBinding>inflateInternal(inflater, R.layout.activity_bill_bc_link_confirm_p_use_coupon, null, false, component);
  }

  public static ActivityBillBcLinkConfirmPUseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBcLinkConfirmPUseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, not the toolbar's root.
    return (ActivityBillBcLinkConfirmPUseCouponBinding)bind(component, view, R.layout.activity_bill_bc_link_confirm_p_use_coupon);
  }
}
