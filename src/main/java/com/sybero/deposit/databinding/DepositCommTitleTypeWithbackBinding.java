/*
 * Holds typed references to the back, title and titleRg text views of the title bar layout and
 * four separately typed view model fields. Each field has a getter that returns what its setter
 * last stored. The static inflate and bind overloads without a component fetch the default binding
 * component and delegate to the overloads that take one. Those pass
 * R.layout.deposit_comm_title_type_withback to ViewDataBinding and cast the result.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmChangeViewModel;
import com.sybero.deposit.viewmodel.DepositFirmDetialByApplyViewModel;
import com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel;
import com.sybero.deposit.viewmodel.DiscountDepositViewModel;

/**
 * Binding for deposit_comm_title_type_withback, the title bar with a back control. Each screen
 * that includes it hands its own view model to its own slot; the slots only store the model.
 */
public abstract class DepositCommTitleTypeWithbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRg;

  @Bindable
  protected DepositFirmChangeViewModel mVm;

  @Bindable
  protected DepositFirmDetialByApplyViewModel mVm1;

  @Bindable
  protected DepositFirmDetialByBuyViewModel mVm2;

  @Bindable
  protected DiscountDepositViewModel mVm3;

  /**
   * Stores the three views as passed. A subclass must supply them in name order: back, title, then
   * titleRg.
   */
  protected DepositCommTitleTypeWithbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView title,
      TextView titleRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.titleRg = titleRg;
  }

  /**
   * Each setter is abstract, so the subclass decides what storing a model does beyond setting the
   * field. Each getter reads its field directly.
   */
  public abstract void setVm(@Nullable DepositFirmChangeViewModel vm);

  @Nullable
  public DepositFirmChangeViewModel getVm() {
    return mVm;
  }

  /**
   * Takes the model type used for the apply detail screen's slot. The other slots are unaffected.
   */
  public abstract void setVm1(@Nullable DepositFirmDetialByApplyViewModel vm1);

  @Nullable
  public DepositFirmDetialByApplyViewModel getVm1() {
    return mVm1;
  }

  public abstract void setVm2(@Nullable DepositFirmDetialByBuyViewModel vm2);

  @Nullable
  public DepositFirmDetialByBuyViewModel getVm2() {
    return mVm2;
  }

  /**
   * Last of the four slots, typed for DiscountDepositViewModel.
   */
  public abstract void setVm3(@Nullable DiscountDepositViewModel vm3);

  @Nullable
  public DiscountDepositViewModel getVm3() {
    return mVm3;
  }

  /**
   * Uses the default component. When attachToRoot is true the views are added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static DepositCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout and returns the binding mapped to it, and the call casts
   * that result to this class.
   */
  @NonNull
  @Deprecated
  public static DepositCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepositCommTitleTypeWithbackBinding>inflateInternal(inflater, R.layout.deposit_comm_title_type_withback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static DepositCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositCommTitleTypeWithbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepositCommTitleTypeWithbackBinding>inflateInternal(inflater, R.layout.deposit_comm_title_type_withback, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static DepositCommTitleTypeWithbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result.
   */
  @Deprecated
  public static DepositCommTitleTypeWithbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DepositCommTitleTypeWithbackBinding)bind(component, view, R.layout.deposit_comm_title_type_withback);
  }
}
