/*
 * Declares the binding for R.layout.activity_deposit_query: seventeen views and a bindable
 * DepositQueryViewModel slot. Instances come from the inflate overloads, which inflate the layout,
 * or from bind, which wraps a view already inflated from it. Both go through ViewDataBinding with
 * DataBindingUtil's default component unless a component is passed. A subclass must pass the views
 * to the protected constructor and implement setVm, and getVm returns the last stored view model.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositQueryViewModel;

public abstract class ActivityDepositQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityFncCalculator;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout containerLl;

  /**
   * Here declare is an ImageView, not a TextView, and reset and submit are Buttons, so calling
   * code written for the calculation binding's views does not carry over unchanged.
   */
  @NonNull
  public final ImageView declare;

  @NonNull
  public final View declareClick;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final TextView limit;

  @NonNull
  public final LinearLayout qcContainerLl;

  @NonNull
  public final TextView qcCostRate;

  @NonNull
  public final TextView qcDepositType;

  @NonNull
  public final TextView qcDirection;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final View typeLine;

  @NonNull
  public final LinearLayout typeRow;

  /**
   * Null until setVm assigns it.
   */
  @Bindable
  protected DepositQueryViewModel mVm;

  /**
   * The seventeen views must be supplied in this parameter order, since each is stored in the
   * field of the same position.
   */
  protected ActivityDepositQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityFncCalculator, ImageView back, LinearLayout containerLl,
      ImageView declare, View declareClick, TextView earnings, TextView limit,
      LinearLayout qcContainerLl, TextView qcCostRate, TextView qcDepositType,
      TextView qcDirection, Button reset, Button submit, TextView title, TextView type,
      View typeLine, LinearLayout typeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFncCalculator = activityFncCalculator;
    this.back = back;
    this.containerLl = containerLl;
    this.declare = declare;
    this.declareClick = declareClick;
    this.earnings = earnings;
    this.limit = limit;
    this.qcContainerLl = qcContainerLl;
    this.qcCostRate = qcCostRate;
    this.qcDepositType = qcDepositType;
    this.qcDirection = qcDirection;
    this.reset = reset;
    this.submit = submit;
    this.title = title;
    this.type = type;
    this.typeLine = typeLine;
    this.typeRow = typeRow;
  }

  public abstract void setVm(@Nullable DepositQueryViewModel vm);

  @Nullable
  public DepositQueryViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true. With a null root, no parent
   * layout params are applied.
   */
  @NonNull
  public static ActivityDepositQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null, and inflates through
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityDepositQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositQueryBinding>inflateInternal(inflater, R.layout.activity_deposit_query, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityDepositQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositQueryBinding>inflateInternal(inflater, R.layout.activity_deposit_query, null, false, component);
  }

  /**
   * Wraps an existing view; it must come from R.layout.activity_deposit_query, or the binding cast
   * in the overload below fails.
   */
  public static ActivityDepositQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositQueryBinding)bind(component, view, R.layout.activity_deposit_query);
  }
}
