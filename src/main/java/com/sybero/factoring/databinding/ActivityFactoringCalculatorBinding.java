/*
 * Declares typed view fields and a bindable model field for the factoring-calculator screen, plus
 * static factories that either inflate R.layout.activity_factoring_calculator or attach to a view
 * that already exists. The fields are final and set once by the constructor, while subclasses
 * supply setVm and the binding logic. The included title layout is held as a binding rather than a
 * view and is registered as contained, so its changes reach this binding.
 */
package com.sybero.factoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringCalculatorViewModel;

public abstract class ActivityFactoringCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculateResultOne;

  @NonNull
  public final TextView calculateResultTwo;

  @NonNull
  public final LinearLayout endTimeLine;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView endTimeValueTitle;

  @NonNull
  public final LayoutFactoringBusinessTitleBinding includeTitle;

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
  public final Spinner spFactoringType;

  @NonNull
  public final LinearLayout startTimeLine;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView termTitle;

  @Bindable
  protected FactoringCalculatorViewModel mVm;

  /**
   * The local field count goes to the parent unchanged and sets how many observed fields a
   * subclass can track; the views arrive already cast from the mapped view array.
   */
  protected ActivityFactoringCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calculateResultOne, TextView calculateResultTwo,
      LinearLayout endTimeLine, TextView endTimeValue, TextView endTimeValueTitle,
      LayoutFactoringBusinessTitleBinding includeTitle, InputEdittext inputMoney,
      TextView inputMoneyTitle, InputEdittext rate, TextView rateTitle, TextView reset,
      Spinner spFactoringType, LinearLayout startTimeLine, TextView startTimeTitle,
      TextView startTimeValue, TextView submit, TextView termTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateResultOne = calculateResultOne;
    this.calculateResultTwo = calculateResultTwo;
    this.endTimeLine = endTimeLine;
    this.endTimeValue = endTimeValue;
    this.endTimeValueTitle = endTimeValueTitle;
    this.includeTitle = includeTitle;
    // Registers the title binding with this one; it must follow the assignment above because it
    // reads the field.
    setContainedBinding(this.includeTitle);
    this.inputMoney = inputMoney;
    this.inputMoneyTitle = inputMoneyTitle;
    this.rate = rate;
    this.rateTitle = rateTitle;
    this.reset = reset;
    this.spFactoringType = spFactoringType;
    this.startTimeLine = startTimeLine;
    this.startTimeTitle = startTimeTitle;
    this.startTimeValue = startTimeValue;
    this.submit = submit;
    this.termTitle = termTitle;
  }

  /**
   * Each concrete subclass decides which views receive the model and when the rebind happens.
   */
  public abstract void setVm(@Nullable FactoringCalculatorViewModel vm);

  @Nullable
  public FactoringCalculatorViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityFactoringCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and lets the parent inflate the layout and build the
   * matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoringCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoringCalculatorBinding>inflateInternal(inflater, R.layout.activity_factoring_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoringCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoringCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoringCalculatorBinding>inflateInternal(inflater, R.layout.activity_factoring_calculator, null, false, component);
  }

  public static ActivityFactoringCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast only holds when that view came from this
   * layout.
   */
  @Deprecated
  public static ActivityFactoringCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFactoringCalculatorBinding)bind(component, view, R.layout.activity_factoring_calculator);
  }
}
