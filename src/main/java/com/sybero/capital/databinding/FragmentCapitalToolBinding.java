/*
 * Exposes the views of the fragment_capital_tool layout as public final fields, together with a
 * CaptialToolViewModel slot and factories that inflate or attach the layout. The fields cover a
 * back image, rows of labels and inputs, a spinner, reset and submit buttons, and a block of
 * result text views. The inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.fragment_capital_tool, and the data binding library constructs the concrete subclass
 * that supplies every view. Callers use the fields directly after a factory returns.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CaptialToolViewModel;

public abstract class FragmentCapitalToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout calculateResult;

  @NonNull
  public final ImageView decIcon;

  /**
   * money, reqEtTwo and reqTvFive are typed as InputEdittext, while the other req and result text
   * fields are plain TextView. Casting or swapping them needs matching layout types.
   */
  @NonNull
  public final InputEdittext money;

  @NonNull
  public final InputEdittext reqEtTwo;

  @NonNull
  public final LinearLayout reqLineEight;

  @NonNull
  public final LinearLayout reqLineFive;

  @NonNull
  public final LinearLayout reqLineFour;

  @NonNull
  public final LinearLayout reqLineOne;

  @NonNull
  public final LinearLayout reqLineSeven;

  @NonNull
  public final LinearLayout reqLineSix;

  @NonNull
  public final LinearLayout reqLineThree;

  @NonNull
  public final TextView reqTvEight;

  @NonNull
  public final InputEdittext reqTvFive;

  @NonNull
  public final TextView reqTvFour;

  @NonNull
  public final TextView reqTvOne;

  @NonNull
  public final TextView reqTvSeven;

  @NonNull
  public final TextView reqTvSix;

  @NonNull
  public final TextView reqTvThree;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView resultFive;

  @NonNull
  public final TextView resultFour;

  @NonNull
  public final TextView resultOne;

  @NonNull
  public final TextView resultThree;

  @NonNull
  public final TextView resultTwo;

  @NonNull
  public final Button submit;

  @NonNull
  public final Spinner timeSpinner;

  /**
   * Only the subclass's setVm assigns this field. It is null until set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected CaptialToolViewModel mVm;

  /**
   * Twenty-seven views are passed in the alphabetical order of the field names, not in their slot
   * order in the tree. _localFieldCount sizes the superclass's table of observed local fields.
   */
  protected FragmentCapitalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout calculateResult, ImageView decIcon, InputEdittext money,
      InputEdittext reqEtTwo, LinearLayout reqLineEight, LinearLayout reqLineFive,
      LinearLayout reqLineFour, LinearLayout reqLineOne, LinearLayout reqLineSeven,
      LinearLayout reqLineSix, LinearLayout reqLineThree, TextView reqTvEight,
      InputEdittext reqTvFive, TextView reqTvFour, TextView reqTvOne, TextView reqTvSeven,
      TextView reqTvSix, TextView reqTvThree, Button reset, TextView resultFive,
      TextView resultFour, TextView resultOne, TextView resultThree, TextView resultTwo,
      Button submit, Spinner timeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calculateResult = calculateResult;
    this.decIcon = decIcon;
    this.money = money;
    this.reqEtTwo = reqEtTwo;
    this.reqLineEight = reqLineEight;
    this.reqLineFive = reqLineFive;
    this.reqLineFour = reqLineFour;
    this.reqLineOne = reqLineOne;
    this.reqLineSeven = reqLineSeven;
    this.reqLineSix = reqLineSix;
    this.reqLineThree = reqLineThree;
    this.reqTvEight = reqTvEight;
    this.reqTvFive = reqTvFive;
    this.reqTvFour = reqTvFour;
    this.reqTvOne = reqTvOne;
    this.reqTvSeven = reqTvSeven;
    this.reqTvSix = reqTvSix;
    this.reqTvThree = reqTvThree;
    this.reset = reset;
    this.resultFive = resultFive;
    this.resultFour = resultFour;
    this.resultOne = resultOne;
    this.resultThree = resultThree;
    this.resultTwo = resultTwo;
    this.submit = submit;
    this.timeSpinner = timeSpinner;
  }

  /**
   * The implementing subclass decides whether assigning a view model triggers any rebinding.
   */
  public abstract void setVm(@Nullable CaptialToolViewModel vm);

  @Nullable
  public CaptialToolViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCapitalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered via DataBindingUtil.setDefaultComponent, which is
    // null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only to
    // produce layout parameters.
    return ViewDataBinding.<FragmentCapitalToolBinding>inflateInternal(inflater, R.layout.fragment_capital_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapitalToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentCapitalToolBinding>inflateInternal(inflater, R.layout.fragment_capital_tool, null, false, component);
  }

  public static FragmentCapitalToolBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_capital_tool tree, and the
    // library's result is cast to this type.
    return (FragmentCapitalToolBinding)bind(component, view, R.layout.fragment_capital_tool);
  }
}
