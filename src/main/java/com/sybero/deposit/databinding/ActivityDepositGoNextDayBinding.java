/*
 * Declares typed references to the nine views of the next-day deposit layout, one view model
 * field, and static factories that inflate or attach that layout. Each inflate or bind overload
 * without a component argument fetches the default binding component and delegates to the overload
 * that takes one, which passes R.layout.activity_deposit_go_next_day to ViewDataBinding and casts
 * the result. A subclass passes the found views to the constructor and implements setVm. getVm
 * only returns the stored field.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositGoNextDayViewModel;

/**
 * Binding for activity_deposit_go_next_day: the order summary and the time picked for the next
 * trading day. back, agree and date_layout call the activity's onViewClicked.
 */
public abstract class ActivityDepositGoNextDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agree;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateMessage;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView title;

  @Bindable
  protected DepositGoNextDayViewModel mVm;

  /**
   * Takes the root view, the count of observed fields and each view already found in the inflated
   * tree. The views are stored as passed, in name order rather than layout order, so a subclass
   * must supply them in exactly this order.
   */
  protected ActivityDepositGoNextDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agree,
      TextView back,
      TextView date,
      LinearLayout dateLayout,
      TextView dateMessage,
      TextView limit,
      TextView money,
      TextView rate,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.back = back;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dateMessage = dateMessage;
    this.limit = limit;
    this.money = money;
    this.rate = rate;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks anything for rebinding.
   */
  public abstract void setVm(@Nullable DepositGoNextDayViewModel vm);

  @Nullable
  public DepositGoNextDayViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDepositGoNextDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout and returns the binding type mapped to it, and the call
   * casts that result to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositGoNextDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositGoNextDayBinding>inflateInternal(inflater, R.layout.activity_deposit_go_next_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityDepositGoNextDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositGoNextDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositGoNextDayBinding>inflateInternal(inflater, R.layout.activity_deposit_go_next_day, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static ActivityDepositGoNextDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to this
   * type.
   */
  @Deprecated
  public static ActivityDepositGoNextDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositGoNextDayBinding)bind(component, view, R.layout.activity_deposit_go_next_day);
  }
}
