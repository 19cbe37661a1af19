/*
 * Declares the typed handle for the title_deposit_new_07_business layout: one public final field
 * per view with an id, each assigned once by the constructor, plus two bindable view models and
 * static factories. The inflate and bind methods all go through ViewDataBinding for this layout
 * id, which builds the generated subclass that supplies the views and implements setVm and setVm1.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmViewModel;
import com.sybero.deposit.viewmodel.DepositMainViewModel;

public abstract class TitleDepositNew07BusinessBinding extends ViewDataBinding {
  @NonNull
  public final TextView declare;

  @NonNull
  public final View declareClick;

  @NonNull
  public final ImageView emputTitleImg;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final RadioButton titleRb1;

  @NonNull
  public final RadioButton titleRb2;

  @NonNull
  public final RadioButton titleRb3;

  @NonNull
  public final RadioGroup titleRg;

  /**
   * Both models stay null until their setters run; the getters return whatever was last stored.
   */
  @Bindable
  protected DepositMainViewModel mVm;

  @Bindable
  protected DepositFirmViewModel mVm1;

  /**
   * The generated subclass passes views already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks, and the parameter order must match the
   * casts made there.
   */
  protected TitleDepositNew07BusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView declare, View declareClick, ImageView emputTitleImg,
      TextView titleLeft, RadioButton titleRb1, RadioButton titleRb2, RadioButton titleRb3,
      RadioGroup titleRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declare = declare;
    this.declareClick = declareClick;
    this.emputTitleImg = emputTitleImg;
    this.titleLeft = titleLeft;
    this.titleRb1 = titleRb1;
    this.titleRb2 = titleRb2;
    this.titleRb3 = titleRb3;
    this.titleRg = titleRg;
  }

  public abstract void setVm(@Nullable DepositMainViewModel vm);

  @Nullable
  public DepositMainViewModel getVm() {
    return mVm;
  }

  public abstract void setVm1(@Nullable DepositFirmViewModel vm1);

  @Nullable
  public DepositFirmViewModel getVm1() {
    return mVm1;
  }

  @NonNull
  public static TitleDepositNew07BusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDepositNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root gets no container layout params
    // and is not attached, so callers add it themselves.
    return ViewDataBinding.<TitleDepositNew07BusinessBinding>inflateInternal(inflater, R.layout.title_deposit_new_07_business, null, false, bindingComponent);
  }

  @NonNull
  public static TitleDepositNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the view is also added to it; with a
    // null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDepositNew07BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TitleDepositNew07BusinessBinding>inflateInternal(inflater, R.layout.title_deposit_new_07_business, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TitleDepositNew07BusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDepositNew07BusinessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an already inflated title_deposit_new_07_business layout; the
    // binding found for it is cast to this type.
    return (TitleDepositNew07BusinessBinding)bind(bindingComponent, view, R.layout.title_deposit_new_07_business);
  }
}
