/*
 * Declares the binding for the deposit calculation screen layout. It holds final references to
 * nineteen views of R.layout.activity_deposit_new_calculate and one bindable view-model slot.
 * Callers get an instance from an inflate overload, which inflates that layout, or from bind,
 * which wraps a view already inflated from it. Both paths go through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. A subclass supplies the views to the
 * protected constructor and implements setVm, and getVm returns whatever setVm last stored.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositNewCalculateViewModel;

public abstract class ActivityDepositNewCalculateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calculateResultOne;

  @NonNull
  public final TextView calculateResultTwo;

  @NonNull
  public final TextView declare;

  @NonNull
  public final View declareClick;

  @NonNull
  public final LinearLayout endTimeLine;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView endTimeValueTitle;

  /**
   * inputMoney, rate and term are InputEdittext instances, unlike the TextView titles paired with
   * them, so entered values are read through that type.
   */
  @NonNull
  public final InputEdittext inputMoney;

  @NonNull
  public final TextView inputMoneyTitle;

  @NonNull
  public final InputEdittext rate;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout startTimeLine;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView submit;

  @NonNull
  public final InputEdittext term;

  @NonNull
  public final TextView termTitle;

  /**
   * This is the bindable view-model slot that the subclass's setVariable matches by BR.vm. It
   * stays null until setVm assigns it.
   */
  @Bindable
  protected DepositNewCalculateViewModel mVm;

  /**
   * The views must arrive in exactly this parameter order, because the subclass casts each one
   * from a fixed slot of the mapped bindings array. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityDepositNewCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView calculateResultOne,
      TextView calculateResultTwo, TextView declare, View declareClick,
      LinearLayout endTimeLine, TextView endTimeValue, TextView endTimeValueTitle,
      InputEdittext inputMoney, TextView inputMoneyTitle, InputEdittext rate,
      TextView rateTitle, TextView reset, LinearLayout startTimeLine,
      TextView startTimeTitle, TextView startTimeValue, TextView submit, InputEdittext term,
      TextView termTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calculateResultOne = calculateResultOne;
    this.calculateResultTwo = calculateResultTwo;
    this.declare = declare;
    this.declareClick = declareClick;
    this.endTimeLine = endTimeLine;
    this.endTimeValue = endTimeValue;
    this.endTimeValueTitle = endTimeValueTitle;
    this.inputMoney = inputMoney;
    this.inputMoneyTitle = inputMoneyTitle;
    this.rate = rate;
    this.rateTitle = rateTitle;
    this.reset = reset;
    this.startTimeLine = startTimeLine;
    this.startTimeTitle = startTimeTitle;
    this.startTimeValue = startTimeValue;
    this.submit = submit;
    this.term = term;
    this.termTitle = termTitle;
  }

  /**
   * The subclass implements this. Callers set the view model here, or through setVariable with
   * BR.vm.
   */
  public abstract void setVm(@Nullable DepositNewCalculateViewModel vm);

  @Nullable
  public DepositNewCalculateViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout under root and attaches the result only when attachToRoot is true. With a
   * null root, the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDepositNewCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with an explicit binding component, which may
   * be null.
   */
  @Deprecated
  @NonNull
  public static ActivityDepositNewCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositNewCalculateBinding>inflateInternal(inflater, R.layout.activity_deposit_new_calculate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDepositNewCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositNewCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositNewCalculateBinding>inflateInternal(inflater, R.layout.activity_deposit_new_calculate, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must come from
   * R.layout.activity_deposit_new_calculate, or the binding cast in the overload below fails.
   */
  public static ActivityDepositNewCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositNewCalculateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDepositNewCalculateBinding)bind(component, view, R.layout.activity_deposit_new_calculate);
  }
}
