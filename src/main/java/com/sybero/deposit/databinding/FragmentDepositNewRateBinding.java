/*
 * Gives typed access to the views of the fragment_deposit_new_rate layout and holds the
 * DepositNewRateViewModel attached to it. The static inflate methods build a new view tree from
 * that layout, and the bind methods wrap an existing one. Both paths end in a concrete subclass,
 * which fills the final view fields through the protected constructor. setVm is left abstract so
 * the subclass decides what storing the view model does, while getVm reads the shared mVm field.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositNewRateViewModel;

public abstract class FragmentDepositNewRateBinding extends ViewDataBinding {
  /**
   * Despite its name, backTv is held as a RelativeLayout, so it cannot be cast to TextView.
   */
  @NonNull
  public final RelativeLayout backTv;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RadioButton rbOfflineFund;

  @NonNull
  public final RadioButton rbPlatformPrice;

  @NonNull
  public final TextView shenbaoClick;

  @NonNull
  public final RadioGroup tabTitleRg;

  @NonNull
  public final RadioButton titleLeftRb;

  @NonNull
  public final TextView toolTv;

  @Bindable
  protected DepositNewRateViewModel mVm;

  /**
   * Takes views that the subclass has already found, in this parameter order rather than layout
   * order. _localFieldCount goes to the base class, which sizes its observable-field tracking from
   * it. Each view field is set once here and never reassigned.
   */
  protected FragmentDepositNewRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backTv, FrameLayout flFragment, RadioButton rbOfflineFund,
      RadioButton rbPlatformPrice, TextView shenbaoClick, RadioGroup tabTitleRg,
      RadioButton titleLeftRb, TextView toolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.flFragment = flFragment;
    this.rbOfflineFund = rbOfflineFund;
    this.rbPlatformPrice = rbPlatformPrice;
    this.shenbaoClick = shenbaoClick;
    this.tabTitleRg = tabTitleRg;
    this.titleLeftRb = titleLeftRb;
    this.toolTv = toolTv;
  }

  /**
   * Null is accepted, so a caller can detach the view model.
   */
  public abstract void setVm(@Nullable DepositNewRateViewModel vm);

  @Nullable
  public DepositNewRateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDepositNewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositNewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<FragmentDepositNewRateBinding>inflateInternal(inflater, R.layout.fragment_deposit_new_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositNewRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositNewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositNewRateBinding>inflateInternal(inflater, R.layout.fragment_deposit_new_rate, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_deposit_new_rate layout.
   */
  public static FragmentDepositNewRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositNewRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the matching concrete binding, which makes the
    // cast hold.
    return (FragmentDepositNewRateBinding)bind(component, view, R.layout.fragment_deposit_new_rate);
  }
}
