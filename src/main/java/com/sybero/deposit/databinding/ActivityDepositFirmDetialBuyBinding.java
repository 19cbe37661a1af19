/*
 * Gives typed access to the views of the activity_deposit_firm_detial_buy layout and to the nested
 * binding of its included title layout, plus a view model slot. The concrete subclass finds the
 * views in the inflated tree and passes them to the constructor. The constructor assigns them and
 * registers the include so the include's changes reach this binding. Callers either inflate the
 * layout through the static inflate methods or attach to an existing root with bind. They then
 * supply the view model through the abstract setVm, which the subclass implements to schedule a
 * rebind.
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
import com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel;

/**
 * Binding for activity_deposit_firm_detial_buy: the title include and the detail rows of one
 * counterparty quote, with the result buttons.
 */
public abstract class ActivityDepositFirmDetialBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyJgname;

  @NonNull
  public final TextView assets;

  @NonNull
  public final TextView badrate;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView detialDay;

  @NonNull
  public final TextView detialMoney;

  @NonNull
  public final TextView detialRate;

  @NonNull
  public final LinearLayout direction0;

  @NonNull
  public final LinearLayout direction1;

  @NonNull
  public final LinearLayout direction2;

  @NonNull
  public final LinearLayout directionLl0;

  /**
   * Typed as plain View, so any widget kind in the layout fits; no text or layout calls are
   * available without a cast.
   */
  @NonNull
  public final View directionView0;

  @NonNull
  public final TextView grade;

  /**
   * A child binding for the included title layout, not a plain view: its own views and variables
   * are reached through it.
   */
  @NonNull
  public final DepositCommTitleTypeWithbackBinding include;

  @NonNull
  public final TextView nature;

  @NonNull
  public final TextView otherneed;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitGo;

  @NonNull
  public final TextView submitNo;

  @NonNull
  public final TextView submitOk;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView username;

  @Bindable
  protected DepositFirmDetialByBuyViewModel mVm;

  /**
   * Called by the concrete subclass with views already located; parameter order is field-name
   * order, and the subclass must match each view to its slot.
   */
  protected ActivityDepositFirmDetialBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyJgname,
      TextView assets,
      TextView badrate,
      TextView contact,
      TextView dayName,
      TextView detialDay,
      TextView detialMoney,
      TextView detialRate,
      LinearLayout direction0,
      LinearLayout direction1,
      LinearLayout direction2,
      LinearLayout directionLl0,
      View directionView0,
      TextView grade,
      DepositCommTitleTypeWithbackBinding include,
      TextView nature,
      TextView otherneed,
      TextView remarks,
      TextView status,
      TextView submitGo,
      TextView submitNo,
      TextView submitOk,
      TextView time,
      TextView type,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyJgname = applyJgname;
    this.assets = assets;
    this.badrate = badrate;
    this.contact = contact;
    this.dayName = dayName;
    this.detialDay = detialDay;
    this.detialMoney = detialMoney;
    this.detialRate = detialRate;
    this.direction0 = direction0;
    this.direction1 = direction1;
    this.direction2 = direction2;
    this.directionLl0 = directionLl0;
    this.directionView0 = directionView0;
    this.grade = grade;
    this.include = include;
    // Registers the include as a contained binding so changes in it are routed back to this
    // binding's onFieldChange.
    setContainedBinding(this.include);
    this.nature = nature;
    this.otherneed = otherneed;
    this.remarks = remarks;
    this.status = status;
    this.submitGo = submitGo;
    this.submitNo = submitNo;
    this.submitOk = submitOk;
    this.time = time;
    this.type = type;
    this.username = username;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable DepositFirmDetialByBuyViewModel vm);

  @Nullable
  public DepositFirmDetialByBuyViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the component-taking overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding the library creates.
    return ViewDataBinding.<ActivityDepositFirmDetialBuyBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFirmDetialBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDepositFirmDetialBuyBinding>inflateInternal(inflater, R.layout.activity_deposit_firm_detial_buy, null, false, component);
  }

  public static ActivityDepositFirmDetialBuyBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout; bind uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositFirmDetialBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view and casts it to this type.
    return (ActivityDepositFirmDetialBuyBinding)bind(component, view, R.layout.activity_deposit_firm_detial_buy);
  }
}
