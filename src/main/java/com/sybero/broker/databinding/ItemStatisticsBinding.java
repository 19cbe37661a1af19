/*
 * Declares the abstract binding for the item_statistics layout. It keeps a final reference to each
 * of the layout's eight views and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart hands
 * the layout id to ViewDataBinding, which returns the concrete binding. Subclasses supply the view
 * references through the protected constructor, so callers reach the views through these fields
 * instead of looking them up.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public abstract class ItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvNewAddCustomer;

  @NonNull
  public final TextView tvQuitAmount;

  /**
   * A subclass passes in the view references, and they are stored once. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, TextView tv1, TextView tv2, TextView tv3, TextView tvDataType,
      TextView tvDealAmount, TextView tvNewAddCustomer, TextView tvQuitAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDataType = tvDataType;
    this.tvDealAmount = tvDealAmount;
    this.tvNewAddCustomer = tvNewAddCustomer;
    this.tvQuitAmount = tvQuitAmount;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path. When
    // attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view's layout_ attributes are not
    // applied and the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, null, false, component);
  }

  public static ItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type. The view passed in should be the root
    // of an item_statistics layout.
    return (ItemStatisticsBinding)bind(component, view, R.layout.item_statistics);
  }
}
