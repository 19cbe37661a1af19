/*
 * Abstract binding for the my-coupon list item layout: it holds the nine views that the layout
 * exposes and offers static factories that either inflate list_item_bill_bclink_my_coupon or
 * attach to an existing view through ViewDataBinding. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart.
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

import com.sybero.pbd.R;

public abstract class ListItemBillBclinkMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvApplyProduct;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final View viewLine;

  /**
   * The subclass casts each view from a fixed slot of its bindings array and passes them in this
   * parameter order, so reordering the parameters would hand views to the wrong fields.
   */
  protected ListItemBillBclinkMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tvApplyProduct, TextView tvBp,
      TextView tvPriority, TextView tvTimeEnd, TextView tvTimeStart, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvApplyProduct = tvApplyProduct;
    this.tvBp = tvBp;
    this.tvPriority = tvPriority;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ListItemBillBclinkMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBillBclinkMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource fixes which view tree is built; with attachToParent false, the parent
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ListItemBillBclinkMyCouponBinding>inflateInternal(inflater, R.layout.list_item_bill_bclink_my_coupon, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemBillBclinkMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBillBclinkMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ListItemBillBclinkMyCouponBinding>inflateInternal(inflater, R.layout.list_item_bill_bclink_my_coupon, null, false, component);
  }

  public static ListItemBillBclinkMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBillBclinkMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of this layout.
    return (ListItemBillBclinkMyCouponBinding)bind(component, view, R.layout.list_item_bill_bclink_my_coupon);
  }
}
